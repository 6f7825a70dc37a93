// Stand-in for the simulation runtime org.colos.ejs.library (not the real library), written from its callers.
package org.colos.ejs.library;

import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.Timer;
import javax.swing.WindowConstants;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * The run loop of a model and its view: a Swing timer at the frames per second set, which steps the
 * model stepsPerDisplay times and then updates the view.
 */
public class Simulation {
  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;
  private AbstractModel model;
  private View view;
  private boolean autoplay, loopEnabled = true;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(50, event -> {
    if (loopEnabled) step();
  });
  private final List<Object[]> pages = new ArrayList<>();

  /** The library lies on the class path: no path to it is needed. */
  public static void setPathToLibrary(String path) {
  }

  /** Only the authoring tool runs a simulation under itself: nothing changes here. */
  protected void setUnderEjs(boolean underEjs) {
  }

  /** Resources are found through ResourceLoader's search paths, which the programs set. */
  protected void setCodebase(URL codebase) {
  }

  protected void setModel(AbstractModel model) {
    this.model = model;
  }

  public AbstractModel getModel() {
    return model;
  }

  protected void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() {
    return view;
  }

  private EjsControl control() {
    return (EjsControl) view;
  }

  protected void setFPS(int framesPerSecond) {
    timer.setDelay(1000 / framesPerSecond);
  }

  protected void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  protected void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  /** The programs read their start options in main: no other argument is read. */
  public void processArguments(String[] args) {
  }

  /** No translations ship: the default is the text. */
  public String translateString(String key, String defaultValue) {
    return defaultValue;
  }

  /** Sets the view's texts for the locale; the generated simulations set theirs and then call this. */
  protected void setViewLocale() {
  }

  @SuppressWarnings("rawtypes")
  public ArrayList getWindowsList() {
    return new ArrayList();
  }

  public String getMainWindow() {
    return null;
  }

  public void disableLoop() {
    loopEnabled = false;
  }

  public void enableLoop() {
    loopEnabled = true;
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !timer.isRunning();
  }

  public void play() {
    timer.start();
  }

  public void pause() {
    timer.stop();
  }

  public void step() {
    for (int i = 0; i < stepsPerDisplay; i++) {
      model.step();
      model.update();
    }
    control().update();
  }

  public void update() {
    model.update();
    control().update();
  }

  public void reset() {
    pause();
    model.reset();
    model.initialize();
    model.update();
    control().reset();
    if (autoplay) play(); // before the view's update, so that the view shows the run playing
    control().update();
  }

  public void initialize() {
    model.initialize();
    update();
  }

  /** Lays out the applet that shows the captured main window. */
  public void initEmersion() {
    if (model._isApplet()) model._getApplet().validate();
  }

  public void closeWindows() {
    for (Object name : getWindowsList()) {
      ControlElement window = view.getElement((String) name);
      if (window != null && window.getObject() instanceof Window) ((Window) window.getObject()).dispose();
    }
  }

  protected void addDescriptionPage(String title, String file, int width, int height) {
    pages.add(new Object[] {title, file, width, height});
  }

  /** Opens the description pages, one tab each, in a window of the first page's size. */
  public void showDescription() {
    if (pages.isEmpty()) return;
    JTabbedPane tabs = new JTabbedPane();
    for (Object[] page : pages) {
      JEditorPane pane = new JEditorPane();
      pane.setEditable(false);
      try {
        pane.setPage(ResourceLoader.getResource("./" + page[1]));
      } catch (Exception exc) {
        pane.setText("Page not found: " + page[1]);
      }
      tabs.addTab((String) page[0], new JScrollPane(pane));
    }
    JFrame frame = new JFrame("Description");
    frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    frame.setContentPane(tabs);
    frame.setSize((Integer) pages.get(0)[2], (Integer) pages.get(0)[3]);
    frame.setVisible(true);
  }
}
