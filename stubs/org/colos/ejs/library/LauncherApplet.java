// Stand-in for the simulation runtime org.colos.ejs.library (not the real library), written from its callers.
package org.colos.ejs.library;

import java.awt.Frame;
import javax.swing.JApplet;
import javax.swing.SwingUtilities;
import org.colos.ejs.library.control.swing.ControlFrame;

/** An applet that runs a simulation and shows its main window inside itself. */
@SuppressWarnings({"removal", "serial"})
public class LauncherApplet extends JApplet {
  protected AbstractModel _model;
  protected Simulation _simulation;
  protected View _view;

  /** The Frame that holds the applet, or null. */
  protected Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** Shows the named window's content inside the applet, in place of its own window. */
  public void captureWindow(AbstractModel model, String windowName) {
    ((ControlFrame) model.getView().getElement(windowName)).captureInto(this);
    validate();
  }
}
