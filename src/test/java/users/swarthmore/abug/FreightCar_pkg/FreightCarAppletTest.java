/*
 * Runs the freight car applet inside AppletHost and checks four things: the drawing shows inside
 * the applet, the velocity graph shows as a frame of its own, Play moves the car, and closing the
 * host window disposes the graph and stops the car. The find helper walks the applet's component
 * tree to reach the drawing panel and the first JButton, which the test clicks as Play.
 */
package users.swarthmore.abug.FreightCar_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.swarthmore.abug.Gui.frame;
import static users.swarthmore.abug.Gui.onEdt;
import static users.swarthmore.abug.Gui.waitUntil;

import host.AppletHost;
import java.applet.Applet;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import javax.swing.JButton;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

@SuppressWarnings("removal")
class FreightCarAppletTest {
  @Test
  void theHostShowsTheSimulationInTheAppletAndClosingItEndsTheModel() throws Exception {
    Applet applet = AppletHost.start(FreightCarApplet.class.getName());
    Window host = SwingUtilities.getWindowAncestor(applet);
    Frame graph = frame("Velocity as a Function of Time");
    DrawingPanel2D drawing = find(applet, DrawingPanel2D.class);
    assertTrue(drawing.isShowing());
    Element car = drawing.elements.stream().filter(element -> element instanceof InteractiveParticle).findFirst().get();
    JButton play = find(applet, JButton.class);
    onEdt(play::doClick);
    assertEquals("Pause", play.getText());
    waitUntil(() -> car.props.num("x", 0) > 0, 5000);
    // Closing the host window runs AppletHost's window listener, which calls the applet's stop and
    // destroy. The checks below hold only if those calls end the model's run and close its other
    // windows.
    onEdt(() -> host.dispatchEvent(new WindowEvent(host, WindowEvent.WINDOW_CLOSING)));
    assertFalse(graph.isDisplayable());
    double x = car.props.num("x", 0);
    Thread.sleep(200);
    assertEquals(x, car.props.num("x", 0));
  }

  /**
   * Searches depth first in component order and tests a component before its children, so an outer
   * match wins over a nested one. Returns null when nothing matches.
   */
  private static <T> T find(Container container, Class<T> type) {
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)) return type.cast(component);
      T found = component instanceof Container ? find((Container) component, type) : null;
      if (found != null) return found;
    }
    return null;
  }
}
