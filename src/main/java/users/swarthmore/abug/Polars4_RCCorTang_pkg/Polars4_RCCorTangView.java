/*
 * Builds the windows for a simulation that plots a particle's path in the plane and draws four
 * acceleration arrows at it, along with checkboxes, two sliders and a data window of six labelled
 * number fields, and keeps them in step with the model. The constructor registers the simulation
 * and model as named targets and resets the model. It then builds every element on the event
 * dispatch thread through createControl and finally adds one listener per model variable. Data
 * moves by name in two directions: propagateValues copies each public model field into the view
 * variable of the same name, and read(String) copies one named view variable back into its model
 * field. Element properties given as bare names such as x, radAccX or useR refer to those view
 * variables, while action properties and strings wrapped in percent signs call methods on the
 * model. reset rewrites only the constant properties that createControl set, then defers to the
 * superclass.
 */
package users.swarthmore.abug.Polars4_RCCorTang_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;

class Polars4_RCCorTangView extends EjsControl implements View {
  /**
   * Simulation that owns this view. It supplies translated strings for titles and labels and the
   * playing and paused state that propagateValues publishes.
   */
  private Polars4_RCCorTangSimulation   _simulation;
  /**
   * Model whose public fields are read and written directly by read(String) and propagateValues.
   * It is obtained by casting the simulation's model, so both must be of the matching generated
   * type.
   */
  private Polars4_RCCorTang             _model;

  /**
   * Main window, created as a border-layout frame. Position fills the centre, buttons sits to the
   * north and interestPanel to the south. Closing it exits and runs the model's _onExit.
   */
  public java.awt.Component Acceleration_in_Polars;
  /**
   * Plotting panel that parents the particle, its trace, the four arrows, the origin marker and
   * the error text. It autoscales both axes with ten percent margins and keeps the scales square,
   * so distances look the same along x and y.
   */
  public org.opensourcephysics.drawing2d.PlottingPanel2D Position;
  /**
   * Gray marker drawn at the model's x and y. It is disabled so it cannot be dragged, which means
   * user input never moves x or y through it.
   */
  public org.opensourcephysics.displayejs.InteractiveParticle particle;
  /**
   * Trace that appends each new x,y point and connects the points into the path. With norepeat
   * set, a point equal to the previous one is not added again, so a paused particle does not pile
   * up duplicate points.
   */
  public org.opensourcephysics.displayejs.InteractiveTrace position;
  /**
   * The four arrows all start at the particle's x,y. Each takes its size from its own pair of
   * model components, radAccX/radAccY for this one, and its colour matches the text of its
   * checkbox so the pairing is visible.
   */
  public org.opensourcephysics.displayejs.InteractiveArrow radialAcc;
  public org.opensourcephysics.displayejs.InteractiveArrow centripetalAcc;
  public org.opensourcephysics.displayejs.InteractiveArrow tangentialAcc;
  public org.opensourcephysics.displayejs.InteractiveArrow coriolisAcc;
  /**
   * Plus sign drawn at the fixed point 0,0. It marks the pole from which the plot is read.
   */
  public org.opensourcephysics.displayejs.InteractiveText origin;
  /**
   * Text inside the plot whose visibility is bound to errorCondition. It shows the checkbox
   * warning only while the model sets that flag.
   */
  public org.opensourcephysics.drawing2d.ElementText errorMessage;
  /**
   * Top panel laid out as a one-by-two grid. Its two cells hold twoStateButton and Reset.
   */
  public javax.swing.JPanel buttons;
  public javax.swing.JButton twoStateButton;
  public javax.swing.JButton  Reset;
  /**
   * Bottom panel laid out as a four-by-two grid. Its eight cells hold, in order of creation, the
   * four checkboxes, the r label, the r slider, the theta label and the theta slider.
   */
  public javax.swing.JPanel interestPanel;
  /**
   * Each of the four checkboxes calls a model method on check and another on uncheck. Those
   * methods decide which arrows and sliders become active.
   */
  public javax.swing.JCheckBox radialAcceleration;
  public javax.swing.JCheckBox centripetalAcceleration;
  public javax.swing.JCheckBox tangentialAcceleration;
  public javax.swing.JCheckBox CoriolisAcceleration;
  public javax.swing.JLabel rLabel;
  /**
   * Slider bound to the model variable r over the range 0 to 10. It is enabled only while useR is
   * true.
   */
  public javax.swing.JSlider  r;
  public javax.swing.JLabel thetaLabel;
  /**
   * Slider bound to theta. Its minimum is 0 and its maximum comes from a model method rather than
   * a constant. It is enabled only while useTheta is true.
   */
  public javax.swing.JSlider  theta;
  /**
   * Separate data frame whose six-by-two grid pairs an image label with a number field on each of
   * six rows.
   */
  public java.awt.Component Information;
  public javax.swing.JLabel rValueLabel;
  public javax.swing.JTextField rValue;
  public javax.swing.JLabel thetaValueLabel;
  public javax.swing.JTextField thetaValue;
  public javax.swing.JLabel rDotValueLabel;
  public javax.swing.JTextField rDotValue;
  public javax.swing.JLabel  omegaValueLabel;
  public javax.swing.JTextField omegaValue;
  public javax.swing.JLabel rDDotValueLabel;
  public javax.swing.JTextField rDDotValue;
  public javax.swing.JLabel  alphaValueLabel;
  public javax.swing.JTextField alphaValue;

