/*
 * Wires a FreightCar model to its FreightCarView and configures the simulation loop. It sets the
 * frame rate and steps per display, sets autoplay to false and resets, and registers three
 * description pages. It also lists the windows "frame" and "graph", naming "frame" as the main
 * one. setViewLocale fills view element titles, sizes, images and button texts through
 * translateString, each call falling back to the default text given alongside it.
 */
package users.swarthmore.abug.FreightCar_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * FreightCarSimulation defines the simulation.
 */

@SuppressWarnings("serial")
class FreightCarSimulation extends Simulation {

  static {
    // Runs once when the class loads, so every instance shares the same data tool.
    ToolForData.setTool(new ToolForDataFull());
  }

  public FreightCarSimulation(final FreightCar _model, String _viewName, Frame _mainFrame, URL _codeBase, boolean _allowAutoplay) {
    super();
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();

    try {
      // Marks the simulation as running under EJS only when the property equals "true" exactly,
      // while FreightCar.main accepts any non-null value.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception exc) {
      setUnderEjs(false);
    }
    setCodebase(_codeBase);
    // The model's _simulation and _view links are set before the view is built.
    setModel(_model);
    _model._simulation = this;
    setView((_model._view = new FreightCarView(this, _viewName, _mainFrame)));

    // When running inside an applet, the applet takes over the "frame" window.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "frame");

    setFPS(20);
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // Both branches end with autoplay off; they differ only in whether reset() runs before or
    // after autoplay is disabled.
    if (_allowAutoplay) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
    // Each page is given as a title, an HTML file, a width and a height.
    addDescriptionPage("FreightCarProblem", "FreightCar_Intro 1.html", 558, 345);
    addDescriptionPage("Textbook solution", "FreightCar_Intro 2.html", 558, 345);
    addDescriptionPage("Brain teaser", "FreightCar_Intro 3.html", 558, 345);
  }

  /**
   * Window names must match elements in the view; "frame" is also returned by getMainWindow.
   */
  public ArrayList getWindowsList() {
    ArrayList _i_list = new ArrayList();

    _i_list.add("frame");
    _i_list.add("graph");

    return _i_list;
  }

  public String getMainWindow() {
    return "frame";
  }

  @SuppressWarnings("deprecation")
  protected void setViewLocale() {
    // Quoted defaults such as "\"Freight Car (3.10)\"" are passed with their quotes, while image
    // paths and the graph size are passed unquoted.
    getView().getElement("frame").setProperty("title", translateString("View.frame.title", "\"Freight Car (3.10)\"")).setProperty("size", translateString("View.frame.size", "\"949,476\""));
    getView().getElement("drawingPanel");
    getView().getElement("background").setProperty("image", translateString("View.background.image", "./happyLand.jpeg"));
    getView().getElement("sand").setProperty("image", translateString("View.sand.image", "./fallingSand.gif"));
    getView().getElement("sandOnCar").setProperty("image", translateString("View.sandOnCar.image", "./sandPile.gif"));
    getView().getElement("pusher").setProperty("image", translateString("View.pusher.image", "./push2.gif"));
    getView().getElement("car");
    getView().getElement("wheelR");
    getView().getElement("wheelL");
    getView().getElement("velocity");
    getView().getElement("controlPanel");
    getView().getElement("twoStateButton").setProperty("textOn", translateString("View.twoStateButton.textOn", "Play")).setProperty("textOff", translateString("View.twoStateButton.textOff", "Pause"));
    getView().getElement("reset").setProperty("text", translateString("View.reset.text", "\"Reset\""));
    getView().getElement("step").setProperty("text", translateString("View.step.text", "\"Step\""));
    getView().getElement("BrainTeaser").setProperty("text", translateString("View.BrainTeaser.text", "\"Brain Teaser\""));
    getView().getElement("graph").setProperty("title", translateString("View.graph.title", "\"Velocity as a Function of Time\"")).setProperty("size", translateString("View.graph.size", "300,300"));
    getView().getElement("timeVersusVelocity").setProperty("title", translateString("View.timeVersusVelocity.title", "\"V(t)\"")).setProperty("titleX", translateString("View.timeVersusVelocity.titleX", "\"Time\"")).setProperty("titleY", translateString("View.timeVersusVelocity.titleY", "\"Velocity\""));
    getView().getElement("trace");
    getView().getElement("WrongAnalyticalSolution");
    getView().getElement("AnalyticalSolution");
    // Called after the view-specific properties are set, so the superclass works on the updated
    // elements.
    super.setViewLocale();
  }

}
