/*
 * Simulates a car of mass M pushed by a constant force F while loose mass m piles onto it at rate
 * b. The fields TM, x, m, v and t are integrated with a fourth-order Runge–Kutta solver. The
 * simulation framework drives the cycle: reset() restores initial values and builds a fresh ODE
 * wrapper, step() advances one dt, and update() derives the wheel spin rate from v. The
 * _method_for_ accessors turn model fields into positions, sizes and text for the view. The
 * constructor builds a FreightCarSimulation, which in turn creates the FreightCarView.
 */
package users.swarthmore.abug.FreightCar_pkg;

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
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.RK4;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * FreightCar defines the simulation.
 */

public class FreightCar extends AbstractModel {
  // Variables that are global in the model
  public double t = 0.0;
  public double dt = 0.01;
  public double m = 0.0;
  /**
   * Advanced at the same rate b as m in getRate, but not reassigned by reset().
   */
  public double TM;
  /**
   * Derived from v in _constraints1 after each step rather than integrated.
   */
  public double omega;
  public double v = 0.0;
  /**
   * The car's own mass; the velocity equation divides by M+m, so the load m adds to it.
   */
  public double M = 1.0;
  public double b = 0.3;
  public double F = 3.0;
  public double x = 0.0;
  public boolean bt;

  public FreightCarSimulation _simulation = null;
  public FreightCarView _view = null;
  public FreightCar _model = this;

  /**
   * One ODE step of size dt is taken per redraw.
   */
  public int _getStepsPerDisplay() {
    return 1;
  }

  public static String _getEjsModel() {
    return "users/swarthmore/abug/FreightCar.xml";
  }

  public static String _getModelDirectory() {
    return "users/swarthmore/abug/";
  }

  public static Set<String> _getEjsResources() {
    Set<String> _ejs_resources = new HashSet<String>();
    _ejs_resources.add("users/swarthmore/abug/happyLand.jpeg");
    _ejs_resources.add("users/swarthmore/abug/push2.gif");
    _ejs_resources.add("users/swarthmore/abug/sandPile.gif");
    _ejs_resources.add("users/swarthmore/abug/fallingSand.gif");
    return _ejs_resources;
  }

  /**
   * Looks for the flags -_lookAndFeel followed by a name, -_decorateWindows and
   * -_doNotDecorateWindows; any other argument is ignored here and is passed on to
   * processArguments through the constructor.
   */
  @SuppressWarnings("deprecation")
  public static void main(String[] _args) {
    // Look and feel
    String _laf = null;
    boolean _decor = true;
    if (_args != null) {
      for (int i = 0; i < _args.length; i++) {
        if (_args[i].equals("-_lookAndFeel")) {
          i++; // the next argument is the actual look and feel
          if (i < _args.length) _laf = _args[i];
        } else if (_args[i].equals("-_decorateWindows")) _decor = true;
        else if (_args[i].equals("-_doNotDecorateWindows")) _decor = false;
      }
    }
    // The decoration flag only takes effect together with a look-and-feel name.
    if (_laf != null) OSPRuntime.setLookAndFeel(_decor, _laf);

    ResourceLoader.addSearchPath("users/swarthmore/abug/");

    boolean _under_ejs = false;
    try {
      // The library path is set on both routes; the try/catch treats a failed property read as
      // running outside EJS.
      if (System.getProperty("osp_ejs") != null) {
        Simulation.setPathToLibrary("C:/Documents and Settings/user/Desktop/downloads/EJS_4.1_090306/EJS_4.1/bin/config/");
        _under_ejs = true;
      }
    } catch (Exception exc) {
      _under_ejs = false;
    }

    try {
      // A missing or non-numeric "screen" property makes parseInt throw, and the empty catch
      // leaves the default screen in place.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception exc) {}
    if (!_under_ejs) Simulation.setPathToLibrary("C:/Documents and Settings/user/Desktop/downloads/EJS_4.1_090306/EJS_4.1/bin/config/");

    new FreightCar(_args);
  }

  /**
   * Creates the model without arguments and with autoplay disabled; the String[] constructor
   * enables autoplay.
   */
  public FreightCar() {
    this(null, null, null, null, null, false);
  }

  public FreightCar(String[] _args) {
    this(null, null, null, null, _args, true);
  }

  public FreightCar(String _viewName, Frame _mainFrame, URL _codeBase, LauncherApplet _theApplet, String[] _args, boolean _allowAutoplay) {
    __theArguments = _args;
    __theApplet = _theApplet;

    // Force the decimal separator to be a '.' throughout the simulation
    NumberFormat theNumberFormat = NumberFormat.getInstance();
    // If the default number format uses another separator such as ',', the FORMAT locale is
    // switched to US so that numbers are displayed with '.'.
    if (theNumberFormat instanceof DecimalFormat && ((DecimalFormat) theNumberFormat).getDecimalFormatSymbols().getDecimalSeparator() != '.')
      Locale.setDefault(Locale.Category.FORMAT, Locale.US);

    _simulation = new FreightCarSimulation(this, _viewName, _mainFrame, _codeBase, _allowAutoplay);
    // The cast holds because FreightCarSimulation installs a FreightCarView in its constructor.
    _view = (FreightCarView) _simulation.getView();
    _simulation.processArguments(_args);
  }

  public View getView() {
    return _view;
  }

  public Simulation getSimulation() {
    return _simulation;
  }

  /**
   * Rebuilds the RK4 solver from the current field values, so the next step starts from them.
   */
  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
    _external.resetIC();
  }

