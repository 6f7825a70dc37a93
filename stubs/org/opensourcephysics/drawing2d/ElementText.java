// Stand-in for the physics library org.opensourcephysics (not the real library), written from its callers.
package org.opensourcephysics.drawing2d;

import org.opensourcephysics.displayejs.InteractiveText;

/** A text drawn in a drawing panel. */
public class ElementText extends InteractiveText {
}
