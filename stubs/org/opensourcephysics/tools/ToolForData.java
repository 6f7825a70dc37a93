// Stand-in for the physics library org.opensourcephysics (not the real library), written from its callers.
package org.opensourcephysics.tools;

/** The data tool the simulations install; no job here opens it, so it holds nothing. */
public class ToolForData {
  /** Would install the tool that opens the simulations' data: no job opens it. */
  public static void setTool(ToolForData tool) {
  }
}
