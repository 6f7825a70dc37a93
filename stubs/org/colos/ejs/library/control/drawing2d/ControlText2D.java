// Stand-in for the simulation runtime org.colos.ejs.library (not the real library), written from its callers.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.displayejs.ControlText;
import org.opensourcephysics.drawing2d.ElementText;

/** A text in a drawing panel. */
public class ControlText2D extends ControlText {
  protected Object createObject() {
    return new ElementText();
  }
}
