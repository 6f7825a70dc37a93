/*
 * Moves two points around a circle of radius r: the angles theta and theta2 grow at the constant
 * rates omega and omega2, and every _method_for_ getter turns the current angles into positions,
 * arrow components, label offsets or visibility flags for view elements. The inner ODE class
 * carries theta, theta2 and t through an Euler–Richardson solver. step() copies the public fields
 * into the solver state, advances it, and copies the results back. reset() restores initial values
 * and rebuilds the ODE object, initialize() restarts the solver from the current fields, and
 * update() applies limits that pause the run or freeze theta2. The simulation object built in the
 * constructor drives this cycle.
 */
package users.swarthmore.abug.UnitVectors_pkg;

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
 * This class is the model for the simulation EJS Model.
 */
public class UnitVectors extends AbstractModel {
            
														// Model variables

	/**
	 * Variable t
	 */
	public double t = 0.0;
			
	/**
	 * Variable dt
	 */
	public double dt = 0.01;
			
	/**
	 * Variable theta
	 */
	public double theta = 0.0;
			
	/**
	 * Variable omega
	 */
	public double omega = 2;
			
	/**
	 * Variable r
	 */
	public double r = 0.5;
			
	/**
	 * Variable theta2
	 */
	public double theta2 = 0.0;
			
	/**
	 * Variable omega2
	 */
	public double omega2 = 2;
	/**
	 * Replaced by reset() and set to null by _freeMemory(); step() and _resetSolvers() need a
	 * reset() again after freeing.
	 */
	private _ODE_evolution1 _ODEi_evolution1;

	/**
	 * Handles the Evolution ODE: info that defines the ODE object
	 */
	private class _ODE_evolution1 implements ODE {
		private EulerRichardson __solver = null;
		/**
		 * Fixed layout: index 0 is theta, 1 is theta2, 2 is t; resetSolver, step and getRate all
		 * depend on this order.
		 */
		private double[] __state = null;

		_ODE_evolution1 ( ) {
			initArrays();
			resetSolver();
		}

		private void initArrays () {
			__state = new double[3];
		}

		/**
		 * Copies the current field values into the state before building a new solver, so the run
		 * restarts from whatever theta, theta2 and t hold now; reached from the constructor and
		 * from _resetSolvers().
		 */
		void resetSolver () {
			int _i = 0;
			__state[_i++] = theta;
			__state[_i++] = theta2;
			__state[_i++] = t;
			__solver = new EulerRichardson(this);
			__solver.initialize( dt );
		}

		void step () {
			// Picks up a dt changed since the last step without rebuilding the solver.
			if (dt!=__solver.getStepSize()) __solver.setStepSize( dt );
			// Reloads the state from the fields first, so edits made to theta, theta2 or t between
			// steps are kept.
			int _i = 0;
			__state[_i++] = theta;
			__state[_i++] = theta2;
			__state[_i++] = t;
			__solver.step();
			_i = 0;
			// Writes the results back so the getters and the constraints see the new angles.
			theta = __state[_i++];
			theta2 = __state[_i++];
			t = __state[_i++];
		}

		public double[] getState() {
			return __state;
		}

		/**
		 * The rates do not depend on the state: theta grows by omega, theta2 by omega2 and t by 1
		 * per unit time, so with the defaults each step of dt = 0.01 adds 2*0.01 = 0.02 to both
		 * angles.
		 */
		public void getRate( double[] _state , double[] _rate ) {
			int _i = 0;
			double theta = _state[_i++];
			double theta2 = _state[_i++]; 
			double t = _state[_i++];
			_i = 0;
			_rate[_i++] = omega;
			_rate[_i++] = omega2;
			_rate[_i++] = 1;
		}

	} // End of _ODE_evolution1 class

	// ----------------------------------------------------------
	// Public information of the Model.
	// ----------------------------------------------------------

	/**
	 * Gets the name of the model file
	 * @return the xml file
	 */
	public static String _getEjsModel () { return "users/swarthmore/abug/UnitVectors.xml"; }

	/**
	 * Gets the name of the directory of this model
	 * @return the Ejs model directory
	 */
	public static String _getModelDirectory () { return "users/swarthmore/abug/"; }

