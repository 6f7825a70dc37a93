// Stand-in for the simulation runtime org.colos.ejs.library (not the real library), written from its callers.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.ElementSet;

/** A set of images in a drawing panel. */
public class ControlImageSet extends ControlImage {
  protected Object createObject() {
    return new ElementSet();
  }
}
