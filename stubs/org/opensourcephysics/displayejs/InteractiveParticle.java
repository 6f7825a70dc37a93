// Stand-in for the physics library org.opensourcephysics (not the real library), written from its callers.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.RoundRectangle2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** A particle centered at (x, y): an ELLIPSE, a ROUND_RECTANGLE, or a WHEEL whose spokes turn by angle. */
public class InteractiveParticle extends Element {
  public InteractiveParticle() {
    defaultSize = 0.1;
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double width = Math.max(3, Math.abs(width() * panel.pixelsPerUnitX())), height = Math.max(3, Math.abs(height() * panel.pixelsPerUnitY()));
    double centerX = panel.toPixelX(x()), centerY = panel.toPixelY(y()), left = centerX - width / 2, top = centerY - height / 2;
    String style = props.text("style", "ELLIPSE");
    // In this stub any style but ROUND_RECTANGLE, RECTANGLE among them, is drawn as an ellipse,
    // unlike the displayejs library, which draws a rectangle for RECTANGLE.
    Shape shape = style.equals("ROUND_RECTANGLE") ? new RoundRectangle2D.Double(left, top, width, height, width / 4, height / 4) : new Ellipse2D.Double(left, top, width, height);
    Color fill = props.color("color", Color.BLUE), edge = props.color("secondaryColor", Color.BLACK);
    g.setStroke(stroke());
    if (fill != null) {
      g.setColor(fill);
      g.fill(shape);
    }
    if (edge == null) return;
    g.setColor(edge);
    g.draw(shape);
    for (int spoke = 0; style.equals("WHEEL") && spoke < 2; spoke++) {
      double angle = props.num("angle", 0) + spoke * Math.PI / 2, dx = Math.cos(angle) * width / 2, dy = -Math.sin(angle) * height / 2;
      g.draw(new Line2D.Double(centerX - dx, centerY - dy, centerX + dx, centerY + dy));
    }
  }
}