  public String _externalInitCommand(String _name) {
    return "";
  }

  public synchronized void _externalSetValues(boolean _perform_on_inputs, ExternalApp _app) {
  }

  public synchronized void _externalGetValues(boolean _perform_on_inputs, ExternalApp _app) {
  }

  /**
   * Packs the state in the fixed order TM, x, m, v, t; resetSolver, step and getRate must all use
   * this same order.
   */
  private class _ODE_evolution1 implements ODE {
    private RK4 __solver = null;
    private double[] __state = null;
    _ODE_evolution1() {
      initArrays(); resetSolver();
    }
    private void initArrays() {
      __state = new double[5];
    }
    void resetSolver() {
      int _index = 0;
      __state[_index++] = TM;
      __state[_index++] = x;
      __state[_index++] = m;
      __state[_index++] = v;
      __state[_index++] = t;
      __solver = new RK4(this);
      __solver.initialize(dt);
    }

    /**
     * dt is re-read on every step, so a change to dt takes effect on the next step. Fields are
     * copied in before stepping so that edits made between steps are used. The solver then
     * advances the array returned by getState in place, and the results are copied back.
     */
    void step() {
      if (dt != __solver.getStepSize()) __solver.setStepSize(dt);
      int _index = 0;
      __state[_index++] = TM;
      __state[_index++] = x;
      __state[_index++] = m;
      __state[_index++] = v;
      __state[_index++] = t;
      __solver.step();
      _index = 0;
      TM = __state[_index++];
      x = __state[_index++];
      m = __state[_index++];
      v = __state[_index++];
      t = __state[_index++];
    }

    public double[] getState() {
      return __state;
    }

    /**
     * Rates: dTM/dt = dm/dt = b, dx/dt = v, dt/dt = 1. The v equation is d[(M+m)v]/dt = F expanded
     * with dm/dt = b.
     */
    public void getRate(double[] _state, double[] _rate) {
      int _index = 0;
      double TM = _state[_index++];
      double x = _state[_index++];
      double m = _state[_index++];
      double v = _state[_index++];
      double t = _state[_index++];
      _index = 0;
      _rate[_index++] = b; // TM
      _rate[_index++] = v; // x
      _rate[_index++] = b; // m
      // At reset, v=0, m=0, M=1 and F=3, so the initial acceleration is 3/1 = 3.
      _rate[_index++] = (F-(b*v))/(M+m); // v
      _rate[_index++] = 1.0; // t
    }

  }

