// Stand-in for the physics library org.opensourcephysics (not the real library), written from its callers.
package org.opensourcephysics.numerics;

/** The classic fourth-order Runge-Kutta method: advances the ODE's state array in place by one step. */
public class RK4 extends EulerRichardson {
  public RK4(ODE ode) {
    super(ode);
  }

  public double step() {
    double[] state = ode.getState();
    int n = state.length;
    double[][] k = new double[4][n];
    double[] probe = new double[n];
    double[] fraction = {0, 0.5, 0.5, 1};
    ode.getRate(state, k[0]);
    for (int j = 1; j < 4; j++) {
      for (int i = 0; i < n; i++) probe[i] = state[i] + k[j - 1][i] * stepSize * fraction[j];
      ode.getRate(probe, k[j]);
    }
    for (int i = 0; i < n; i++) state[i] += stepSize * (k[0][i] + 2 * k[1][i] + 2 * k[2][i] + k[3][i]) / 6;
    return stepSize;
  }
}
