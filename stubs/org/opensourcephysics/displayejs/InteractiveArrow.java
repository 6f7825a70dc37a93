// Stand-in for the physics library org.opensourcephysics (not the real library), written from its callers.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** An arrow from (x, y) to (x + sizex, y + sizey); the SEGMENT style draws no head. */
public class InteractiveArrow extends Element {
  public InteractiveArrow() {
    defaultSize = 0;
  }

  public double[] bounds() {
    double endX = x() + width(), endY = y() + height();
    return new double[] {Math.min(x(), endX), Math.max(x(), endX), Math.min(y(), endY), Math.max(y(), endY)};
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double startX = panel.toPixelX(x()), startY = panel.toPixelY(y());
    double endX = panel.toPixelX(x() + width()), endY = panel.toPixelY(y() + height());
    Color color = props.color("color", Color.BLACK);
    g.setColor(color);
    g.setStroke(stroke());
    g.draw(new Line2D.Double(startX, startY, endX, endY));
    double length = Math.hypot(endX - startX, endY - startY);
    if (props.text("style", "").equals("SEGMENT") || length < 1) return;
    double head = Math.min(6 + 2 * props.num("stroke", 1), length / 2), unitX = (endX - startX) / length, unitY = (endY - startY) / length;
    Path2D.Double arrowHead = new Path2D.Double();
    arrowHead.moveTo(endX, endY);
    arrowHead.lineTo(endX - head * unitX - head * unitY / 2, endY - head * unitY + head * unitX / 2);
    arrowHead.lineTo(endX - head * unitX + head * unitY / 2, endY - head * unitY - head * unitX / 2);
    arrowHead.closePath();
    g.setColor(props.color("secondaryColor", color));
    g.fill(arrowHead);
  }
}