  /**
   * Created in reset() and set to null by _freeMemory().
   */
  private _ODE_evolution1 _ODEi_evolution1;
  public void _constraints1() {
    // Spin rate is proportional to v with the opposite sign; v=1 gives omega=-20.
    omega = -v/0.05; // omega
  }

  public String _method_for_drawingPanel_BRmessage() {
    // Label text formatted with the pattern "0.0".
    return "v="+_format(v,"0.0");
  }
  public double _method_for_sandOnCar_sizey() {
    // The drawn height of the sand pile grows with the loaded mass, at half of m.
    return 0.5*m;
  }
  public double _method_for_pusher_x() { // represents F
    // The pusher sits 0.4 behind the car position x, and the wheels sit at x±0.1.
    return x-0.4;
  }
  public double _method_for_wheelR_x() {
    return x+0.1;
  }
  public double  _method_for_wheelR_angle() {
    // Current omega times elapsed time, used identically for both wheels.
    return omega*t;
  }
  public double _method_for_wheelL_x() {
    return x-0.1;
  }
  public double  _method_for_wheelL_angle() {
    return omega*t;
  }
  public double _method_for_velocity_x() {
    // The velocity arrow starts at x+0.2 and its length scales as 0.3·v.
    return x+0.2;
  }
  public double _method_for_velocity_sizex() {
    return 0.3*v;
  }
  public void _method_for_twoStateButton_actionOn() {
    // Each UI handler brackets its change between disableLoop and enableLoop, so the state changes
    // while the loop is held off.
    _simulation.disableLoop();
    _play();
    _simulation.enableLoop();
  }
  public void _method_for_twoStateButton_actionOff() {
    _simulation.disableLoop();
    _pause();
    _simulation.enableLoop();
  }
  public void _method_for_reset_action() {
    _simulation.disableLoop();
    _reset();
    _simulation.enableLoop();
  }
  public void _method_for_step_action() {
    _simulation.disableLoop();
    _step();
    _simulation.enableLoop();
  }
  public void _method_for_BrainTeaser_actionon() {
    _simulation.disableLoop();
    bt=true;
    _simulation.enableLoop();
  }
  public void _method_for_BrainTeaser_actionoff() {
    _simulation.disableLoop();
    bt=false;
    _simulation.enableLoop();
  }
  public double _method_for_WrongAnalyticalSolution_y() {
    // Evaluates (F/b)·ln((M+m)/M), which is 0 at m=0; with m=3 it gives 10·ln 4 ≈ 13.86.
    return (F/b)*Math.log(M+m)-(F/b)*Math.log(M);
  }
  public double _method_for_AnalyticalSolution_y() {
    // From (M+bt)v = Ft, which holds when m starts at 0 and grows as bt; at t=10 this gives 30/4 =
    // 7.5, matching what getRate integrates toward.
    return ((F*t)/(M+(b*t)));
  }
  /**
   * The new ODE wrapper snapshots the values set here; omega and bt are left as they are.
   */
  public synchronized void reset() { // Evaluate the variable initialization code
    t = 0.0;
    dt = 0.01;
    m = 0.0;
    v = 0.0;
    M = 1.0;
    b = 0.3;
    F = 3.0;
    x = 0.0;
    // Init the ODEs
    _ODEi_evolution1 = new _ODE_evolution1();
  }

  public synchronized void initialize() {
    _resetSolvers();
  }

  public synchronized void step() { // Evaluate the model
    _ODEi_evolution1.step();
  }

  public synchronized void update() { // Evaluate the constraints
    _constraints1();
  }

  /**
   * After this call, reset() must run before step() is called again.
   */
  public void _freeMemory() {
    _ODEi_evolution1 = null;
    System.gc();
  }

}
