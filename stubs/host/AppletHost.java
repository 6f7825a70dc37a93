// Stand-in for a browser's applet host (not a real browser): shows one applet in a window.
package host;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * Usage: AppletHost APPLET_CLASS. The applet's code base is the folder that holds its classes
 * (target/classes, which holds users/swarthmore/abug/). Its window calls init() and start(), and
 * stop() and destroy() when it closes.
 */
@SuppressWarnings("removal")
public class AppletHost {
  public static void main(String[] args) throws Exception {
    start(args[0]);
  }

  /** Starts the named applet in a window of its own and returns it. */
  public static Applet start(String className) throws Exception {
    Class<?> type = Class.forName(className);
    Applet applet = (Applet) type.getDeclaredConstructor().newInstance();
    URL codeBase = type.getProtectionDomain().getCodeSource().getLocation();
    applet.setStub(new AppletStub() {
      public boolean isActive() {
        return true;
      }

      public URL getDocumentBase() {
        return codeBase;
      }

      public URL getCodeBase() {
        return codeBase;
      }

      public String getParameter(String name) {
        return null;
      }

      public AppletContext getAppletContext() {
        return null;
      }

      public void appletResize(int width, int height) {
      }
    });
    JFrame frame = new JFrame(type.getSimpleName());
    frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    frame.add(applet);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
      }
    });
    applet.init();
    applet.start();
    frame.setSize(720, 560);
    frame.setVisible(true);
    return applet;
  }
}