	/**
	 * Gets a set with all the EJS resources names are used by the model
	 * @return the resource names
	 */
	public static Set<String> _getEjsResources () {
		Set<String> result = new HashSet<String>();
		result.add("users/swarthmore/abug/ladybug.gif");
		result.add("users/swarthmore/abug/mathCharacters/rHat1.gif");
		result.add("users/swarthmore/abug/mathCharacters/thetaHat1.gif");
		result.add("users/swarthmore/abug/mathCharacters/rHat2.gif");
		result.add("users/swarthmore/abug/Answer2.gif");
		result.add("users/swarthmore/abug/mathCharacters/rHat.gif");
		result.add("users/swarthmore/abug/mathCharacters/jHat.gif");
		result.add("users/swarthmore/abug/mathCharacters/thetaHat2.gif");
		result.add("users/swarthmore/abug/mathCharacters/iHat.gif");
		result.add("users/swarthmore/abug/Answer1.gif");
		result.add("users/swarthmore/abug/mathCharacters/r.gif");
		result.add("users/swarthmore/abug/mathCharacters/thetaHat.gif");
		return result;
	}

	/**
	 * Main method: processes the command line options and creates the model.
	 * @param args String[] the run parameters
	 */
	public static void main ( final String[] args) {	

														// processes some of the command line options.
		String _lookAndFeel = null;
		boolean _decorateFrames = true;
		// Walks the options; -_lookAndFeel takes the following argument and is ignored if it comes
		// last; all arguments are later passed to processArguments in the constructor.
		if (args!=null) for (int i = 0, n = args.length; i<n; i++) {
			if(args[i].equals("-_lookAndFeel")) {
				if (i+1<n) _lookAndFeel = args[++i];
			} else  if(args[i].equals("-_decorateWindows")) {
				_decorateFrames = true;
			} else if(args[i].equals("-_doNotDecorateWindows")) {
				_decorateFrames = false;
			}
		}
		// The decoration flag takes effect only together with a look-and-feel name.
		if (_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorateFrames, _lookAndFeel);
		
		ResourceLoader.addSearchPath(_getModelDirectory()); // Allows an application based on this model to find its resources
						
														// EJS processing of the command line arguments

		boolean ejsProcessing = false;
		// Any osp_ejs value marks a run under EJS; a failed property read counts as not under EJS.
		try { if (System.getProperty("osp_ejs")!=null) { ejsProcessing = true; Simulation.setPathToLibrary("C:/Documents and Settings/user/Desktop/downloads/EJS_4.1_090306/EJS_4.1/bin/config/"); } 
		} catch (Exception exc) { ejsProcessing = false; }
		// If the screen property is absent or not an integer, parseInt throws and the default
		// screen stays.
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exc) { /* do nothing */ }
		// Covers the branch where the EJS check did not set the path, so both branches end with
		// the same library path.
		if (!ejsProcessing) Simulation.setPathToLibrary("C:/Documents and Settings/user/Desktop/downloads/EJS_4.1_090306/EJS_4.1/bin/config/");
		
