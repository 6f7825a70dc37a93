// Stand-in for the physics library org.opensourcephysics (not the real library), written from its callers.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * The path of the point (x, y), offset by (positionx, positiony): connected lines, or markers of
 * markersize.
 */
public class InteractiveTrace extends Element {
  public final List<double[]> points = new ArrayList<>();
  private double[] last;
  private int offered;

  /** Adds the present point, skipping one that repeats the last when norepeat holds, and keeping one in every skippoints + 1. */
  public void addPoint() {
    double[] point = {x(), y()};
    if (props.flag("norepeat", false) && Arrays.equals(point, last)) return;
    last = point;
    if (offered++ % ((int) props.num("skippoints", 0) + 1) == 0) points.add(point);
  }

  public void clear() {
    points.clear();
    last = null;
    offered = 0;
  }

  public double[] bounds() {
    double[] bounds = null;
    for (double[] point : new ArrayList<>(points)) {
      double x = point[0] + props.num("positionx", 0), y = point[1] + props.num("positiony", 0);
      bounds = bounds == null ? new double[] {x, x, y, y} : new double[] {Math.min(bounds[0], x), Math.max(bounds[1], x), Math.min(bounds[2], y), Math.max(bounds[3], y)};
    }
    return bounds;
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(props.color("color", Color.BLACK));
    g.setStroke(stroke());
    boolean connected = props.flag("connected", true);
    double marker = Math.max(2, 2 * props.num("markersize", 1) + 1);
    Path2D.Double path = new Path2D.Double();
    for (double[] point : new ArrayList<>(points)) {
      double x = panel.toPixelX(point[0] + props.num("positionx", 0)), y = panel.toPixelY(point[1] + props.num("positiony", 0));
      if (!connected) g.fill(new Ellipse2D.Double(x - marker / 2, y - marker / 2, marker, marker));
      else if (path.getCurrentPoint() == null) path.moveTo(x, y);
      else path.lineTo(x, y);
    }
    if (connected) g.draw(path);
  }
}
