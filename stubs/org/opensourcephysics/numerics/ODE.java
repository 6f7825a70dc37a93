// Stand-in for the physics library org.opensourcephysics (not the real library), written from its callers.
package org.opensourcephysics.numerics;

/** A system of first-order differential equations: its state and the rates of that state. */
public interface ODE {
  double[] getState();

  void getRate(double[] state, double[] rate);
}
