/*
 * Checks the rocket equation simulation: its two windows, the change in time, fuel and speed from
 * one Step, the end of the burn when the fuel runs out, and pausing by pressing the velocity plot.
 * Each test builds a new model with no arguments and ends it with _onExit.
 */
package users.swarthmore.abug.RocketInSpace_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.swarthmore.abug.Gui.assertWindow;
import static users.swarthmore.abug.Gui.onEdt;

import java.awt.Component;
import java.awt.event.MouseEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RocketInSpaceTest {
  private RocketInSpace model;
  private RocketInSpaceView view;

  @BeforeEach
  void start() {
    model = new RocketInSpace(new String[0]);
    view = model._view;
  }

  @AfterEach
  void exit() {
    onEdt(model::_onExit);
  }

  @Test
  void opensItsTwoWindowsWithoutPlaying() {
    assertWindow(view.Rocket_Equation, "Rocket Equation", 529, 379);
    assertWindow(view.Position_Velocity_vs__Time, "X and V vs Time", 362, 371);
    assertTrue(model._simulation.isPaused());
    assertEquals("1000.000", view.Fuel_Mass.getText());
  }

  @Test
  void stepAdvancesOneDt() {
    onEdt(view.Step::doClick);
    assertEquals(0.1, model.t, 1e-12);
    assertEquals(990, model.M, 1e-9);
    // After one step t has grown by 0.1 and the fuel has dropped by 10. The speed
    // 0.1·3·100/(995+10000) ≈ 2.73e-5 uses 995, the fuel halfway through the step.
    assertEquals(0.1 * 3 * 100 / (995 + 10000), model.v, 1e-12);
    assertEquals("990.000", view.Fuel_Mass.getText());
  }

  @Test
  void theBurnStopsWhenTheFuelIsOut() {
    // At 10 per step, 1000 of fuel lasts about 100 steps, so t ends near 10. The bound of 200
    // stops the loop only if the fuel never goes negative.
    for (int i = 0; i < 200 && model.M >= 0; i++) onEdt(view.Step::doClick);
    assertEquals(0.0, model.bActual);
    assertEquals(10, model.t, 0.15);
    assertEquals("0.000", view.Fuel_Mass.getText());
    assertFalse(view.Fuel_Mass.isEditable());
    double v = model.v;
    // 3·ln(1.1) ≈ 0.286, where 1.1 is (10000+1000)/10000. Once bActual is 0, another Step leaves v
    // unchanged.
    assertEquals(3 * Math.log(1.1), v, 0.005);
    onEdt(view.Step::doClick);
    assertEquals(v, model.v);
  }

  @Test
  void pressingThePlotPausesTheRunAndReleasingResumesIt() {
    onEdt(view.twoStateButton::doClick);
    mouse(MouseEvent.MOUSE_PRESSED);
    assertTrue(model._simulation.isPaused());
    mouse(MouseEvent.MOUSE_RELEASED);
    assertTrue(model._simulation.isPlaying());
    onEdt(view.twoStateButton::doClick);
    // A press and release while paused must not start the run: release resumes only a run that the
    // press paused.
    mouse(MouseEvent.MOUSE_PRESSED);
    mouse(MouseEvent.MOUSE_RELEASED);
    assertTrue(model._simulation.isPaused());
  }

  private void mouse(int id) {
    Component plot = view.velocityTime;
    // Builds a left-button event at (100, 100) on the plot and dispatches it on the event thread,
    // as a user's press or release would arrive.
    onEdt(() -> plot.dispatchEvent(new MouseEvent(plot, id, System.currentTimeMillis(), 0, 100, 100, 1, false, MouseEvent.BUTTON1)));
  }
}
