/*
 * Checks the polar acceleration simulation through its check boxes, r slider, data fields and Play
 * button: which sliders each choice enables, how the bead moves, the error state for a refused
 * combination, and the corner messages. Every test starts from a new model built with no arguments
 * and ends with _onExit, which pauses the model and closes its windows.
 */
package users.swarthmore.abug.Polars4_RCCorTang_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.swarthmore.abug.Gui.assertWindow;
import static users.swarthmore.abug.Gui.onEdt;
import static users.swarthmore.abug.Gui.waitUntil;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class Polars4_RCCorTangTest {
  private Polars4_RCCorTang model;
  private Polars4_RCCorTangView view;

  @BeforeEach
  void start() {
    model = new Polars4_RCCorTang(new String[0]);
    view = model._view;
  }

  @AfterEach
  void exit() {
    onEdt(model::_onExit);
  }

  @Test
  void opensItsTwoWindowsWithoutPlaying() {
    assertWindow(view.Acceleration_in_Polars, "Acceleration in Polars", 599, 612);
    assertWindow(view.Information, "Data", 188, 227);
    assertTrue(model._simulation.isPaused());
    assertEquals("0.000", view.rValue.getText());
  }

  @Test
  void radialOnlyPushesTheBeadOutwardUntilReset() throws InterruptedException {
    // Radial alone sets rDDot to 0.4, keeps the theta slider enabled and disables the r slider.
    onEdt(view.radialAcceleration::doClick);
    assertEquals(0.4, model.rDDot);
    assertTrue(view.theta.isEnabled());
    assertFalse(view.r.isEnabled());
    onEdt(view.twoStateButton::doClick);
    waitUntil(() -> model.r > 0.05, 5000);
    onEdt(view.twoStateButton::doClick);
    assertEquals(0.4, model.arad);
    // With radial motion only, x equals r, so the bead stays on the x axis.
    assertEquals(model.r, model.x, 1e-12);
    assertTrue(view.position.points.size() > 1);
    // Reset does not return r to the opening 0.000 but to 0.2. It also clears the radial box and
    // cuts the trace to one point.
    onEdt(view.Reset::doClick);
    assertTrue(model._simulation.isPaused());
    assertEquals(0.2, model.r);
    assertEquals("0.200", view.rValue.getText());
    assertFalse(view.radialAcceleration.isSelected());
    assertFalse(model.checkRadial);
    assertEquals(1, view.position.points.size());
  }

  @Test
  void anInvalidCombinationStopsTheBeadAndShowsTheError() {
    // With centripetal on and the run playing, checking tangential and then radial sets
    // errorCondition. That pauses the run and zeroes omega and alpha. Unchecking radial clears the
    // error and restores alpha to 0.4.
    onEdt(view.centripetalAcceleration::doClick);
    onEdt(view.twoStateButton::doClick);
    onEdt(view.tangentialAcceleration::doClick);
    onEdt(view.radialAcceleration::doClick);
    assertTrue(model.errorCondition);
    assertTrue(model._simulation.isPaused());
    assertEquals(0, model.omega);
    assertEquals(0, model.alpha);
    assertTrue(view.errorMessage.isVisible());
    onEdt(view.radialAcceleration::doClick);
    assertFalse(model.errorCondition);
    assertEquals(0.4, model.alpha);
    assertFalse(view.errorMessage.isVisible());
  }

  @Test
  void theSliderAndTheDataWindowWriteIntoTheModelAndRAbove20Pauses() {
    onEdt(view.centripetalAcceleration::doClick);
    assertTrue(view.r.isEnabled());
    // The slider value is r times 100: 500 gives r = 5.0, which the field shows as 5.000.
    onEdt(() -> view.r.setValue(500));
    assertEquals(5.0, model.r, 1e-12);
    assertEquals("5.000", view.rValue.getText());
    onEdt(() -> {
      view.thetaValue.setText("1.5");
      view.thetaValue.postActionEvent();
    });
    assertEquals(1.5, model.theta);
    // x = r·cos θ = 5·cos 1.5 ≈ 0.354.
    assertEquals(5 * Math.cos(1.5), model.x, 1e-12);
    onEdt(view.twoStateButton::doClick);
    onEdt(() -> {
      // An r typed above 20 sets tooBig and pauses the running model.
      view.rValue.setText("25");
      view.rValue.postActionEvent();
    });
    assertTrue(model.tooBig);
    assertTrue(model._simulation.isPaused());
  }

  @Test
  void cornerMessagesShowTheAccelerations() {
    onEdt(view.centripetalAcceleration::doClick);
    onEdt(view.CoriolisAcceleration::doClick);
    onEdt(() -> view.r.setValue(500));
    // Only the centripetal and Coriolis boxes are on, so at r = 5 the radial and tangential
    // messages read zero.
    assertEquals("Radial=0.00 m/s/s", view.Position.props.get("TLmessage"));
    assertEquals("Centripetal=-0.80 m/s/s", view.Position.props.get("TRmessage"));
    assertEquals("Tangential=0.00 m/s/s", view.Position.props.get("BLmessage"));
    assertEquals("Coriolis=0.32 m/s/s", view.Position.props.get("BRmessage"));
  }
}
