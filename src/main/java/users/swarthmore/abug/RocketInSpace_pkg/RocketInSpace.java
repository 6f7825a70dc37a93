package users.swarthmore.abug.RocketInSpace_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EulerRichardson;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.tools.ResourceLoader;

// Simulation Class >> Model
public class RocketInSpace extends AbstractModel {
  // ----- Access the simulation and the view -----
  public RocketInSpaceSimulation _simulation = null;
  public RocketInSpaceView _view = null;
  public RocketInSpace _model = this;
  // ----- Steps per display -----
  public int _getStepsPerDisplay() { return 1; }
  // ----- Main methods -----
  public static String _getEjsModel() { return "users/swarthmore/abug/RocketInSpace.xml"; }
  public static String _getModelDirectory() { return "users/swarthmore/abug/"; }
  // ----- Get model resources -----
  public static Set<String> _getEjsResources() {
    // These names must match the image files referenced by the view elements.
    Set<String> ejsResources = new HashSet<String>();
    ejsResources.add("users/swarthmore/abug/rocket-ship-pepper-mill.gif");
    ejsResources.add("users/swarthmore/abug/stars_ss_dx_org.jpg");
    ejsResources.add("users/swarthmore/abug/oval yellow flame copy.gif");
    return ejsResources;
  } 

