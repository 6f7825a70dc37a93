// Stand-in for the simulation runtime org.colos.ejs.library (not the real library), written from its callers.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveArrow;

/** An arrow in a drawing panel. */
public class ControlArrow extends ControlElement {
  protected Object createObject() {
    return new InteractiveArrow();
  }
}
