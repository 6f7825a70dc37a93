// Stand-in for the physics library org.opensourcephysics (not the real library), written from its callers.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.util.function.BooleanSupplier;

/** Something a drawing panel paints in world coordinates, from the current values of its properties. */
public abstract class Element {
  public final PropertyMap props = new PropertyMap();
  /** Offered a press on the panel: answers whether the element takes it. */
  public BooleanSupplier onPress = () -> false;
  /** Told of the release of a press the element took. */
  public Runnable onRelease = () -> { };
  /** The size along x and y when none is given. */
  protected double defaultSize = 1;

  public boolean isVisible() {
    return props.flag("visible", true);
  }

  protected double x() {
    return props.num("x", 0);
  }

  protected double y() {
    return props.num("y", 0);
  }

  protected double width() {
    return props.num("sizex", defaultSize) * props.num("scalex", 1);
  }

  protected double height() {
    return props.num("sizey", defaultSize) * props.num("scaley", 1);
  }

  protected Stroke stroke() {
    return new BasicStroke((float) props.num("stroke", 1));
  }

  /** The world rectangle {xmin, xmax, ymin, ymax} that autoscaling keeps in view: here the point (x, y); null for none. */
  public double[] bounds() {
    return new double[] {x(), x(), y(), y()};
  }

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);
}
