// Stand-in for the simulation runtime org.colos.ejs.library (not the real library), written from its callers.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/** A simulation's view; the generated views are EjsControls that implement it. */
public interface View {
  ControlElement getElement(String name);
}
