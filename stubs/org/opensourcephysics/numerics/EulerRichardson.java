// Stand-in for the physics library org.opensourcephysics (not the real library), written from its callers.
package org.opensourcephysics.numerics;

/** The midpoint method: advances the ODE's state array in place by one step. */
public class EulerRichardson {
  protected final ODE ode;
  protected double stepSize = 0.1;

  public EulerRichardson(ODE ode) {
    this.ode = ode;
  }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
  }

  public double getStepSize() {
    return stepSize;
  }

  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
  }

  public double step() {
    double[] state = ode.getState();
    double[] rate = new double[state.length], mid = new double[state.length];
    ode.getRate(state, rate);
    for (int i = 0; i < state.length; i++) mid[i] = state[i] + rate[i] * stepSize / 2;
    ode.getRate(mid, rate);
    for (int i = 0; i < state.length; i++) state[i] += rate[i] * stepSize;
    return stepSize;
  }
}
