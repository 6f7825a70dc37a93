/*
 * Drives the freight car simulation through its view's buttons on the event thread and checks the
 * model's numbers after each action: opening paused, stepping, playing and pausing, reset, the
 * brain teaser curve, the help pages and the look and feel chosen in main. Each test gets a fresh
 * model from the setup. The teardown's _onExit pauses the model and closes its windows, so no
 * timer or window carries into the next test. Closing the main window is tested in a child JVM,
 * because there the program must end its whole process with exit value 0.
 */
package users.swarthmore.abug.FreightCar_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.swarthmore.abug.Gui.assertWindow;
import static users.swarthmore.abug.Gui.frame;
import static users.swarthmore.abug.Gui.onEdt;
import static users.swarthmore.abug.Gui.waitUntil;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.concurrent.TimeUnit;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FreightCarTest {
  private FreightCar model;
  private FreightCarView view;

  @BeforeEach
  void start() {
    model = new FreightCar(new String[0]);
    view = model._view;
  }

  @AfterEach
  void exit() {
    onEdt(model::_onExit);
  }

  @Test
  void opensItsTwoWindowsWithoutPlaying() {
    assertWindow(view.frame, "Freight Car (3.10)", 949, 476);
    assertWindow(view.graph, "Velocity as a Function of Time", 300, 300);
    assertTrue(model._simulation.isPaused());
    assertEquals("Play", view.twoStateButton.getText());
  }

  @Test
  void stepsFollowTheCarFillingWithSand() {
    // One hundred clicks bring t to 1.0 and m to 0.3. The analytic curve's last point is 3/1.3 ≈
    // 2.308, which the corner message shows rounded as v=2.3.
    for (int i = 0; i < 100; i++) onEdt(view.step::doClick);
    assertEquals(1.0, model.t, 1e-9);
    assertEquals(0.3, model.m, 1e-9);
    assertEquals(model.F * model.t / (model.M + model.b * model.t), model.v, 1e-6);
    assertEquals("v=2.3", view.drawingPanel.props.get("BRmessage"));
    double[] analytic = view.AnalyticalSolution.points.get(view.AnalyticalSolution.points.size() - 1);
    assertEquals(3 / 1.3, analytic[1], 1e-9);
  }

  @Test
  void playRunsTheModelUntilPause() throws InterruptedException {
    onEdt(view.twoStateButton::doClick);
    assertTrue(model._simulation.isPlaying());
    assertEquals("Pause", view.twoStateButton.getText());
    waitUntil(() -> model.t > 0.1, 5000);
    onEdt(view.twoStateButton::doClick);
    assertEquals("Play", view.twoStateButton.getText());
    double t = model.t;
    // A running timer would move t during the 200 ms, so an unchanged t shows that Pause stopped
    // the timer and did more than relabel the button.
    Thread.sleep(200);
    assertEquals(t, model.t);
  }

  @Test
  void resetRestoresTheStartAndClearsTheTraces() {
    for (int i = 0; i < 10; i++) onEdt(view.step::doClick);
    // The brain teaser is switched on before reset, so the checks below show that reset keeps
    // model.bt as the user set it. Reset still zeroes time, speed, position and sand, and cuts the
    // trace to one point.
    onEdt(view.BrainTeaser::doClick);
    onEdt(view.reset::doClick);
    assertEquals(0.0, model.t);
    assertEquals(0.0, model.v);
    assertEquals(0.0, model.x);
    assertEquals(0.0, model.m);
    assertEquals(0.03, model.TM, 1e-9);
    assertTrue(model.bt);
    assertEquals(1, view.trace.points.size());
  }

  @Test
  void brainTeaserShowsTheCurveThatLeavesOutTheSand() {
    onEdt(view.BrainTeaser::doClick);
    assertTrue(model.bt);
    assertTrue(view.WrongAnalyticalSolution.isVisible());
    for (int i = 0; i < 100; i++) onEdt(view.step::doClick);
    double[] wrong = view.WrongAnalyticalSolution.points.get(view.WrongAnalyticalSolution.points.size() - 1);
    // 10·ln(1.3) ≈ 2.62 lies above the 2.31 of the curve that includes the sand, so swapping the
    // two curves fails here.
    assertEquals(10 * Math.log(1.3), wrong[1], 1e-6);
    onEdt(view.BrainTeaser::doClick);
    assertFalse(model.bt);
    assertFalse(view.WrongAnalyticalSolution.isVisible());
  }

  @Test
  void theHelpMenuOpensTheDescriptionPages() {
    onEdt(((JFrame) view.frame).getJMenuBar().getMenu(0).getItem(0)::doClick);
    JFrame description = (JFrame) frame("Description");
    JTabbedPane pages = (JTabbedPane) description.getContentPane();
    assertEquals(3, pages.getTabCount());
    assertEquals("Textbook solution", pages.getTitleAt(1));
    // 558 by 345 must be the first page's size, because showDescription sizes the window from the
    // first page only.
    assertEquals(new Dimension(558, 345), description.getSize());
    description.dispose();
  }

  @Test
  void startsInTheLookAndFeelAsked() throws Exception {
    String before = UIManager.getLookAndFeel().getClass().getName();
    try {
      FreightCar.main(new String[] {"-_lookAndFeel", "Nimbus"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    } finally {
      // Main leaves its windows open and changes the global look and feel. Both are undone here
      // whether or not the assertion passed, so later tests run in the look they started with.
      for (Window window : Window.getWindows()) window.dispose();
      UIManager.setLookAndFeel(before);
    }
  }

  @Test
  void closingTheMainWindowEndsTheProgram() throws Exception {
    Process program = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), CloseMainWindow.class.getName()).inheritIO().start();
    assertTrue(program.waitFor(30, TimeUnit.SECONDS));
    assertEquals(0, program.exitValue());
  }

  /** Starts the program as its main does, then closes its main window as a user would. */
  public static class CloseMainWindow {
    public static void main(String[] args) throws Exception {
      FreightCar.main(args);
      for (Window window : Window.getWindows()) {
        if (window instanceof Frame && ((Frame) window).getTitle().equals("Freight Car (3.10)")) {
          onEdt(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
        }
      }
      // If closing the window does not end the process, this line exits with 3 after 20 s. That is
      // inside the parent's 30 s wait, so the failure shows as a wrong exit value rather than a
      // timeout.
      Thread.sleep(20000);
      System.exit(3);
    }
  }
}