  /**
   * Order matters here. Targets must be registered before any action string naming _simulation or
   * _model is evaluated. The model is reset before initialize and before the first update, and
   * automatic updating stays off until all elements exist.
   */
  public Polars4_RCCorTangView(Polars4_RCCorTangSimulation _simulation, String _name, java.awt.Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The cast fails with a ClassCastException if getModel returns any other type, and the view
    // cannot be built without this model.
    this._model = (Polars4_RCCorTang)_simulation.getModel();
    
    // These names are what strings such as "_model._method_for_Reset_action()" and the
    // percent-wrapped message expressions resolve against. Without them those actions and values
    // cannot be found.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    
    _model.reset();               // Creates objects before the GUI is created.
    initialize();
    setUpdateSimulation(false);   // Does not update the GUI while rebuilding

    // System.getProperty returns null when jnlp.codebase is unset, and the URL constructor then
    // throws. The empty catch swallows that error as well as a malformed value, so the codebase is
    // simply left unset and construction carries on.
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) { }

    // This first update runs before createControl, so no element exists yet. The later update
    // after element creation is the one that fills the controls.
    update();

    // Creates the GUI always inside the EDT
    if (javax.swing.SwingUtilities.isEventDispatchThread()) createControl(); // Already on the EDT
    else {
      // invokeAndWait blocks until createControl has finished on the event dispatch thread, so the
      // calls that follow see every element. Both checked exceptions are caught and ignored, so
      // construction continues with whatever elements were created.
      try {
        // Do it on the EDT and wait
        javax.swing.SwingUtilities.invokeAndWait(
          new Runnable() { public void run() { createControl(); }});
      } catch (java.lang.reflect.InvocationTargetException exc) { } catch (java.lang.InterruptedException exc) { }
    }

    addElementsMenuEntries(); // This takes care of the menus in <element>

    update();                 // Updates the GUI with the actual data

    setUpdateSimulation(true); // Reestablishes automatic updating of the GUI