														// Create the model
		new UnitVectors(args);
	}
	
	/**
	 * No view name, frame or applet, and autoplay off.
	 */
	public UnitVectors() { this(null,null,null,null,null,false); }
	/**
	 * Used by main: command-line arguments and autoplay on.
	 */
	public UnitVectors(final String[] args) { this(null,null,null,null,args,true); }
	
	public UnitVectors(String _viewName, Frame _frame, URL _codeBase, LauncherApplet _applet, String[] args, boolean autoplay) {
		__theArguments = args;
		__theApplet = _applet;
		NumberFormat _nf = NumberFormat.getInstance();
		// If the default number format uses a separator other than '.', for example printing 0.5
		// as 0,5, the FORMAT locale is switched to US so numbers use a dot.
		if (_nf instanceof DecimalFormat && ((DecimalFormat) _nf).getDecimalFormatSymbols().getDecimalSeparator() != '.') {
			Locale.setDefault(Locale.Category.FORMAT, Locale.US);
		}
		// The simulation constructor stores itself in _simulation, builds the view into _view and
		// calls reset(), so the fields and ODE object exist once it returns.
		_simulation = new UnitVectorsSimulation(this,_viewName,_frame,_codeBase, autoplay);
		_view = (UnitVectorsView) _simulation.getView();
		// Arguments are applied only after the simulation and view exist.
		_simulation.processArguments(args);
	}

	/**
	 * Returns the view
	 * @return a View (IsModel)
	 */
	public View getView() { return _view; }
	
	/**
	 * Returns the Simulation
	 * @return a Simulation
	 */
	public Simulation getSimulation() { return _simulation; }

	/** The currentView */
	public UnitVectorsView _view = null;
	/** The currentSimulation */
	public UnitVectorsSimulation _simulation = null;
	/** The model */
	public UnitVectors _model = this;
	// -------------------------------------
	// End of Public information of the Model
	// -------------------------------------

	/**
	 * Number of steps per display
	 * @return int
	 */
	public int _getStepsPerDisplay() { return 1; }

	/**
	 * Resets the Solvers
	 */
	public void _resetSolvers() {
		// Restarts the solver from the current field values.
		_ODEi_evolution1.resetSolver();
		_external.resetIC();
	}

	/**
	 * Initialization code for externals
	 * @param _id String
	 * @return String
	 */
	// Disabled function: no external variables
	public String _externalInitCommand(String _id) { return ""; }

	/**
	 * Getter for externals
	 * @param _emergency boolean
	 * @param _external ExternalApp
	 */
	// Disabled function: no external variables
	public synchronized void _externalGetValues(boolean _emergency, ExternalApp _external) { }

	/**
	 * Setter for externals
	 * @param _emergency boolean
	 * @param _external ExternalApp
	 */
	// Disabled function: no external variables
	public synchronized void _externalSetValues(boolean _emergency, ExternalApp _external) { }

														// Custom and evolution code

	public void _constraints1() {
			// Pauses once theta passes 2π/3 + 0.5 ≈ 2.594 rad; at 0.02 per step that takes about
			// 130 steps, near t = 1.3.
			if (theta > 2*Math.PI/3+.5) {_pause();}
		
			// Freezes the second point at the first theta2 above 0.42, within one 0.02 step of it;
			// with omega2 = 0 later rates are zero until reset() restores omega2 = 2.
			if (theta2 > .42) {omega2=0;}
		
			
	}	
	 
	public double _method_for_rHat_x() {
		// The point on the circle at angle theta; the unit-vector arrows start here.
		return r*Math.cos(theta);
		
	}
	
	public double _method_for_rHat_y() {
		return r*Math.sin(theta);
		
	}
	
	public double _method_for_rHat_sizex() {
		// rHat components: 0.3 long along the radius, so at theta = 0 this is (0.3, 0).
		return .3*Math.cos(theta);
		
	}
	
	public double _method_for_rHat_sizey() {
		return .3*Math.sin(theta);
		
	}
	
	public double _method_for_rHatLabel2_x() {
		// Label placed 0.3 beyond the particle along the radius and 0.1 to the left.
		return (.3+r)*Math.cos(theta)-.1;
		
	}
	
	public double _method_for_rHatLabel2_y() {
		return (.3+r)*Math.sin(theta);
		
	}
	
	public double _method_for_jHatLabel2_x() {
		return r*Math.cos(theta);
		
	}
	
	public double _method_for_jHatLabel2_y() {
		// jHat label sits 0.38 above the particle.
		return r*Math.sin(theta)+.38;
		
	}
	
	public double _method_for_jHat_x() {
		return r*Math.cos(theta);
		
	}
	
	public double _method_for_jHat_y() {
		return r*Math.sin(theta);
		
	}
	
	public double _method_for_thetaHat_x() {
		return r*Math.cos(theta);
		
	}
	
	public double _method_for_thetaHat_y() {
		return r*Math.sin(theta);
		
	}
	
	public double _method_for_thetaHat_sizex() {
		// thetaHat is rHat turned 90° counterclockwise, (-0.3 sinθ, 0.3 cosθ): at theta = 0 it is
		// (0, 0.3), and its dot product with rHat is zero for every angle.
		return -.3*Math.sin(theta);
		
	}
	
	public double _method_for_thetaHat_sizey() {
		return .3*Math.cos(theta);
		
	}
	
	public double _method_for_thetaHatLabel2_x() {
		// Tip of thetaHat measured from the particle, moved 0.1 left; the y getter adds 0.05
		// upward.
		return -.3*Math.sin(theta)-.1+r*Math.cos(theta);
		
	}
	
	public double _method_for_thetaHatLabel2_y() {
		return .3*Math.cos(theta)+r*Math.sin(theta)+.05;
		
	}
	
	public double _method_for_iHatLabel2_x() {
		// iHat label sits 0.38 right of the particle.
		return r*Math.cos(theta)+.38;
		
	}
	
	public double _method_for_iHatLabel2_y() {
		return r*Math.sin(theta);
		
	}
	
	public double _method_for_iHat_x() {
		return r*Math.cos(theta);
		
	}
	
	public double _method_for_iHat_y() {
		return r*Math.sin(theta);
		
	}
	
	public double _method_for_arrow_sizex() {
		// Position vector from the origin to the particle, length r.
		return r*Math.cos(theta);
		
	}
	
	public double _method_for_arrow_sizey() {
		return r*Math.sin(theta);
		
	}
	
	public double _method_for_particle_x() {
		return r*Math.cos(theta);
		
	}
	
	public double _method_for_particle_y() {
		return r*Math.sin(theta);
		
	}
	
	public double _method_for_rHat2_x() {
		// The second group repeats the first with theta2 for the second point.
		return r*Math.cos(theta2);
		
	}
	
	public double _method_for_rHat2_y() {
		return r*Math.sin(theta2);
		
	}
	
	public double _method_for_rHat2_sizex() {
		return .3*Math.cos(theta2);
		
	}
	
	public double _method_for_rHat2_sizey() {
		return .3*Math.sin(theta2);
		
	}
	
	public double _method_for_rHatLabel1_x() {
		// This label is shifted +0.1 instead of -0.1, and the jHat and iHat labels below use 0.4
		// instead of 0.38.
		return (.3+r)*Math.cos(theta2)+.1;
		
	}
	
	public double _method_for_rHatLabel1_y() {
		return (.3+r)*Math.sin(theta2);
		
	}
	
	public double _method_for_jHatLabel1_x() {
		return r*Math.cos(theta2);
		
	}
	
	public double _method_for_jHatLabel1_y() {
		return r*Math.sin(theta2)+.4;
		
	}
	
	public double _method_for_jHat2_x() {
		return r*Math.cos(theta2);
		
	}
	
	public double _method_for_jHat2_y() {
		return r*Math.sin(theta2);
		
	}
	
	public double _method_for_thetaHat2_x() {
		return r*Math.cos(theta2);
		
	}
	
	public double _method_for_thetaHat2_y() {
		return r*Math.sin(theta2);
		
	}
	
	public double _method_for_thetaHat2_sizex() {
		return -.3*Math.sin(theta2);
		
	}
	
	public double _method_for_thetaHat2_sizey() {
		return .3*Math.cos(theta2);
		
	}
	
	public double _method_for_thetaHatLabel1_x() {
		return -.3*Math.sin(theta2)-.1+r*Math.cos(theta2);
		
	}
	
	public double _method_for_thetaHatLabel1_y() {
		return .3*Math.cos(theta2)+r*Math.sin(theta2);
		
	}
	
	public double _method_for_iHatLabel1_x() {
		return r*Math.cos(theta2)+.4;
		
	}
	
	public double _method_for_iHatLabel1_y() {
		return r*Math.sin(theta2);
		
	}
	
	public double _method_for_iHat2_x() {
		return r*Math.cos(theta2);
		
	}
	
	public double _method_for_iHat2_y() {
		return r*Math.sin(theta2);
		
	}
	
	public double _method_for_arrow2_sizex() {
		return r*Math.cos(theta2);
		
	}
	
	public double _method_for_arrow2_sizey() {
		return r*Math.sin(theta2);
		
	}
	
	public double _method_for_particle2_x() {
		return r*Math.cos(theta2);
		
	}
	
	public double _method_for_particle2_y() {
		return r*Math.sin(theta2);
		
	}
	
	public double _method_for_thetaTrace_x() {
		// Marks the current angle on a smaller circle of radius 0.2.
		return .2*Math.cos(theta);
		
	}
	
	public double _method_for_thetaTrace_y() {
		return .2*Math.sin(theta);
		
	}
	
	public boolean _method_for_theta_visible() {
		// Shown only while the simulation is paused.
		return (_isPaused());
		
	}
	
	public boolean _method_for_theta1Label_visible() {
		return (_isPaused());
		
	}
	
	public void _method_for_twoStateButton_actionOn() {
		// Play runs with the simulation loop disabled, and the loop is enabled again afterward.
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
		
		// Reset runs between the same disable and enable calls as play and pause.
		_reset();
		_simulation.enableLoop();
		
	}
	
	public double _method_for_rHat3_sizex() {
		// Same 0.3-long components as rHat, but no position getter exists for this element, unlike
		// rHat.
		return .3*Math.cos(theta);
		
	}
	
	public double _method_for_rHat3_sizey() {
		return .3*Math.sin(theta);
		
	}
	
	public double _method_for_rHat_Label_x() {
		// Label at the tip of the 0.3 arrow, shifted 0.1 left.
		return .3*Math.cos(theta)-.1;
		
	}
	
	public double _method_for_rHat_Label_y() {
		return .3*Math.sin(theta);
		
	}
	
	public double _method_for_thetaHat3_sizex() {
		return -.3*Math.sin(theta);
		
	}
	
	public double _method_for_thetaHat3_sizey() {
		return .3*Math.cos(theta);
		
	}
	
	public double _method_for_thetaHat_Label_x() {
		return -.3*Math.sin(theta)-.1;
		
	}
	
	public double _method_for_thetaHat_Label_y() {
		return .3*Math.cos(theta);
		
	}
	
	public boolean _method_for_iHat_Label_visible() {
		return (_isPaused());
		
	}
	
	public double _method_for_rHat22_sizex() {
		return .3*Math.cos(theta2);
		
	}
	
	public double _method_for_rHat22_sizey() {
		return .3*Math.sin(theta2);
		
	}
	
	public double _method_for_rHat2_Label_x() {
		// For theta2 the label offsets are +0.1 in x and +0.05 in y.
		return .3*Math.cos(theta2)+.1;
		
	}
	
	public double _method_for_rHat2_Label_y() {
		return .3*Math.sin(theta2)+.05;
		
	}
	
	public double _method_for_thetaHat22_sizex() {
		return -.3*Math.sin(theta2);
		
	}
	
	public double _method_for_thetaHat22_sizey() {
		return .3*Math.cos(theta2);
		
	}
	
	public double _method_for_thetaHat2_Label_x() {
		return -.3*Math.sin(theta2)-.1;
		
	}
	
	public double _method_for_thetaHat2_Label_y() {
		return .3*Math.cos(theta2);
		
	}
	
	public boolean _method_for_thetaHat2_Label_visible() {
		return (_isPaused());
		
	}
	
													// Reset and Initialize

	/**
	 * Sets the variables to their initial value (and all controlled objects)
	 */
	public synchronized void reset() {
		// The fields must be restored before the ODE object below, whose constructor copies theta,
		// theta2 and t into its state.
		t = 0;
		dt = 0.01;
		theta = 0;
		omega = 2;
		r = 0.5;
		theta2 = 0;
		omega2 = 2;
		// Drops the previous solver and state.
		_ODEi_evolution1 = new _ODE_evolution1 ( );
	}

	/**
	 * Initializes the calculation before a run.
	 */
	public synchronized void initialize() {
		// Restarts the solver from the values reset() or the user left in the fields.
		_resetSolvers ();
	}

														// Methods

	/**
	 * Execute one step
	 */
	public synchronized void step() {
		// One solver step per call; _getStepsPerDisplay() returns 1.
		_ODEi_evolution1.step();
	}

	/**
	 * Update the customized part
	 */
	public synchronized void update() {
		// Applies the limits on theta and theta2.
		_constraints1();
	}

	/**
	 * Frees the memory used by the model
	 */
	public void _freeMemory() {
		// Requires a later reset() before stepping, since that rebuilds the ODE object.
		_ODEi_evolution1 = null;
		System.gc();
	}

 }
