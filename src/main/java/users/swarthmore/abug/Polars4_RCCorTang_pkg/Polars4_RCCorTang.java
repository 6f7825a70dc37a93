package users.swarthmore.abug.Polars4_RCCorTang_pkg;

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

/**
* Polars4_RCCorTang provides a Users for Easy Java Simulations
* The structure of a user's class contains all the structure required
* for the Easy Java Simulations (EJS) engine. It provides a basic set of
* methods that must be used by EJS to run a simulation.
**/
public class Polars4_RCCorTang extends AbstractModel {
	public Polars4_RCCorTangSimulation _simulation = null;
	public Polars4_RCCorTangView _view = null;
	public Polars4_RCCorTang _model = this;

	/**
	 * Three solver steps per redraw. With dt = 0.01 that is 0.03 s of model time per frame, and at
	 * the 20 FPS set in the simulation about 0.6 s of model time per real second.
	 */
	public int _getStepsPerDisplay () {
		return 3;
	}

	/** Gives access to the full path of the model xml file inside the package */
	public static String _getEjsModel () {
		return "users/swarthmore/abug/Polars4_RCCorTang.xml";
	}

	/** Gives access to the location of the xml file inside the package */
	public static String _getModelDirectory () {
		return "users/swarthmore/abug/";
	}

	/** Gives access to the full path of all additional resources inside the package */
	public static Set<String> _getEjsResources () {
		Set<String> resourceSet = new HashSet<String>();
		// ---- generated resources ----
		resourceSet.add("users/mathCharacters/thetaHat.gif");
		resourceSet.add("users/sampleuser/Chapter_1/mathCharacters/rDDot.gif");
		resourceSet.add("users/swarthmore/abug/mathCharacters/theta.gif");
		resourceSet.add("users/mathCharacters/rHat.gif");
		resourceSet.add("users/sampleuser/Chapter_1/mathCharacters/thetaDot.gif");
		resourceSet.add("users/sampleuser/Chapter_1/mathCharacters/rDot.gif");
		resourceSet.add("users/sampleuser/Chapter_1/mathCharacters/theta.gif");
		resourceSet.add("users/sampleuser/Chapter_1/mathCharacters/thetaDDot.gif");
		resourceSet.add("users/swarthmore/abug/mathCharacters/r.gif");
		// ---- end of generated resources ----
		return resourceSet;
	}

	// Main and constructors