    // Each model variable is paired with an action string that calls apply on its own name. For
    // example, a change to rDot runs apply("rDot"). Adding a model field means adding a matching
    // entry here, in read(String) and in propagateValues, or values stop crossing in one
    // direction.
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("x", "apply(\"x\")");
    addListener("y", "apply(\"y\")");
    addListener("r", "apply(\"r\")");
    addListener("rDot", "apply(\"rDot\")");
    addListener("rDDot", "apply(\"rDDot\")");
    addListener("theta", "apply(\"theta\")");
    addListener("omega", "apply(\"omega\")");
    addListener("alpha", "apply(\"alpha\")");
    addListener("arad", "apply(\"arad\")");
    addListener("acent", "apply(\"acent\")");
    addListener("atan", "apply(\"atan\")");
    addListener("acor", "apply(\"acor\")");
    addListener("radAccX", "apply(\"radAccX\")");
    addListener("radAccY", "apply(\"radAccY\")");
    addListener("cenAccX", "apply(\"cenAccX\")");
    addListener("cenAccY", "apply(\"cenAccY\")");
    addListener("tanAccX", "apply(\"tanAccX\")");
    addListener("tanAccY", "apply(\"tanAccY\")");
    addListener("corAccX", "apply(\"corAccX\")");
    addListener("corAccY", "apply(\"corAccY\")");
    addListener("tooBig", "apply(\"tooBig\")");
    addListener("useR", "apply(\"useR\")");
    addListener("useTheta", "apply(\"useTheta\")");
    addListener("yesRadial", "apply(\"yesRadial\")");
    addListener("yesCentripetal", "apply(\"yesCentripetal\")");
    addListener("yesTangential", "apply(\"yesTangential\")");
    addListener("yesCoriolis", "apply(\"yesCoriolis\")");
    addListener("yesCentTangCori", "apply(\"yesCentTangCori\")");
    addListener("yesAllFour", "apply(\"yesAllFour\")");
    addListener("yesJustCentripetal", "apply(\"yesJustCentripetal\")");
    addListener("yesRadiCentCori", "apply(\"yesRadiCentCori\")");
    addListener("yesJustRadial", "apply(\"yesJustRadial\")");
    addListener("yesCentCori", "apply(\"yesCentCori\")");
    addListener("yesCentTang", "apply(\"yesCentTang\")");
    addListener("checkCentripetal", "apply(\"checkCentripetal\")");
    addListener("checkCoriolis", "apply(\"checkCoriolis\")");
    addListener("checkRadial", "apply(\"checkRadial\")");
    addListener("checkTangential", "apply(\"checkTangential\")");
    addListener("errorCondition", "apply(\"errorCondition\")");
  }

  /**
   * No-argument form does nothing. All reading back into the model goes through read(String), one
   * variable at a time.
   */
  public void read() { }
  /**
   * Compares the name against each known variable with exact, case-sensitive equals and copies
   * only the match into the model. For example, "rDot" and "rDDot" reach different fields. A name
   * that matches nothing, or null, leaves the model unchanged, since "x".equals(null) is false.
   */
  public void read(final String _n) {
    // Number fields use getDouble and flag fields use getBoolean. The getter must match the model
    // field's type, or the assignment will not compile.
    if ("t".equals(_n))  _model.t = getDouble("t");
    if ("dt".equals(_n))  _model.dt = getDouble("dt");
    if ("x".equals(_n))  _model.x = getDouble("x");
    if ("y".equals(_n))  _model.y = getDouble("y");
    if ("r".equals(_n))  _model.r = getDouble("r");
    if ("rDot".equals(_n))  _model.rDot = getDouble("rDot");
    if ("rDDot".equals(_n))  _model.rDDot = getDouble("rDDot");
    if ("theta".equals(_n))  _model.theta = getDouble("theta");
    if ("omega".equals(_n))  _model.omega = getDouble("omega");
    if ("alpha".equals(_n))  _model.alpha = getDouble("alpha");
    if ("arad".equals(_n))  _model.arad = getDouble("arad");
    if ("acent".equals(_n))  _model.acent = getDouble("acent");
    if ("atan".equals(_n))  _model.atan = getDouble("atan");
    if ("acor".equals(_n))  _model.acor = getDouble("acor");
    if ("radAccX".equals(_n))  _model.radAccX = getDouble("radAccX");
    if ("radAccY".equals(_n))  _model.radAccY = getDouble("radAccY");
    if ("cenAccX".equals(_n))  _model.cenAccX = getDouble("cenAccX");
    if ("cenAccY".equals(_n))  _model.cenAccY = getDouble("cenAccY");
    if ("tanAccX".equals(_n))  _model.tanAccX = getDouble("tanAccX");
    if ("tanAccY".equals(_n))  _model.tanAccY = getDouble("tanAccY");
    if ("corAccX".equals(_n))  _model.corAccX = getDouble("corAccX");
    if ("corAccY".equals(_n))  _model.corAccY = getDouble("corAccY");
    // From here on the fields are booleans. They cover the error and size flags, the slider
    // enables, the per-arrow and combination flags, and the checkbox states.
    if ("tooBig".equals(_n))  _model.tooBig = getBoolean("tooBig");
    if ("useR".equals(_n))  _model.useR = getBoolean("useR");
    if ("useTheta".equals(_n))  _model.useTheta = getBoolean("useTheta");
    if ("yesRadial".equals(_n))  _model.yesRadial = getBoolean("yesRadial");
    if ("yesCentripetal".equals(_n))  _model.yesCentripetal = getBoolean("yesCentripetal");
    if ("yesTangential".equals(_n))  _model.yesTangential = getBoolean("yesTangential");
    if ("yesCoriolis".equals(_n))  _model.yesCoriolis = getBoolean("yesCoriolis");
    if ("yesCentTangCori".equals(_n))  _model.yesCentTangCori = getBoolean("yesCentTangCori");
    if ("yesAllFour".equals(_n))  _model.yesAllFour = getBoolean("yesAllFour");
    if ("yesJustCentripetal".equals(_n))  _model.yesJustCentripetal = getBoolean("yesJustCentripetal");
    if ("yesRadiCentCori".equals(_n))  _model.yesRadiCentCori = getBoolean("yesRadiCentCori");
    if ("yesJustRadial".equals(_n))  _model.yesJustRadial = getBoolean("yesJustRadial");
    if ("yesCentCori".equals(_n))  _model.yesCentCori = getBoolean("yesCentCori");
    if ("yesCentTang".equals(_n))  _model.yesCentTang = getBoolean("yesCentTang");
    if ("checkCentripetal".equals(_n))  _model.checkCentripetal = getBoolean("checkCentripetal");
    if ("checkCoriolis".equals(_n))  _model.checkCoriolis = getBoolean("checkCoriolis");
    if ("checkRadial".equals(_n))  _model.checkRadial = getBoolean("checkRadial");
    if ("checkTangential".equals(_n))  _model.checkTangential = getBoolean("checkTangential");
    if ("errorCondition".equals(_n))  _model.errorCondition = getBoolean("errorCondition");
  }

  /**
   * Pushes the whole model state into the view variables under the same names the elements are
   * bound to. These include the x,y position that drives the particle and trace, and the component
   * pairs that size the four arrows.
   */
  public void propagateValues() {
    // twoStateButton uses _isPaused as its state variable. That value chooses between its Play and
    // Pause texts and their two model actions, so the button label tracks the simulation's real
    // state.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Each arrow is drawn at x,y with size given by its component pair. For instance, radAccX 2
    // and radAccY 0 at x 1, y 1 gives a horizontal arrow starting at 1,1.
    setValue("t", _model.t);
    setValue("dt", _model.dt);
    setValue("x", _model.x);
    setValue("y", _model.y);
    setValue("r", _model.r);
    setValue("rDot", _model.rDot);
    setValue("rDDot", _model.rDDot);
    setValue("theta", _model.theta);
    setValue("omega", _model.omega);
    setValue("alpha", _model.alpha);
    setValue("arad", _model.arad);
    setValue("acent", _model.acent);
    setValue("atan", _model.atan);
    setValue("acor", _model.acor);
    setValue("radAccX", _model.radAccX);
    setValue("radAccY", _model.radAccY);
    setValue("cenAccX", _model.cenAccX);
    setValue("cenAccY", _model.cenAccY);
    setValue("tanAccX", _model.tanAccX);
    setValue("tanAccY", _model.tanAccY);
    setValue("corAccX", _model.corAccX);
    setValue("corAccY", _model.corAccY);
    // Boolean overloads of setValue carry the flags. useR and useTheta enable the sliders,
    // errorCondition shows the error text, and checkCoriolis sets the Coriolis checkbox.
    setValue("tooBig", _model.tooBig);
    setValue("useR", _model.useR);
    setValue("useTheta", _model.useTheta);
    setValue("yesRadial", _model.yesRadial);
    setValue("yesCentripetal", _model.yesCentripetal);
    setValue("yesTangential", _model.yesTangential);
    setValue("yesCoriolis", _model.yesCoriolis);
    setValue("yesCentTangCori", _model.yesCentTangCori);
    setValue("yesAllFour", _model.yesAllFour);
    setValue("yesJustCentripetal", _model.yesJustCentripetal);
    setValue("yesRadiCentCori", _model.yesRadiCentCori);
    setValue("yesJustRadial", _model.yesJustRadial);
    setValue("yesCentCori", _model.yesCentCori);
    setValue("yesCentTang", _model.yesCentTang);
    setValue("checkCentripetal", _model.checkCentripetal);
    setValue("checkCoriolis", _model.checkCoriolis);
    setValue("checkRadial", _model.checkRadial);
    setValue("checkTangential", _model.checkTangential);
    setValue("errorCondition", _model.errorCondition);
  }

  /**
   * Creates every element by adding a control with a unique name and chaining its properties, then
   * keeps the underlying Swing or drawing object in the matching field. A parent name must already
   * be registered when a child names it, which is why each container is added before its children.
   * It starts with an invisible frame that has waitForReset set.
   */
  private void createControl() {
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_")
              .setProperty("waitForReset", "true")
              .setProperty("visible", "false")
              .setProperty("background", "green")
              .setProperty("size", "100,100")
              ; 

// Main frame of the simulation
    Acceleration_in_Polars = (java.awt.Component) addElement(
         new org.colos.ejs.library.control.swing.ControlFrame()
         ,"Acceleration_in_Polars").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("exit", "true")
            .setProperty("onExit", "_model._onExit()")
            .setProperty("waitForReset", "true")
            .setProperty("title", _simulation.translateString("View.Acceleration_in_Polars.title", "\"Acceleration in Polars\""))
            .setProperty("layout", "border")
            .setProperty("visible", "true")
            .setProperty("location", "165,374")
            .setProperty("size", _simulation.translateString("View.Acceleration_in_Polars.size", "\"599,612\""))
            .getObject();

// This PlottingPanel plots the position of the particle

    Position = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(
              new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "Position")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("position", "center")
               .setProperty("parent", "Acceleration_in_Polars")
               .setProperty("autoscaleX", "true")
               .setProperty("autoscaleY", "true")
               .setProperty("square", "true")
               .setProperty("xMarginPercentage", "10")
               .setProperty("yMarginPercentage", "10")
               .setProperty("title", _simulation.translateString("View.Position.title", "Position"))
               .setProperty("titleX", _simulation.translateString("View.Position.titleX", "\"x\""))
               .setProperty("titleY", _simulation.translateString("View.Position.titleY", "\"y\""))
               .setProperty("TLmessage", "%_model._method_for_Position_TLmessage()%")
               .setProperty("TRmessage", "%_model._method_for_Position_TRmessage()%")
               .setProperty("BLmessage", "%_model._method_for_Position_BLmessage()%")
               .setProperty("BRmessage", "%_model._method_for_Position_BRmessage()%")
               .getObject();

// This is the particle at x,y
    particle = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(
              new org.colos.ejs.library.control.displayejs.ControlParticle(),"particle")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("parent", "Position")
               .setProperty("x", "x")
               .setProperty("y", "y")
               .setProperty("scalex", ".2")
               .setProperty("scaley", ".2")
               .setProperty("enabled", "false")
               .setProperty("secondaryColor", "GRAY")
               .setProperty("color", "GRAY")
               .getObject();

// An overlapping trace tracks the path
    position = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(
              new org.colos.ejs.library.control.displayejs.ControlTrace(),"position")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("parent", "Position")
               .setProperty("x", "x")
               .setProperty("y", "y")
               .setProperty("norepeat", "true")
               .setProperty("connected", "true")
               .setProperty("color", "GREEN")
               .getObject();

// Arrow for the radial acceleration at the particle
    radialAcc = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(
              new org.colos.ejs.library.control.displayejs.ControlArrow(),"radialAcc")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("parent", "Position")
               .setProperty("x", "x")
               .setProperty("y", "y")
               .setProperty("sizex", "radAccX")
               .setProperty("sizey", "radAccY")
               .setProperty("enabled", "true")
               .setProperty("color", "BLUE")
               .setProperty("secondaryColor", "BLUE")
               .getObject();

// Arrow for the centripetal acceleration at the particle
    centripetalAcc = 
              (org.opensourcephysics.displayejs.InteractiveArrow) addElement(
               new org.colos.ejs.library.control.displayejs.ControlArrow(),"centripetalAcc")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("parent", "Position")
               .setProperty("x", "x")
               .setProperty("y", "y")
               .setProperty("sizex", "cenAccX")
               .setProperty("sizey", "cenAccY")
               .setProperty("enabled", "true")
               .setProperty("color", "64,128,255")
               .setProperty("secondaryColor", "64,128,255")
               .getObject();
               
// Arrow for the tangential acceleration at the particle
    tangentialAcc = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(
              new org.colos.ejs.library.control.displayejs.ControlArrow(),"tangentialAcc")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("parent", "Position")
               .setProperty("x", "x")
               .setProperty("y", "y")
               .setProperty("sizex", "tanAccX")
               .setProperty("sizey", "tanAccY")
               .setProperty("enabled", "true")
               .setProperty("color", "CYAN")
               .setProperty("secondaryColor", "CYAN")
               .getObject();

// Arrow for the Coriolis acceleration at the particle
    coriolisAcc = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(
              new org.colos.ejs.library.control.displayejs.ControlArrow(),"coriolisAcc")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("parent", "Position")
               .setProperty("x", "x")
               .setProperty("y", "y")
               .setProperty("sizex", "corAccX")
               .setProperty("sizey", "corAccY")
               .setProperty("enabled", "true")
               .setProperty("color", "128,0,255")
               .setProperty("secondaryColor", "128,0,255")
               .getObject();

// This marker is used for the origin

    origin = (org.opensourcephysics.displayejs.InteractiveText) addElement(
              new org.colos.ejs.library.control.displayejs.ControlText(),"origin")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("parent", "Position")
               .setProperty("x", "0")
               .setProperty("y", "0")
               .setProperty("enabled", "true")
               .setProperty("text", _simulation.translateString("View.origin.text", "\"+\""))
               .getObject();

// This message is displayed while errorCondition is set


    errorMessage = (org.opensourcephysics.drawing2d.ElementText) addElement(
             new org.colos.ejs.library.control.drawing2d.ControlText2D(),"errorMessage")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("parent", "Position")
               .setProperty("x", "0.3")
               .setProperty("y", "0.3")
               .setProperty("sizeX", "2")
               .setProperty("scalex", ".2")
               .setProperty("scaley", ".2")
               .setProperty("visible", "errorCondition")
               .setProperty("text", _simulation.translateString("View.errorMessage.text", "\"Invalid ... fix checkboxes!\""))
               .setProperty("font", "Chalkboard,PLAIN,12")
               .getObject();

// This panel holds the Play/Pause and Reset buttons at
// the top of the simulation window

    buttons = (javax.swing.JPanel) addElement(
              new org.colos.ejs.library.control.swing.ControlPanel(),"buttons")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("position", "north")
               .setProperty("parent", "Acceleration_in_Polars")
               .setProperty("layout", "GRID:1,2,0,0")
               .getObject();

//  Two state button
    twoStateButton = (javax.swing.JButton) addElement(
              new org.colos.ejs.library.control.swing.ControlTwoStateButton(),"twoStateButton")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("position", "west")
               .setProperty("parent", "buttons")
               .setProperty("variable", "_isPaused")
               .setProperty("textOn", _simulation.translateString("View.twoStateButton.textOn", "Play"))
               .setProperty("actionOn", "_model._method_for_twoStateButton_actionOn()")
               .setProperty("textOff", _simulation.translateString("View.twoStateButton.textOff", "Pause"))
               .setProperty("actionOff", "_model._method_for_twoStateButton_actionOff()")
               .getObject();

//  This button resets the simulation
    Reset = (javax.swing.JButton) addElement(
              new org.colos.ejs.library.control.swing.ControlButton(),"Reset")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("position", "center")
               .setProperty("parent", "buttons")
               .setProperty("text", _simulation.translateString("View.Reset.text", "Reset"))
               .setProperty("action", "_model._method_for_Reset_action()")
               .getObject();
               
//  This panel holds the checkboxes and the r and theta sliders
    interestPanel = (javax.swing.JPanel) addElement(
              new org.colos.ejs.library.control.swing.ControlPanel(),"interestPanel")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("position", "south")
               .setProperty("parent", "Acceleration_in_Polars")
               .setProperty("layout", "GRID:4,2,0,0")
               .getObject();

// Checkbox for the radial acceleration component

            radialAcceleration = (javax.swing.JCheckBox) addElement(
              new org.colos.ejs.library.control.swing.ControlCheckBox(),"radialAcceleration")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("position", "center")
               .setProperty("parent", "interestPanel")
               .setProperty("selected", "false")
               .setProperty("text", _simulation.translateString("View.radialAcceleration.text", "\"Radial Acceleration\""))
               .setProperty("actionon", "_model._method_for_radialAcceleration_actionon()")
               .setProperty("actionoff", "_model._method_for_radialAcceleration_actionoff()")
               .setProperty("foreground", "BLUE")
               .getObject();

// Checkbox for the centripetal acceleration component

            centripetalAcceleration = (javax.swing.JCheckBox) addElement(
              new org.colos.ejs.library.control.swing.ControlCheckBox(),"centripetalAcceleration")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("position", "south")
               .setProperty("parent", "interestPanel")
               .setProperty("selected", "false")
               .setProperty("text", _simulation.translateString("View.centripetalAcceleration.text", "\"Centripetal Acceleration\""))
               .setProperty("actionon", "_model._method_for_centripetalAcceleration_actionon()")
               .setProperty("actionoff", "_model._method_for_centripetalAcceleration_actionoff()")
              .setProperty("foreground", "64,128,255")
               .getObject();

// Checkbox for the tangential acceleration component

            tangentialAcceleration = (javax.swing.JCheckBox) addElement(
              new org.colos.ejs.library.control.swing.ControlCheckBox(),"tangentialAcceleration")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("position", "north")
               .setProperty("parent", "interestPanel")
               .setProperty("selected", "false")
               .setProperty("text", _simulation.translateString("View.tangentialAcceleration.text", "\"Tangential Acceleration\""))
               .setProperty("actionon", "_model._method_for_tangentialAcceleration_actionon()")
               .setProperty("actionoff", "_model._method_for_tangentialAcceleration_actionoff()")
               .setProperty("foreground", "CYAN")
               .getObject();

// Checkbox for the Coriolis acceleration component

            CoriolisAcceleration = (javax.swing.JCheckBox) addElement(
               new org.colos.ejs.library.control.swing.ControlCheckBox(),"CoriolisAcceleration")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("position", "west")
               .setProperty("parent", "interestPanel")
               .setProperty("variable", "%_model._method_for_CoriolisAcceleration_variable()%")
               .setProperty("selected", "checkCoriolis")
               .setProperty("text", _simulation.translateString("View.CoriolisAcceleration.text", "\"Coriolis Acceleration\""))
               .setProperty("actionon", "_model._method_for_CoriolisAcceleration_actionon()")
               .setProperty("actionoff", "_model._method_for_CoriolisAcceleration_actionoff()")
               .setProperty("foreground", "128,0,255")
               .getObject();
               
// Information about the r slider
    rLabel = (javax.swing.JLabel) addElement(
              new org.colos.ejs.library.control.swing.ControlLabel(),"rLabel")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("parent", "interestPanel")
               .setProperty("text", _simulation.translateString("View.rLabel.text", "\"slider (Centripetal Acceleration only) \""))
               .setProperty("image", _simulation.translateString("View.rLabel.image", "./mathCharacters/r.gif"))
               .getObject();

// This slider varies the value of r
    r = (javax.swing.JSlider) addElement(
              new org.colos.ejs.library.control.swing.ControlSlider(),"r")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("position", "west")
               .setProperty("parent", "interestPanel")
               .setProperty("variable", "r")
               .setProperty("value", "0.0")
               .setProperty("minimum", "0.0")
               .setProperty("maximum", "10.0")
               .setProperty("enabled", "useR")
               .getObject();
// Information about the theta slider
    thetaLabel = (javax.swing.JLabel) addElement(
              new org.colos.ejs.library.control.swing.ControlLabel(),"thetaLabel")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("parent", "interestPanel")
               .setProperty("text", _simulation.translateString("View.thetaLabel.text", "\"slider (Radial Acceleration only)\""))
               .setProperty("image", _simulation.translateString("View.thetaLabel.image", "./mathCharacters/theta.gif"))
               .getObject();

// This slider varies the value of theta
    theta =  (javax.swing.JSlider) addElement(
                  new org.colos.ejs.library.control.swing.ControlSlider(),"theta")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("parent", "interestPanel")
               .setProperty("variable", "theta")
               .setProperty("minimum", "0.0")
               .setProperty("maximum", "%_model._method_for_theta_maximum()%")
               .setProperty("enabled", "useTheta")
               .getObject();
// This window displays the polar coordinates and their derivatives

    Information = (java.awt.Component) addElement(
              new org.colos.ejs.library.control.swing.ControlFrame()
               ,"Information").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("waitForReset", "true")
               .setProperty("title", _simulation.translateString("View.Information.title", "\"Data\""))
               .setProperty("layout", "GRID:6,2,0,0")
               .setProperty("visible", "true")
               .setProperty("location", "651,95")
               .setProperty("size", _simulation.translateString("View.Information.size", "\"188,227\""))
               .getObject();

// Display for  r
    rValueLabel = (javax.swing.JLabel) addElement(
              new org.colos.ejs.library.control.swing.ControlLabel(),"rValueLabel")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("parent", "Information")
               .setProperty("text", _simulation.translateString("View.rValueLabel.text", "\"(m)\""))
               .setProperty("image", _simulation.translateString("View.rValueLabel.image", "./mathCharacters/r.gif"))
               .getObject();
               
    // Number field bound to r. It shares that variable with the r slider, so both show the same
    // value.
    rValue = (javax.swing.JTextField) addElement(
              new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"rValue")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("parent", "Information")
               .setProperty("variable", "r")
               .getObject();
// Display for theta
    thetaValueLabel = (javax.swing.JLabel) addElement(
              new org.colos.ejs.library.control.swing.ControlLabel(),"thetaValueLabel")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("parent", "Information")
               .setProperty("text", _simulation.translateString("View.thetaValueLabel.text", "\"(rad)\""))
               .setProperty("image", _simulation.translateString("View.thetaValueLabel.image", "\"users/sampleuser/Chapter_1/mathCharacters/theta.gif\""))
               .getObject();
               
    // Number field bound to theta, the same variable the theta slider moves.
    thetaValue = (javax.swing.JTextField) addElement(
              new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"thetaValue")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("parent", "Information")
               .setProperty("variable", "theta")
               .getObject();
// Display for rDot
    rDotValueLabel = (javax.swing.JLabel) addElement(
              new org.colos.ejs.library.control.swing.ControlLabel(),"rDotValueLabel")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("parent", "Information")
               .setProperty("text", _simulation.translateString("View.rDotValueLabel.text", "\"(m/s)\""))
               .setProperty("image", _simulation.translateString("View.rDotValueLabel.image", "\"users/sampleuser/Chapter_1/mathCharacters/rDot.gif\""))
               .getObject();
               
    // Number field bound to rDot. The model's value appears here on each propagateValues.
    rDotValue = (javax.swing.JTextField) addElement(
              new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"rDotValue")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("parent", "Information")
               .setProperty("variable", "rDot")
               .getObject();
// Display for omega
    omegaValueLabel = (javax.swing.JLabel) addElement(
              new org.colos.ejs.library.control.swing.ControlLabel(),"omegaValueLabel")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("parent", "Information")
               .setProperty("text", _simulation.translateString("View.omegaValueLabel.text", "\"(rad/s)\""))
               .setProperty("image", _simulation.translateString("View.omegaValueLabel.image", "\"users/sampleuser/Chapter_1/mathCharacters/thetaDot.gif\""))
               .getObject();
               
    // Number field bound to omega, whose label uses the theta-dot image and rad/s units.
    omegaValue = (javax.swing.JTextField) addElement(
              new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"omegaValue")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("parent", "Information")
               .setProperty("variable", "omega")
               .getObject();
// Display for rDDot
    rDDotValueLabel = (javax.swing.JLabel) addElement(
              new org.colos.ejs.library.control.swing.ControlLabel(),"rDDotValueLabel")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("parent", "Information")
               .setProperty("text", _simulation.translateString("View.rDDotValueLabel.text", "\"(m/s/s)\""))
               .setProperty("image", _simulation.translateString("View.rDDotValueLabel.image", "\"users/sampleuser/Chapter_1/mathCharacters/rDDot.gif\""))
               .getObject();
               
    // Number field bound to rDDot, labelled in m/s/s.
    rDDotValue = (javax.swing.JTextField) addElement(
              new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"rDDotValue")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("parent", "Information")
               .setProperty("variable", "rDDot")
               .getObject();
// Display for alpha
    alphaValueLabel = (javax.swing.JLabel) addElement(
              new org.colos.ejs.library.control.swing.ControlLabel(),"alphaValueLabel")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("parent", "Information")
               .setProperty("text", _simulation.translateString("View.alphaValueLabel.text", "\"(rad/s/s)\""))
               .setProperty("image", _simulation.translateString("View.alphaValueLabel.image", "\"users/sampleuser/Chapter_1/mathCharacters/thetaDDot.gif\""))
               .getObject();
               
    // Number field bound to alpha, the sixth and last row of the data grid.
    alphaValue = (javax.swing.JTextField) addElement(
              new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"alphaValue")
               .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
               .setProperty("parent", "Information")
               .setProperty("variable", "alpha")
               .getObject();
                 
  }

  /**
   * Restores only the constant properties given in createControl, such as titles, colours, scales,
   * texts and slider limits. Bindings to model variables and actions are left alone, including x,
   * y, the arrow sizes, the enabled flags and the error text's visibility. super.reset runs last,
   * after these constants are in place.
   */
  public void reset() {
    // The main frame has its translated title reapplied and is made visible again.
    getElement("Acceleration_in_Polars")
            .setProperty("title", _simulation.translateString("View.Acceleration_in_Polars.title", "\"Acceleration in Polars\""))
            .setProperty("visible", "true")
             ; 

    // Autoscaling, square scaling, margins, axis titles and the four corner message expressions
    // are reapplied. The corner messages are recomputed from the model methods.
    getElement("Position")
            .setProperty("autoscaleX", "true")
            .setProperty("autoscaleY", "true")
            .setProperty("square", "true")
            .setProperty("xMarginPercentage", "10")
            .setProperty("yMarginPercentage", "10")
            .setProperty("title", _simulation.translateString("View.Position.title", "Position"))
            .setProperty("titleX", _simulation.translateString("View.Position.titleX", "\"x\""))
            .setProperty("titleY", _simulation.translateString("View.Position.titleY", "\"y\""))
            .setProperty("TLmessage", "%_model._method_for_Position_TLmessage()%")
            .setProperty("TRmessage", "%_model._method_for_Position_TRmessage()%")
            .setProperty("BLmessage", "%_model._method_for_Position_BLmessage()%")
            .setProperty("BRmessage", "%_model._method_for_Position_BRmessage()%")
            ; 

    // Restores the particle's size of 0.2 and its gray colours, and keeps it disabled so it still
    // cannot be dragged.
    getElement("particle")
            .setProperty("scalex", ".2")
            .setProperty("scaley", ".2")
            .setProperty("enabled", "false")
            .setProperty("secondaryColor", "GRAY")
            .setProperty("color", "GRAY")
            ; 

    // Reapplies the trace's drawing options. These are the options, not its points.
    getElement("position")
            .setProperty("norepeat", "true")
            .setProperty("connected", "true")
            .setProperty("color", "GREEN")
            ; 

    // Each arrow has only its enabled flag and colours restored. Its position and size stay bound
    // to the model values.
    getElement("radialAcc")
            .setProperty("enabled", "true")
            .setProperty("color", "BLUE")
            .setProperty("secondaryColor", "BLUE")
            ; 

    // The centripetal arrow's colour is the RGB triple 64,128,255, the same value its checkbox
    // text uses.
    getElement("centripetalAcc")
            .setProperty("enabled", "true")
            .setProperty("color", "64,128,255")
            .setProperty("secondaryColor", "64,128,255")
            ; 

    // Cyan restores the tangential arrow, matching the tangential checkbox.
    getElement("tangentialAcc")
            .setProperty("enabled", "true")
            .setProperty("color", "CYAN")
            .setProperty("secondaryColor", "CYAN")
            ; 

    // The Coriolis arrow uses the RGB triple 128,0,255, matching the Coriolis checkbox text.
    getElement("coriolisAcc")
            .setProperty("enabled", "true")
            .setProperty("color", "128,0,255")
            .setProperty("secondaryColor", "128,0,255")
            ; 

    // The origin marker is placed back at 0,0 with its plus text.
    getElement("origin")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("enabled", "true")
            .setProperty("text", _simulation.translateString("View.origin.text", "\"+\""))
            ; 

    // Restores the error text's position, size, scale, wording and font. Its visibility stays tied
    // to errorCondition.
    getElement("errorMessage")
            .setProperty("x", "0.3")
            .setProperty("y", "0.3")
            .setProperty("sizeX", "2")
            .setProperty("scalex", ".2")
            .setProperty("scaley", ".2")
            .setProperty("text", _simulation.translateString("View.errorMessage.text", "\"Invalid ... fix checkboxes!\""))
            .setProperty("font", "Chalkboard,PLAIN,12")
            ; 

    // The buttons panel has no constant properties to restore. Its grid layout and parent are left
    // as built.
    getElement("buttons")
             ; 

    // Only the two button texts are reapplied. The bound state variable and both actions keep
    // their settings.
    getElement("twoStateButton")
            .setProperty("textOn", _simulation.translateString("View.twoStateButton.textOn", "Play"))
            .setProperty("textOff", _simulation.translateString("View.twoStateButton.textOff", "Pause"))
            ; 

    // Only the Reset button's text is reapplied. Its action still calls the model's reset method.
    getElement("Reset")
            .setProperty("text", _simulation.translateString("View.Reset.text", "Reset"))
            ; 

    // Nothing is reapplied to interestPanel. Its children are reset one by one below.
    getElement("interestPanel")
             ; 

    // The radial, centripetal and tangential checkboxes are set back to unselected.
    getElement("radialAcceleration")
            .setProperty("selected", "false")
            .setProperty("text", _simulation.translateString("View.radialAcceleration.text", "\"Radial Acceleration\""))
            .setProperty("foreground", "BLUE")
             ; 

    getElement("centripetalAcceleration")
            .setProperty("selected", "false")
            .setProperty("text", _simulation.translateString("View.centripetalAcceleration.text", "\"Centripetal Acceleration\""))
            .setProperty("foreground", "64,128,255")
             ; 

    getElement("tangentialAcceleration")
            .setProperty("selected", "false")
            .setProperty("text", _simulation.translateString("View.tangentialAcceleration.text", "\"Tangential Acceleration\""))
            .setProperty("foreground", "CYAN")
             ; 

    // Unlike the other three checkboxes, no selected value is written here. This one's selection
    // is tied to checkCoriolis and its variable to a model method, so its state comes from those
    // bindings rather than a constant.
    getElement("CoriolisAcceleration")
            .setProperty("text", _simulation.translateString("View.CoriolisAcceleration.text", "\"Coriolis Acceleration\""))
            .setProperty("foreground", "128,0,255")
            ; 

    // Restores the r slider's caption and image.
    getElement("rLabel")
            .setProperty("text", _simulation.translateString("View.rLabel.text", "\"slider (Centripetal Acceleration only) \""))
            .setProperty("image", _simulation.translateString("View.rLabel.image", "./mathCharacters/r.gif"))
            ; 

    // Sets the r slider back to 0 within its range of 0 to 10. Its enabled state still follows
    // useR.
    getElement("r")
            .setProperty("value", "0.0")
            .setProperty("minimum", "0.0")
            .setProperty("maximum", "10.0")
             ; 

    // Restores the theta slider's caption and image.
    getElement("thetaLabel")
            .setProperty("text", _simulation.translateString("View.thetaLabel.text", "\"slider (Radial Acceleration only)\""))
            .setProperty("image", _simulation.translateString("View.thetaLabel.image", "./mathCharacters/theta.gif"))
            ; 

    // Only the minimum is reset. The maximum stays as the model method computes it, so the theta
    // range follows the model and not a constant.
    getElement("theta")
            .setProperty("minimum", "0.0")
             ; 

    // The data window's title and visibility are reapplied.
    getElement("Information")
            .setProperty("title", _simulation.translateString("View.Information.title", "\"Data\""))
            .setProperty("visible", "true")
            ; 

    // Each label pairs a unit text with an image naming its quantity, here metres for r.
    getElement("rValueLabel")
            .setProperty("text", _simulation.translateString("View.rValueLabel.text", "\"(m)\""))
            .setProperty("image", _simulation.translateString("View.rValueLabel.image", "./mathCharacters/r.gif"))
            ; 

    // Number fields have no constant properties, so nothing is reapplied. Their values come from
    // their bound variables.
    getElement("rValue")
             ; 

    // Restores the theta row label in radians.
    getElement("thetaValueLabel")
            .setProperty("text", _simulation.translateString("View.thetaValueLabel.text", "\"(rad)\""))
            .setProperty("image", _simulation.translateString("View.thetaValueLabel.image", "\"users/sampleuser/Chapter_1/mathCharacters/theta.gif\""))
            ; 

    getElement("thetaValue")
             ; 

    // Restores the rDot row label in metres per second.
    getElement("rDotValueLabel")
            .setProperty("text", _simulation.translateString("View.rDotValueLabel.text", "\"(m/s)\""))
            .setProperty("image", _simulation.translateString("View.rDotValueLabel.image", "\"users/sampleuser/Chapter_1/mathCharacters/rDot.gif\""))
            ; 

    getElement("rDotValue")
             ; 

    // Restores the omega row label in radians per second.
    getElement("omegaValueLabel")
            .setProperty("text", _simulation.translateString("View.omegaValueLabel.text", "\"(rad/s)\""))
            .setProperty("image", _simulation.translateString("View.omegaValueLabel.image", "\"users/sampleuser/Chapter_1/mathCharacters/thetaDot.gif\""))
            ; 

    getElement("omegaValue")
             ; 

    // Restores the rDDot row label in metres per second squared.
    getElement("rDDotValueLabel")
            .setProperty("text", _simulation.translateString("View.rDDotValueLabel.text", "\"(m/s/s)\""))
            .setProperty("image", _simulation.translateString("View.rDDotValueLabel.image", "\"users/sampleuser/Chapter_1/mathCharacters/rDDot.gif\""))
            ; 

    getElement("rDDotValue")
             ; 

    // Restores the alpha row label in radians per second squared, the last of the six data rows.
    getElement("alphaValueLabel")
            .setProperty("text", _simulation.translateString("View.alphaValueLabel.text", "\"(rad/s/s)\""))
            .setProperty("image", _simulation.translateString("View.alphaValueLabel.image", "\"users/sampleuser/Chapter_1/mathCharacters/thetaDDot.gif\""))
            ; 

    getElement("alphaValue")
             ; 

    // The superclass reset runs after all the constant properties above have been restored.
    super.reset();
  }


}
