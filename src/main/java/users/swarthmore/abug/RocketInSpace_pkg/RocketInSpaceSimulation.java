/*
 * Builds the EJS simulation that drives the RocketInSpace model and links model, simulation and
 * view to each other. The constructor sets the model's simulation and view fields, creates the
 * view, runs at 20 frames per second with the model's steps per display, and resets once before
 * any play. setViewLocale writes titles, sizes, image paths and button texts into view elements
 * looked up by name, then calls the superclass. The window names here and in getWindowsList must
 * match element names in the view.
 */
package users.swarthmore.abug.RocketInSpace_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

class RocketInSpaceSimulation extends Simulation {
  static {
    // Runs once when the class loads, so the full data tool is in place before any simulation is
    // constructed.
    ToolForData.setTool(new ToolForDataFull());
  }
  public RocketInSpaceSimulation(RocketInSpace _model, String _name, Frame _frame, URL _codebase, boolean _allowAutoplay) {
    super();
    translatorUtil = new TranslatorUtilClass(this); 
    videoUtil= new VideoUtilClass(); 
    try { setUnderEjs ("true".equals(System.getProperty("osp_ejs"))); }
    catch (Exception ex) { setUnderEjs(false); }
    setCodebase (_codebase);
    setModel (_model);
    // The model's fields are set here, before the view is built and before reset runs; the model's
    // own constructor then reads the view back through getView.
    _model._simulation = this;
    setView (_model._view = new RocketInSpaceView (this, _name, _frame));
    if (_model._isApplet())  _model._getApplet().captureWindow(_model,"Rocket_Equation");
    setFPS(20);
    setStepsPerDisplay (_model._getStepsPerDisplay());
    // Both branches turn autoplay off and reset; only the order of the two calls differs.
    if (_allowAutoplay) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }
    // --- Initialization for a description page
    addDescriptionPage("Intro Page","RocketInSpace_Intro 1.html",558,345);
  }

  /**
   * Lists every window by element name, with the main window first.
   */
  public ArrayList getWindowsList() {
    ArrayList list = new ArrayList();
    list.add ("Rocket_Equation");
    list.add ("Position_Velocity_vs__Time");
    return list;
  }

  /**
   * Same name that the applet passes when it attaches its main window.
   */
  public String getMainWindow() { return "Rocket_Equation"; }

  // ----- Locale settings -----
  protected void setViewLocale() {
    // Each translateString call names a key and gives the text used when that key has no
    // translation.
    getView().getElement("Rocket_Equation")
       .setProperty("title",translateString("View.Rocket_Equation.title","\"Rocket Equation\""))
       .setProperty("size",translateString("View.Rocket_Equation.size","\"529,379\""));
    getView().getElement("drawingPanel");
    getView().getElement("background")
       .setProperty("image",translateString("View.background.image","./stars_ss_dx_org.jpg"));
    getView().getElement("flame")
       .setProperty("image",translateString("View.flame.image","./oval yellow flame copy.gif"));
    getView().getElement("trace");
    getView().getElement("rocket")
       .setProperty("image",translateString("View.rocket.image","./rocket-ship-pepper-mill.gif"));
    getView().getElement("settings");
    getView().getElement("fuelPanel");
    getView().getElement("fuelLabel")
       .setProperty("text",translateString("View.fuelLabel.text","\"Fuel Mass (kg) =\""));
    getView().getElement("Fuel_Mass")
       .setProperty("tooltip",translateString("View.Fuel_Mass.tooltip","\"Fuel Mass\""));
    getView().getElement("buttons");
    getView().getElement("Reset")
       .setProperty("text",translateString("View.Reset.text","Reset"));
    getView().getElement("twoStateButton")
       .setProperty("textOn",translateString("View.twoStateButton.textOn","Play"))
       .setProperty("textOff",translateString("View.twoStateButton.textOff","Pause"));
    getView().getElement("Step")
       .setProperty("text",translateString("View.Step.text","\"Step\""));
    getView().getElement("Position_Velocity_vs__Time")
       .setProperty("title",translateString("View.Position_Velocity_vs__Time.title","\"X and V vs Time\""))
       .setProperty("size",translateString("View.Position_Velocity_vs__Time.size","\"362,371\""));
    getView().getElement("velocityTime")
       .setProperty("title",translateString("View.velocityTime.title","\"pos\'n and veloc vs time\""))
       .setProperty("titleX",translateString("View.velocityTime.titleX","\"Time\""));
    getView().getElement("position");
    getView().getElement("velocity");
    super.setViewLocale();
  }
}
