// Stand-in for the simulation runtime org.colos.ejs.library (not the real library), written from its callers.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** A drawing panel, which draws the elements placed in it. */
public class ControlDrawingPanel extends ControlElement {
  protected Object createObject() {
    return new DrawingPanel2D();
  }

  protected void add(ControlElement child, String position) {
    if (!(child.getObject() instanceof Element)) return;
    DrawingPanel2D panel = (DrawingPanel2D) object;
    panel.elements.remove(child.getObject());
    panel.elements.add((Element) child.getObject());
  }
}
