// Stand-in for the physics library org.opensourcephysics (not the real library), written from its callers.
package org.opensourcephysics.displayejs;

/** A set of images: here always a single one, drawn as an InteractiveImage is. */
public class ElementSet extends InteractiveImage {
}
