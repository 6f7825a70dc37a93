// Stand-in for the simulation runtime org.colos.ejs.library (not the real library), written from its callers.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** A plotting panel: a drawing panel with axes. */
public class ControlPlottingPanel extends ControlDrawingPanel {
  protected Object createObject() {
    return new PlottingPanel2D();
  }
}
