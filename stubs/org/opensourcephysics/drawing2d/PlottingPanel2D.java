// Stand-in for the physics library org.opensourcephysics (not the real library), written from its callers.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.text.DecimalFormat;

/** A drawing panel with axes that carry numbers, a title, and a title for each axis. */
public class PlottingPanel2D extends DrawingPanel2D {
  protected Insets gutter() {
    return new Insets(28, 55, 42, 15);
  }

  protected void paintAxes(Graphics2D g) {
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(Color.BLACK);
    g.drawRect(area.x, area.y, area.width, area.height);
    int bottom = area.y + area.height;
    double step = tickStep(xmin, xmax);
    for (double x = Math.ceil(xmin / step) * step; x <= xmax + step * 1e-6; x += step) {
      int pixel = (int) Math.round(toPixelX(x));
      String label = label(x, step);
      g.drawLine(pixel, bottom, pixel, bottom - 5);
      g.drawString(label, pixel - metrics.stringWidth(label) / 2, bottom + metrics.getAscent() + 2);
    }
    step = tickStep(ymin, ymax);
    for (double y = Math.ceil(ymin / step) * step; y <= ymax + step * 1e-6; y += step) {
      int pixel = (int) Math.round(toPixelY(y));
      String label = label(y, step);
      g.drawLine(area.x, pixel, area.x + 5, pixel);
      g.drawString(label, area.x - metrics.stringWidth(label) - 4, pixel + metrics.getAscent() / 2);
    }
    String title = props.text("title", ""), titleX = props.text("titleX", ""), titleY = props.text("titleY", "");
    g.drawString(title, area.x + (area.width - metrics.stringWidth(title)) / 2, area.y - 8);
    g.drawString(titleX, area.x + (area.width - metrics.stringWidth(titleX)) / 2, bottom + 2 * metrics.getHeight() + 4);
    Graphics2D turned = (Graphics2D) g.create();
    turned.rotate(-Math.PI / 2);
    turned.drawString(titleY, -(area.y + (area.height + metrics.stringWidth(titleY)) / 2), metrics.getAscent());
    turned.dispose();
  }

  /** A step of 1, 2 or 5 times a power of ten that gives about five ticks. */
  private static double tickStep(double min, double max) {
    double raw = (max - min) / 5, power = Math.pow(10, Math.floor(Math.log10(raw))), fraction = raw / power;
    return (fraction < 1.5 ? 1 : fraction < 3 ? 2 : fraction < 7 ? 5 : 10) * power;
  }

  private static String label(double value, double step) {
    return new DecimalFormat("0.###").format(Math.abs(value) < step * 1e-6 ? 0 : value);
  }
}
