// Stand-in for the simulation runtime org.colos.ejs.library (not the real library), written from its callers.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveImage;

/** An image in a drawing panel. */
public class ControlImage extends ControlElement {
  protected Object createObject() {
    return new InteractiveImage();
  }
}
