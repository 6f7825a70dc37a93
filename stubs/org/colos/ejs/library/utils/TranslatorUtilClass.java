// Stand-in for the simulation runtime org.colos.ejs.library (not the real library), written from its callers.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/** Translations of the view's strings; none ship, so Simulation.translateString returns its defaults. */
public class TranslatorUtilClass {
  public TranslatorUtilClass(Simulation simulation) {
  }
}
