// Stand-in for the simulation runtime org.colos.ejs.library (not the real library), written from its callers.
package org.colos.ejs.library.external;

/** An external application linked to the model; these simulations link none. */
public class ExternalApp {
  /** Would send the initial conditions to the external application: there is none. */
  public void resetIC() {
  }
}
