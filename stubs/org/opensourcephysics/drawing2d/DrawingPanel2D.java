// Stand-in for the physics library org.opensourcephysics (not the real library), written from its callers.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.JPanel;

/**
 * A panel that draws its elements in world coordinates: a fixed range, or one autoscaled to the
 * visible elements, widened by the margin percentages, with equal scales when square, and a message
 * in each corner.
 */
public class DrawingPanel2D extends JPanel {
  private static final String[] MESSAGES = {"TLmessage", "TRmessage", "BLmessage", "BRmessage"};
  public final PropertyMap props = new PropertyMap();
  public final List<Element> elements = new CopyOnWriteArrayList<>();
  protected double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  protected Rectangle area = new Rectangle(0, 0, 1, 1);
  private Element pressed;

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
    addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        for (Element element : elements) {
          if (element.onPress.getAsBoolean()) {
            pressed = element;
            return;
          }
        }
      }

      public void mouseReleased(MouseEvent e) {
        if (pressed != null) pressed.onRelease.run();
        pressed = null;
      }
    });
  }

  /** The room left around the drawing area. */
  protected Insets gutter() {
    return new Insets(4, 4, 4, 4);
  }

  public double pixelsPerUnitX() {
    return area.width / (xmax - xmin);
  }

  public double pixelsPerUnitY() {
    return area.height / (ymax - ymin);
  }

  public double toPixelX(double x) {
    return area.x + (x - xmin) * pixelsPerUnitX();
  }

  public double toPixelY(double y) {
    return area.y + area.height - (y - ymin) * pixelsPerUnitY();
  }

  private void scale() {
    Insets gutter = gutter();
    area = new Rectangle(gutter.left, gutter.top, Math.max(1, getWidth() - gutter.left - gutter.right), Math.max(1, getHeight() - gutter.top - gutter.bottom));
    double[] range = {props.num("minimumX", -1), props.num("maximumX", 1), props.num("minimumY", -1), props.num("maximumY", 1)};
    double[] data = null;
    for (Element element : elements) {
      double[] bounds = element.isVisible() ? element.bounds() : null;
      if (bounds == null) continue;
      if (data == null) data = bounds.clone();
      for (int i = 0; i < 4; i++) data[i] = i % 2 == 0 ? Math.min(data[i], bounds[i]) : Math.max(data[i], bounds[i]);
    }
    for (int lo = 0; lo < 4; lo += 2) {
      String axis = lo == 0 ? "X" : "Y";
      if (data != null && props.flag("autoscale" + axis, false)) { // a minimum or maximum given still bounds the data
        range[lo] = props.containsKey("minimum" + axis) ? Math.min(range[lo], data[lo]) : data[lo];
        range[lo + 1] = props.containsKey("maximum" + axis) ? Math.max(range[lo + 1], data[lo + 1]) : data[lo + 1];
      }
      if (range[lo + 1] - range[lo] < 1e-9) {
        range[lo] -= 1;
        range[lo + 1] += 1;
      }
      double margin = (range[lo + 1] - range[lo]) * props.num(axis.toLowerCase() + "MarginPercentage", 0) / 100;
      range[lo] -= margin;
      range[lo + 1] += margin;
    }
    if (props.flag("square", false)) { // the axis with more pixels per unit is widened about its center
      double perX = area.width / (range[1] - range[0]), perY = area.height / (range[3] - range[2]);
      int lo = perX > perY ? 0 : 2;
      double half = (lo == 0 ? area.width : area.height) / Math.min(perX, perY) / 2, center = (range[lo] + range[lo + 1]) / 2;
      range[lo] = center - half;
      range[lo + 1] = center + half;
    }
    xmin = range[0];
    xmax = range[1];
    ymin = range[2];
    ymax = range[3];
  }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    scale();
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    paintAxes(g);
    for (Element element : elements) {
      if (!element.isVisible()) continue;
      Graphics2D elementGraphics = (Graphics2D) g.create(area.x, area.y, area.width, area.height);
      elementGraphics.translate(-area.x, -area.y);
      element.draw(this, elementGraphics);
      elementGraphics.dispose();
    }
    FontMetrics metrics = g.getFontMetrics();
    for (int i = 0; i < 4; i++) {
      String message = props.text(MESSAGES[i], "");
      if (message.isEmpty()) continue;
      int width = metrics.stringWidth(message) + 6, height = metrics.getHeight() + 2;
      int x = i % 2 == 0 ? area.x + 2 : area.x + area.width - width - 2, y = i < 2 ? area.y + 2 : area.y + area.height - height - 2;
      g.setColor(new Color(255, 255, 220));
      g.fillRect(x, y, width, height);
      g.setColor(Color.BLACK);
      g.drawRect(x, y, width, height);
      g.drawString(message, x + 3, y + 1 + metrics.getAscent());
    }
    g.dispose();
  }

  /** Draws the axes before the elements; a plain drawing panel has none. */
  protected void paintAxes(Graphics2D g) {
  }
}