  public static void main(String[] args) { // Main
    String lookAndFeel = null;
    boolean decorateFrames = true;
    if (args != null) {
      for(int i=0;i<args.length;i++) {
        // This flag consumes the next argument as the look-and-feel name; as the last argument it
        // sets none.
        if (args[i].equals("-_lookAndFeel")) {
          i++; if (i<args.length) lookAndFeel = args[i];
        }
        else if (args[i].equals("-_decorateWindows")) {
          decorateFrames=true;
        }
        else if (args[i].equals("-_doNotDecorateWindows")) {
          decorateFrames=false;
        }
      }
    }
    // The decoration flags only take effect together with an explicit look and feel.
    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateFrames, lookAndFeel);
    ResourceLoader.addSearchPath("users/swarthmore/abug/");
    boolean useEjS = false;
    // If the osp_ejs property is set at all, the library path is set here; reading it can throw
    // under restricted permissions, which leaves useEjS false.
    try { if (System.getProperty("osp_ejs")!=null) {
      Simulation.setPathToLibrary("C:/Documents and Settings/user1/Desktop/downloads/EJS_4.1_090306/EJS_4.1/bin/config/"); useEjS = true;
    }} catch (Exception ex) {}
    // A missing or non-numeric "screen" property throws and is ignored, so the default screen
    // stays in use.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception ex) {}
    // Without osp_ejs the same library path is set here, so both branches end with it set.
    if (!useEjS) Simulation.setPathToLibrary("C:/Documents and Settings/user1/Desktop/downloads/EJS_4.1_090306/EJS_4.1/bin/config/");
    new RocketInSpace(args);  
  }  
  // ----- Constructor without arguments -----
  public RocketInSpace() {
    this(null,null,null,null,null,false);
  }
  // ----- Constructor from the command line -----
  public RocketInSpace(String[] args) {
     this(null,null,null,null,args,true);
  }
  // ----- Main constructor -----
  public RocketInSpace(String viewName, Frame masterFrame, URL codebase, LauncherApplet deployedApplet, String[] args, boolean allowAutoplay) {
    this.__theArguments = args;
    this.__theApplet = deployedApplet; 
    NumberFormat def = NumberFormat.getInstance();
    if (def instanceof DecimalFormat && ((DecimalFormat) def).getDecimalFormatSymbols().getDecimalSeparator() != '.') {
       Locale.setDefault(Locale.Category.FORMAT, Locale.US);
    }
    _simulation = new RocketInSpaceSimulation(this, viewName, masterFrame, codebase, allowAutoplay);
    _view = (RocketInSpaceView) _simulation.getView();
    _simulation.processArguments(args);
  }

  // ----- Accessor methods -----
  public View getView() { return _view; }
  public Simulation getSimulation() { return _simulation; }

  public void _resetSolvers() {
   _ODEi_evolution1.resetSolver();
    // The ODE is rebuilt from the current model variables, so any edits made before this call are
    // picked up.
    _external.resetIC();
  }

  public String _externalInitCommand(String app) { 
    return "";
  }

  // ------ Synchronization of variables ------
  public synchronized void _externalSetValues(boolean input, ExternalApp _theApp) {
    }

  public synchronized void _externalGetValues(boolean input, ExternalApp _theApp) {
    }

  //------ Model variables ------
        public double t = 0.0;
        public double dt = 0.1;
        public double x = 0.0;
        public double M = 1000.0;
        public double v = 0.0;
        public double Mo = 10000.0;
        public double u = 3.0;
        public double b = 100.0;
        public double bActual;

  // ----- Differential equations of evolution1 -----
  private _ODE_evolution1 _ODEi_evolution1;
  /**
   * State layout is fixed as v, x, M, t. resetSolver, step and getRate must all use this same
   * order.
   */
  private class _ODE_evolution1 implements ODE {
    private EulerRichardson __solver = null;
    private double[] __state = null;
    _ODE_evolution1() { // Constructor
      initArrays();
      resetSolver();
    }

    private void initArrays() {
      __state = new double[4];
    }

    /**
     * A new solver is created each time, so no step history survives a reset.
     */
    void resetSolver() { // Resets the solver
      int i = 0; // Extract variables from the model
      __state[i++]  = v;
      __state[i++]  = x;
      __state[i++]  = M;
      __state[i++]  = t;
      __solver = new EulerRichardson(this);
      __solver.initialize(dt);
    }

    void step() { // Solver iterations from the model
      // dt can be changed between steps, so the solver's step size is synced before every step.
      if (dt != __solver.getStepSize())
        __solver.setStepSize(dt);
      // The state is reloaded from the model fields so that values changed outside the solver are
      // used.
      int i = 0; // Extract variables from the model
      __state[i++]  = v;
      __state[i++]  = x;
      __state[i++]  = M;
      __state[i++]  = t;
      __solver.step(); // Iterate
      i = 0; // Store the new state
      v  = __state[i++]; 
      x  = __state[i++]; 
      M  = __state[i++]; 
      t  = __state[i++]; 
    }

    public double[] getState() { return __state; } // Access to the state array

    public void getRate(double[] _state, double[] _rate) { // Access to the rates array
      int _i = 0;
      double v__ = _state[_i++];
      double x__ = _state[_i++];
      double M__ = _state[_i++];
      double t__ = _state[_i++];
      _i = 0;
       // Rates from the model 
      _rate[_i++] = u*bActual/(M__ + Mo);
      _rate[_i++]  = v__;
      // The fuel mass drops at the burn rate. bActual is only refreshed in update(), so it stays
      // constant during one step and is 0 before the first update.
      _rate[_i++] = -bActual;
      // Time is integrated as a state variable with rate 1, so t advances by dt each step.
      _rate[_i++] = 1.0;
    }
  }

  // ------ Methods invoked by the View (actions) ------
  public void _constraints1 () { 
        // M is checked only after a step, so it can go one step's burn below zero (b*dt = 10 kg)
        // before the burn stops.
        if(M<0.0){bActual=0.0;}
        else{bActual=b;}
  }
  /**
   * The flame sits 0.15 behind the rocket's drawn position.
   */
  public double _method_for_flame_x() { // Method for: flame.x
     return x-4.15;
  }

  /**
   * The flame length grows with speed, e.g. v = 500 gives 1.0.
   */
  public double _method_for_flame_sizex() { // Method for: flame.sizex
     return v*0.002;
  }

  public double _method_for_trace_x() { // Method for: trace.x
     return x-4.0;
  }

  public double _method_for_rocket_x() { // Method for: rocket.x
     return x-4.0;
  }

  /**
   * This is clamped so the overshoot below zero is never shown as negative fuel.
   */
  public double _method_for_Fuel_Mass_variable() { // Method for: Fuel Mass variable
     return  Math.max(M, 0);
  }

  /**
   * The loop is disabled around each control action so that no step runs while the state changes.
   */
  public void _method_for_Reset_action() { // Method for: Reset action
     _simulation.disableLoop();
    _reset(); 
    _simulation.enableLoop();
  }

  public void _method_for_twoStateButton_actionOn() { // Method for: twoStateButton action on
     _simulation.disableLoop();
    _play(); 
    _simulation.enableLoop();
  }

  public void _method_for_twoStateButton_actionOff() { // Method for: twoStateButton action off
     _simulation.disableLoop();
    _pause(); 
    _simulation.enableLoop();
  }

  public void _method_for_Step_action() { // Method for: Step action
     _simulation.disableLoop();
    _step(); 
    _simulation.enableLoop();
  }

  /**
   * This is scaled down for plotting, e.g. x = 250 is drawn at 25.
   */
  public double _method_for_position_y() { // Method for: position y
     return x/10.0;
  }

  /**
   * The plot responds to presses only while running. A press pauses and the release resumes.
   */
  public boolean _method_for_position_active() { // Method for: position active
     return  _isPlaying();
  }

  public void _method_for_position_pressaction() { // Method for: position press action
     _simulation.disableLoop();
    _pause(); 
    _simulation.enableLoop();
  }

  public void _method_for_position_action() { // Method for: position action
     _simulation.disableLoop();
    _play(); 
    _simulation.enableLoop();
  }

  public boolean _method_for_velocity_active() { // Method for: velocity active
     return  _isPlaying();
  }

  public void _method_for_velocity_pressaction() { // Method for: velocity press action
     _simulation.disableLoop();
    _pause(); 
    _simulation.enableLoop();
  }

  public void _method_for_velocity_action() { // Method for: velocity action
     _simulation.disableLoop();
    _play(); 
    _simulation.enableLoop();
  }

  // ------------------------------------------------------------------
  // ------  Methods required for calculation and synchronization -----
  // ------------------------------------------------------------------
  public synchronized void reset() {
        t = 0.0;
        dt = 0.1;
        x = 0.0;
        M = 1000.0;
        v = 0.0;
        Mo = 10000.0;
        u = 3.0;
        b = 100.0;

    // The variables must be assigned first, because the ODE constructor copies them into its
    // state.
    _ODEi_evolution1 = new _ODE_evolution1();
  }

  public synchronized void initialize() {
    _resetSolvers();
  }

  public synchronized void step() {
    _ODEi_evolution1.step();
  }

  public synchronized void update() {
    // The burn rate for the next step is set from the current fuel mass.
    _constraints1();
  }
  /**
   * After this call, reset() must run before step(), or the missing ODE is dereferenced.
   */
  public void _freeMemory() {
    // Differential equations
    _ODEi_evolution1 = null;
    System.gc();
  }
}