	public static void main (String[] args) {
		String lookAndFeel = null;
		boolean decorateWindows = true;
		// Only the look-and-feel flag takes a value. The decorate flags matter only when a look
		// and feel is also given, because the two are applied together below.
		if (args!=null) { // Process here the arguments
    	for (int i = 0; i < args.length; i++) {
	      if (args[i].equals("-_lookAndFeel")) {
	        if (i+1 < args.length) lookAndFeel = args[++i];
	      } else if (args[i].equals("-_decorateWindows")) {
	        decorateWindows = true;
	      } else if (args[i].equals("-_doNotDecorateWindows")) {
	        decorateWindows = false;
	      }
	    }
    }
		if (lookAndFeel!=null) {
			OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);
		}
		ResourceLoader.addSearchPath("users/swarthmore/abug/");
		// The osp_ejs property is set when the simulation runs under EJS
		boolean underEjs = false;
		try {
			if (System.getProperty("osp_ejs")!=null) {
				// Do not modify the next following line!!
				Simulation.setPathToLibrary("C:/Documents and Settings/demouser/Desktop/downloads/EJS_4.1_090306/EJS_4.1/bin/config/");
				underEjs = true;
			}
		} catch (Exception exc) {}
		// A missing or non-numeric "screen" property throws here; it is ignored and the default
		// screen is kept.
		try {
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); 
		} catch (Exception exc) {} // Forget about it
		// Do not modify the next following line!!
		if (!underEjs) Simulation.setPathToLibrary("C:/Documents and Settings/demouser/Desktop/downloads/EJS_4.1_090306/EJS_4.1/bin/config/");
		new Polars4_RCCorTang(args); // Do not modify !!!
	}

	public Polars4_RCCorTang () {
		this(null,null,null,null,null,false);
	}

	public Polars4_RCCorTang (String[] args) {
		this(null,null,null,null,args,true);
	}

	public Polars4_RCCorTang (String viewName, Frame mainFrame, URL codeBase, LauncherApplet applet, String[] args, boolean allowAutoplay) {
		// Arguments and applet are stored before the simulation is built, because its constructor
		// asks the model for _isApplet() and _getApplet().
		__theArguments = args;
		__theApplet = applet;
		// Decimal separator should be punto (avoid translators)
		NumberFormat nf = NumberFormat.getInstance();
	  if (nf instanceof DecimalFormat && ((DecimalFormat) nf).getDecimalFormatSymbols().getDecimalSeparator() != '.') {
	    Locale.setDefault(Locale.Category.FORMAT, Locale.US);
	  }
		_simulation = new Polars4_RCCorTangSimulation(this,viewName,mainFrame,codeBase,allowAutoplay);
		// The simulation constructor already assigned model._view; this reads the same view back
		// through the simulation.
		_view = (Polars4_RCCorTangView) _simulation.getView();
		_simulation.processArguments(args); // Do not modify !!
	}

	/** This returns the view */
	public View getView () {
		return _view;
	}

	/** This returns the simulation */
	public Simulation getSimulation () {
		return _simulation;
	}

	// Additional methods for the user

	/**
	* Reinitialize the solvers
	*/
	public void _resetSolvers () {
		_ODEi_evolution1.resetSolver();
		_external.resetIC();
	}

	// Routines to be used by external applications

	/** Returns the initialization commands for use of an external application */
	public String _externalInitCommand (String id) {
		return "";
	}

	/** Sets the values of an external application */
	public synchronized void _externalSetValues (boolean input, ExternalApp app) {
	}

	/** Searches the external application for new values to the model */
	public synchronized void _externalGetValues (boolean output, ExternalApp app) {
	}

	// ---- user code ----
	public double  t = 0 ;  // time measured in seconds
	/**
	 * Changes to dt during a run reach the solver on the next step(), which compares it with the
	 * solver's step size.
	 */
	public double  dt = 0.01 ;  // time step in seconds
	public double  x ;
	public double  y ;
	public double  r = 0 ;  // r is the distance from r=0 in the -x direction
	public double  rDot = 0 ;  // rDot is the derivative of r with time
	public double  rDDot = 0 ;  // rDDot is the derivative of rDot with time (acceleration) in the -x direction
	public double  theta ;  // theta is the angle in the x,y plane (radians)
	public double  omega = 0 ;  // omega is the derivative of theta with time (rad/s)
	public double  alpha = 0 ;  // alpha is the derivative of rad/s with time
	public double  arad = 0 ;
	public double  acent = 0 ;
	public double  atan = 0 ;
	public double  acor = 0 ;
	public double  radAccX = 0 ;  // radial accel. x-component
	public double  radAccY = 0 ;  // radial accel. y-component
	public double  cenAccX = 0 ;  // central accel. x-component
	public double  cenAccY = 0 ;  // central accel. y-component
	public double  tanAccX = 0 ;  // tangential accel. x-component
	public double  tanAccY = 0 ;  // tangential accel. y-component
	public double  corAccX = 0 ;  // Coriolis accel. x-component
	public double  corAccY = 0 ;  // Coriolis accel. y-component
	public boolean  tooBig ;  // unnatural condition: r too big a value
	/**
	 * Set only by _constraints2: useR in the centripetal-only case, useTheta in the radial-only
	 * case; both false otherwise.
	 */
	public boolean  useR ;
	public boolean  useTheta ;
	public boolean  yesRadial = false ;
	public boolean  yesCentripetal = false ;
	public boolean  yesTangential = false ;
	public boolean  yesCoriolis = false ;
	public boolean  yesCentTangCori = false ;
	public boolean  yesAllFour = false ;
	public boolean  yesJustCentripetal = false ;
	public boolean  yesRadiCentCori = false ;
	public boolean  yesJustRadial = false ;
	public boolean  yesCentCori = false ;
	public boolean  yesCentTang = false ;
	public boolean  checkCentripetal = false ;
	public boolean  checkCoriolis = false ;
	public boolean  checkRadial = false ;
	public boolean  checkTangential = false ;
	public boolean  errorCondition = false ;  // true = non-allowed checkbox combo
	// Method foe initialization ***************************************************
	public void  _initialization1() {
	  errorCondition = false ; 
	}
	// end of user code ----

	/**
	* Method that calculates the state variables and time for the next step
	* The simulation pane displays frequently using the pre-calculated state variables; the relationship between the number of iterated steps and the number
	* of display steps is specified by _getStepsPerDisplay(). Note: All model variables are available to the view for real-time display, so exposed variables
	* should be calculated, along with state variables, as needed for display; alternatively, you can expose all model variables to guarantee availability.
	*/
	private class _ODE_evolution1 implements ODE {
		private EulerRichardson  __solver=null;
		private double[] __state=null;
		_ODE_evolution1 () {
			initArrays();
			resetSolver();
		}
		private void initArrays () {
			__state = new double[5];
		}
		void resetSolver () { // Take current values as initial values
			int k=0;
			__state[k++] = theta ;
			__state[k++] = omega ;
			__state[k++] = r ;
			__state[k++] = rDot ;
			__state[k++] = t ;
			// A new solver is built so it starts from the snapshot just taken and from the current
			// dt.
			__solver = new EulerRichardson(this);
			__solver.initialize(dt);
		}
		/**
		 * The state array is reloaded from the fields before each step, so values changed by
		 * sliders or by _constraints2 since the last step are integrated from.
		 */
		void step () {
			if (dt!=__solver.getStepSize())
				__solver.setStepSize(dt);
			// Take current values as initial values
			int k=0;
			__state[k++] = theta ;
			__state[k++] = omega ;
			__state[k++] = r ;
			__state[k++] = rDot ;
			__state[k++] = t ;
			__solver.step();
			// Get the new values
			k=0;
			theta = __state[k++];
			omega = __state[k++];
			r = __state[k++];
			rDot = __state[k++];
			t = __state[k++];
		}
		public double[] getState () {
			return __state;
		}
		public void getRate (double[] _state_, double[] _rate_) {
			// The rates of omega and rDot come from the fields alpha and rDDot, not from the
			// state. They stay constant within a step and change only when _constraints2 sets
			// them.
			int k1=0;
			double theta = _state_[k1++];
			double omega = _state_[k1++];
			double r = _state_[k1++];
			double rDot = _state_[k1++];
			double t = _state_[k1++];
			int k2=0;
			_rate_[k2++] = omega ;
			_rate_[k2++] = alpha ;
			_rate_[k2++] = rDot ;
			_rate_[k2++] = rDDot ;
			// t has rate 1, so each step advances it by exactly dt.
			_rate_[k2++] = 1 ;
		}
	} // ---- end of differential equation ODE ----
	private _ODE_evolution1 _ODEi_evolution1;

	// Method for constraints ******************************************************
	public void  _constraints1() {
	  x = r * Math.cos (theta) ; 
	  y = r * Math.sin (theta) ; 
	  arad = rDDot ; 
	  acent = - r * omega * omega ; 
	  atan = alpha * r ; 
	  acor = 2 * rDot * omega ; 
	  // Radial parts use the unit vector (cos, sin) and tangential parts use (-sin, cos), 90
	  // degrees ahead in the direction of increasing theta.
	  radAccX = arad * Math.cos(theta) ;   // radial acceleration x-component
	  radAccY = arad * Math.sin(theta) ;   // radial acceleration y-component
	  cenAccX = acent * Math.cos(theta) ; 
	  cenAccY = acent * Math.sin(theta) ; 
	  tanAccX = - atan * Math.sin(theta) ; 
	  tanAccY = atan * Math.cos(theta) ; 
	  corAccX = - acor * Math.sin(theta) ; 
	  corAccY = acor * Math.cos(theta) ; 
	}

	// Method for constraints ******************************************************
	public void  _constraints2() {
	  // Past r = 20 the run is only paused. No state is changed, so it pauses again on every
	  // update while r stays above 20.
	  tooBig = (r > 20) ; 
	   if (tooBig) {                                   // beginning of too big restraint
	    _pause() ;  // pause; you can't actually zero or change view
	   }                                               // end of too big restraint
	  // order of operations: set all to false, analyze, then set accordingly
	  // rules apply only to checkboxes, not to sliders
	  useR = false ; 
	  useTheta = false ; 
	  // Each allowed combination clears the flag. Any combination without a branch below, such as
	  // radial with tangential, stays an error. At most one branch matches, because each test
	  // covers all four checkboxes.
	  errorCondition = true ;  // to begin, all cases are invalid
	  if (checkRadial && ! checkCentripetal && ! checkCoriolis && ! checkTangential) {
	      // then radial
	      useTheta = true ; 
	      radial();
	      errorCondition = false ; 
	  }
	  if (! checkRadial && checkCentripetal && ! checkCoriolis && ! checkTangential) {
	      // then central, only
	      useR = true ; 
	      centripetal();
	      errorCondition = false ; 
	  }
	  if (! checkRadial && checkCentripetal && checkCoriolis && ! checkTangential) {
	      // then centripetal and Coriolis
	      centCori();
	      errorCondition = false ; 
	  }
	  if (checkRadial && checkCentripetal && checkCoriolis && ! checkTangential) {
	      // then radial, centripetal, and Coriolis
	      radiCentCori();
	      errorCondition = false ; 
	  }
	  if (! checkRadial && checkCentripetal && ! checkCoriolis && checkTangential) {
	      // then centripetal and tangential
	      centTang();
	      errorCondition = false ; 
	  }
	  if (! checkRadial && checkCentripetal && checkCoriolis && checkTangential) {
	      // then centripetal, Coriolis, and tangential
	      centTangCori();
	      errorCondition = false ; 
	  }
	  if (checkRadial && checkCentripetal && checkCoriolis && checkTangential) {
	      // then all 4 accelerations
	      allFour();
	      errorCondition = false ; 
	  }
	  // No boxes checked is allowed, but no rates are changed, so the motion keeps whatever rates
	  // it had.
	  if (!checkRadial && !checkCentripetal && !checkCoriolis && !checkTangential) {
	      // then none are checked, allowed condition
	      errorCondition = false ; 
	  }
	  // On an invalid combination all rates are zeroed so the bead stops, and the run pauses.
	  if (errorCondition) {
	      zeroUsOut();
	      errorMessage();
	      _pause();
	  }
	}

	/**
	 * Puts the bead back at its start position and resets the simulation
	 */
	public void  restart() {
	  _reset() ;  // uses default values specified above
	  r = 0.2 ; 
	  // reset() never assigns theta, so this line is what returns the angle to 0.
	  theta = 0 ; 
	  _initialize() ;  // takes the start position into the solver and the view
	}

	/**
	 * This zeros out the = rDot, rDDot, alpha, and omega (all the Dots, ha)
	 */
	public void  zeroUsOut() {
	  rDot = 0 ; 
	  rDDot = 0 ; 
	  alpha = 0 ; 
	  omega = 0 ;
	}

	/**
	 * This is what brings up the error message
	 */
	public void  errorMessage() {
	  errorCondition = true ; 
	}

	/**
	 * This is the case where all four checkboxes are marked
	 */
	public void  allFour() {
	  rDDot = 0.4 ; 
	  alpha = 0.4 ; 
	}

	/**
	 * This is the case where Centripetal and Tangential accelerations are both checked
	 */
	public void  centTang() {
	  alpha = 0.4 ; 
	  rDDot = 0 ; 
	  rDot = 0 ; 
	}

	/**
	 * This is the case where BOTH Central and Coriolis Accelerations are checked
	 */
	public void  centCori() {
	  rDot = 0.4 ; 
	  omega = 0.4 ; 
	  alpha = 0 ; 
	  rDDot = 0 ; 
	}

	/**
	 * This is the case where Centripetal, Tangential, and Coriolis Accelerations are all checked
	 */
	public void  centTangCori() {
	  rDot = 0.4 ; 
	  rDDot = 0 ; 
	  alpha = 0.4 ; 
	}

	/**
	 * This is the case where only Radial is checked
	 */
	public void  radial() {
	  rDDot = 0.4 ; 
	  alpha = 0 ; 
	  omega = 0 ; 
	}

	/**
	 * This is the case where all 3 accelerations Radial, Centripetal, and Coriolis, are checked
	 */
	public void  radiCentCori() {
	  rDDot = 0.4 ; 
	  omega = 0.4 ; 
	  alpha = 0 ; 
	}

	/**
	 * This is the case where the only acceleration is Centripetal
	 */
	public void  centripetal() {
	  omega = 0.4 ; 
	  rDDot = 0 ; 
	  alpha = 0 ; 
	  rDot = 0 ; 
	}

	/**
	* Procedure when the twoStateButton's state changes to On
	* @commented
	*/
	public void  _method_for_twoStateButton_actionOn() {
	  _simulation.disableLoop() ;  //disable to keep from starting simulation 2x
	  _play() ;  // start simulation in motion
	  _simulation.enableLoop() ;  // re-enable the loop
	}

	/**
	* Procedure when the twoStateButton's state changes to Off
	* @commented
	*/
	public void  _method_for_twoStateButton_actionOff() {
	  _simulation.disableLoop() ;  //disable to keep from starting simulation 2x
	  _pause() ;  // pause simulation
	  _simulation.enableLoop() ;  // re-enable the loop
	}

	/**
	* Action performed for Reset
	* @commented
	*/
	public void  _method_for_Reset_action() {
	  _simulation.disableLoop() ; 
	  _pause() ;  // pause simulation
	  restart() ;  // see user-defined method restart
	  _view.resetTraces() ;  // standard code generation command
	  _simulation.enableLoop() ; 
	}

	/**
	* Action performed when radialAcceleration is checked
	* @commented
	*/
	public void  _method_for_radialAcceleration_actionon() {
	  _simulation.disableLoop() ; 
	  checkRadial = true ;  
	  _simulation.enableLoop() ; 
	}

	/**
	* This turns off Radial checkbox
	* @commented
	*/
	public void  _method_for_radialAcceleration_actionoff() {
	  _simulation.disableLoop() ; 
	  checkRadial = false ; 
	  _simulation.enableLoop() ; 
	}

	/**
	* This turns on Centripetal checkbox
	* @commented
	*/
	public void  _method_for_centripetalAcceleration_actionon() {
	  _simulation.disableLoop() ; 
	  checkCentripetal = true ; 
	  _simulation.enableLoop() ; 
	}

	/**
	* This turns off Centripetal checkbox
	* @commented
	*/
	public void  _method_for_centripetalAcceleration_actionoff() {
	  _simulation.disableLoop() ; 
	  checkCentripetal = false ; 
	  _simulation.enableLoop() ; 
	}

	/**
	* Action performed when tangentialAcceleration is checked
	* @commented
	*/
	public void  _method_for_tangentialAcceleration_actionon() {
	  _simulation.disableLoop() ; 
	  checkTangential = true ;  
	  _simulation.enableLoop() ; 
	}

	/**
	* This turns off Tangential checkbox
	* @commented
	*/
	public void  _method_for_tangentialAcceleration_actionoff() {
	  _simulation.disableLoop() ; 
	  checkTangential = false ; 
	  _simulation.enableLoop() ; 
	}

	/**
	* Method to determine whether Coriolis is checked
	* @commented
	* @return 
	*/
	public boolean  _method_for_CoriolisAcceleration_variable() {
	 return(checkCoriolis);
	}

	/**
	* This is for turning on Coriolis acceleration
	* @commented
	*/
	public void  _method_for_CoriolisAcceleration_actionon() {
	  _simulation.disableLoop() ; 
	  checkCoriolis = true ; 
	  _simulation.enableLoop() ; 
	}

	/**
	* This is for turning off Coriolis acceleration
	* @commented
	*/
	public void  _method_for_CoriolisAcceleration_actionoff() {
	  _simulation.disableLoop() ; 
	  checkCoriolis = false ; 
	  _simulation.enableLoop() ; 
	}

	/**
	* Returns the maximum value of slider theta (circumference of circle)
	* @commented
	* @return 
	*/
	public double  _method_for_theta_maximum() {
	 // 2*pi, about 6.283.
	 return(  2 * Math.PI);  // 2 x PI radians in XY circle
	}

	public String  _method_for_Position_TLmessage() {
	 return "Radial="+_format(arad,"0.00")+" m/s/s";
	}

	public String  _method_for_Position_TRmessage() {
	 return "Centripetal="+_format(acent,"0.00")+" m/s/s";
	}

	public String  _method_for_Position_BLmessage() {
	 return "Tangential="+_format(atan,"0.00")+" m/s/s";
	}

	public String  _method_for_Position_BRmessage() {
	 return "Coriolis="+_format(acor,"0.00")+" m/s/s";
	}

	/** Resets the model variables to their initial values */
	public synchronized void reset () {
		t = 0 ;
		dt = 0.01 ;
		r = 0 ;
		rDot = 0 ;
		rDDot = 0 ;
		omega = 0 ;
		alpha = 0 ;
		arad = 0 ;
		acent = 0 ;
		atan = 0 ;
		acor = 0 ;
		radAccX = 0 ;
		radAccY = 0 ;
		cenAccX = 0 ;
		cenAccY = 0 ;
		tanAccX = 0 ;
		tanAccY = 0 ;
		corAccX = 0 ;
		corAccY = 0 ;
		yesRadial = false ;
		yesCentripetal = false ;
		yesTangential = false ;
		yesCoriolis = false ;
		yesCentTangCori = false ;
		yesAllFour = false ;
		yesJustCentripetal = false ;
		yesRadiCentCori = false ;
		yesJustRadial = false ;
		yesCentCori = false ;
		yesCentTang = false ;
		checkCentripetal = false ;
		checkCoriolis = false ;
		checkRadial = false ;
		checkTangential = false ;
		errorCondition = false ;
		// A new integrator is built from the values just assigned. theta, x, y, tooBig, useR and
		// useTheta are not assigned here and keep their values.
		_ODEi_evolution1 = new _ODE_evolution1();
	}

	/** Initialize the model */
	public synchronized void initialize () {
		_initialization1(); // Do not modify !!
		// Called after _initialization1 so the solver snapshot includes anything that method sets.
		_resetSolvers(); // Do not modify !!
	}

	/** Advance one integrator step */
	public synchronized void step () {
		_ODEi_evolution1.step();
	}

	/** Update the model for a given state (animation re-rendering, for instance) */
	public synchronized void update () {
		// _constraints1 must run first so the acceleration components are current before
		// _constraints2 may pause the run.
		_constraints1(); // Do not modify !!
		_constraints2(); // Do not modify !!
	}

	/** Frees memory to allow for a clean garbage collection */
	public void _freeMemory () {
		_ODEi_evolution1 = null;
		System.gc();
	}

}
