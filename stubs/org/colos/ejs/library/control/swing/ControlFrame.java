// Stand-in for the simulation runtime org.colos.ejs.library (not the real library), written from its callers.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import org.colos.ejs.library.control.ControlElement;

/**
 * A window. Closing the one whose exit holds runs its onExit action and then ends the program,
 * unless it runs as an applet. The main window of a view given a frame is a dialog of that frame.
 */
public class ControlFrame extends ControlElement {
  private final JPanel content = new JPanel(new BorderLayout());
  private Window window;
  private boolean captured;

  protected Object createObject() {
    Frame owner = ownerFrame();
    window = owner == null ? new JFrame() : new JDialog(owner);
    ((RootPaneContainer) window).setContentPane(content);
    window.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        if (!values.flag("exit", false)) return;
        act("onExit");
        if (!inApplet()) System.exit(0);
      }
    });
    return window;
  }

  protected Container container() {
    return content;
  }

  /** Shows the window's content and menu bar in the host (an applet) in place of the window. */
  public void captureInto(RootPaneContainer host) {
    captured = true;
    window.dispose();
    host.getRootPane().setJMenuBar(((RootPaneContainer) window).getRootPane().getJMenuBar());
    host.setContentPane(content);
  }

  protected void show(String property, Object value) {
    values.put(property, value);
    switch (property) {
      case "title":
        if (window instanceof Frame) ((Frame) window).setTitle(values.text(property, ""));
        else ((Dialog) window).setTitle(values.text(property, ""));
        break;
      case "size": window.setSize(pair(value)[0], pair(value)[1]); break;
      case "location":
        Point origin = screenOrigin();
        window.setLocation(origin.x + pair(value)[0], origin.y + pair(value)[1]);
        break;
      case "layout": content.setLayout(layout(values.text(property, ""))); break;
      case "background": content.setBackground(values.color(property, null)); break;
      case "visible": window.setVisible(values.flag(property, true) && !captured && !waiting()); break;
      default:
    }
  }
}
