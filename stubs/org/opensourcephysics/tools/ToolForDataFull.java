// Stand-in for the physics library org.opensourcephysics (not the real library), written from its callers.
package org.opensourcephysics.tools;

/** The full data tool; no job here uses it. */
public class ToolForDataFull extends ToolForData {
}
