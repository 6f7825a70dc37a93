package users.swarthmore.abug;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.util.function.BooleanSupplier;
import javax.swing.SwingUtilities;

/** Runs a user's action on the event thread, as a click does, and waits for the running simulation. */
public final class Gui {
  private Gui() {
  }

  public static void onEdt(Runnable action) {
    try {
      SwingUtilities.invokeAndWait(action);
    } catch (InvocationTargetException exc) {
      throw new AssertionError(exc.getCause());
    } catch (InterruptedException exc) {
      throw new AssertionError(exc);
    }
  }

  /** Asserts that the window shows with its title and size. */
  public static void assertWindow(Component window, String title, int width, int height) {
    assertTrue(window.isShowing());
    assertEquals(title, ((Frame) window).getTitle());
    assertEquals(new Dimension(width, height), window.getSize());
  }

  /** The showing frame with the given title. */
  public static Frame frame(String title) {
    for (Frame frame : Frame.getFrames()) {
      if (frame.isShowing() && frame.getTitle().equals(title)) return frame;
    }
    throw new AssertionError("no frame " + title);
  }

  public static void waitUntil(BooleanSupplier condition, long millis) throws InterruptedException {
    long deadline = System.currentTimeMillis() + millis;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > deadline) fail("timed out");
      Thread.sleep(20);
    }
  }
}
