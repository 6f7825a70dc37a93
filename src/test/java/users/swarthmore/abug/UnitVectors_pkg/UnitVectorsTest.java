/*
 * Checks the unit vectors simulation, which starts playing when built with an argument array and
 * paused when built with none. It pauses itself partway through, and on reset it plays again only
 * in the first case. The labels on its plots show only while it is paused.
 */
package users.swarthmore.abug.UnitVectors_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.swarthmore.abug.Gui.assertWindow;
import static users.swarthmore.abug.Gui.onEdt;
import static users.swarthmore.abug.Gui.waitUntil;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class UnitVectorsTest {
  private UnitVectors model;
  private UnitVectorsView view;

  @BeforeEach
  void start() {
    model = new UnitVectors(new String[0]);
    view = model._view;
  }

  @AfterEach
  void exit() {
    onEdt(model::_onExit);
  }

  @Test
  void opensItsTwoWindowsPlaying() {
    assertWindow(view.PolVCart, "Polars vs. Cartesians", 459, 470);
    assertWindow(view.vectors, "Directions of Unit Vectors", 333, 301);
    assertEquals("Pause", view.twoStateButton.getText());
  }

  @Test
  void playsByItselfUntilItsOwnStopsAndPlaysAgainAfterReset() throws InterruptedException {
    assertTrue(model._simulation.isPlaying());
    // The model pauses itself. By then θ is past 2π/3 + 0.5 ≈ 2.59, t is about 1.30, omega2 is 0
    // and theta2 is near 0.43.
    waitUntil(model._simulation::isPaused, 20000);
    assertTrue(model.theta > 2 * Math.PI / 3 + 0.5);
    assertEquals(1.30, model.t, 0.015);
    assertEquals(0, model.omega2);
    assertTrue(model.theta2 > 0.42 && model.theta2 < 0.44 + 1e-9);
    onEdt(view.reset::doClick);
    // Reset starts playing again at once, so θ may already have moved a little and the trace may
    // hold a few points. This is why the check allows 0.05 and fewer than 5 points.
    assertEquals(0, model.theta, 0.05);
    assertEquals(2, model.omega2);
    assertTrue(view.thetaTrace.points.size() < 5);
    assertTrue(model._simulation.isPlaying());
  }

  @Test
  void withoutArgumentsItDoesNotPlayNorAfterReset() {
    UnitVectors paused = new UnitVectors();
    try {
      assertTrue(paused._simulation.isPaused());
      onEdt(paused._view.reset::doClick);
      assertTrue(paused._simulation.isPaused());
    } finally {
      onEdt(paused::_onExit);
    }
  }

  @Test
  void labelsShowOnlyWhilePaused() {
    // The run starts out playing, so the first click pauses it and the labels show. The second
    // click plays it again and hides them.
    onEdt(view.twoStateButton::doClick);
    assertTrue(view.rHatLabel2.isVisible());
    assertTrue(view.theta.isVisible());
    assertTrue(view.iHat_Label.isVisible());
    onEdt(view.twoStateButton::doClick);
    assertFalse(view.rHatLabel2.isVisible());
    assertFalse(view.theta.isVisible());
    assertFalse(view.iHat_Label.isVisible());
  }
}
