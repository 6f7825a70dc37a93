/*
 * Builds and runs the Swing window for a freight-car simulation: a drawing panel with a car,
 * wheels, sand images and a velocity arrow, a row of control buttons, and a second window that
 * plots velocity against time. The constructor prepares the model, builds every element on the
 * Swing event thread, then links eleven named interface variables to the model. read(name) copies
 * one interface variable into the matching model field, and propagateValues copies all model
 * fields back out, along with the simulation's playing and paused flags. Element properties
 * written as a bare variable name, such as "x", "t" or "bt", follow those interface variables.
 * Properties written as "%_model._method_for_...()%" take their value from a model method. reset()
 * reapplies the constant properties before delegating to the superclass.
 */
package users.swarthmore.abug.FreightCar_pkg;

import java.awt.Component;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * This class contains the view for a simulation.
 */
class FreightCarView extends EjsControl implements View 
{

	/**
	 * Simulation passed to the constructor; it supplies the model, the translated texts and the
	 * isPlaying and isPaused flags that propagateValues publishes.
	 */
	private FreightCarSimulation _simulation = null;
	/**
	 * Model cast from the simulation's getModel(); read() writes its fields and propagateValues
	 * reads them, so both methods depend on this cast having succeeded.
	 */
	private FreightCar _model = null;

	/**
	 * Each public field holds the Swing or drawing object that getObject() returns in
	 * createControl, and stays null until createControl has run.
	 */
	public Component frame;
	public DrawingPanel2D drawingPanel;
	public InteractiveImage background;
	public ElementSet sand;
	public InteractiveImage sandOnCar;
	public InteractiveImage pusher;
	public InteractiveParticle car;
	public InteractiveParticle wheelR;
	public InteractiveParticle wheelL;
	public InteractiveArrow velocity;
	public JPanel controlPanel;
	public JButton twoStateButton;
	public JButton reset;
	public JButton step;
	public JRadioButton BrainTeaser;
	public Component graph;
	public PlottingPanel2D timeVersusVelocity;
	public InteractiveTrace trace;
	public InteractiveTrace WrongAnalyticalSolution;
	public InteractiveTrace AnalyticalSolution;
	public FreightCarView(FreightCarSimulation simulation, String _interfaceName, java.awt.Frame _parent) 
	{
		super(simulation,_interfaceName,_parent);
		_simulation = simulation;
		// The cast throws ClassCastException if the simulation's model is not a FreightCar, so no
		// view is built in that case.
		_model = (FreightCar) simulation.getModel();
		// Registers the simulation and the model under the names "_simulation" and "_model", the
		// same prefixes used in the action strings and "%_model...%" expressions below.
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);

		// The model is reset before any element exists, so the first update() already publishes
		// its starting values.
		_model.reset();
		initialize();
		// Simulation updating is switched off for the whole setup and switched back on only after
		// the elements exist and hold current values.
		setUpdateSimulation(false);
		try
		{
			// If the jnlp.codebase property is absent or is not a valid URL, the exception is
			// swallowed and no user codebase is set.
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		}
		catch (Exception exception) 
		{
		}
    	  // Pushes model values into the interface variables before the elements are created, so
    	  // each element reads real values when it is first built.
    	  update();
		// Swing components must be created on the event dispatch thread; off that thread,
		// invokeAndWait blocks until createControl finishes, so the menu entries and the second
		// update() below always see the elements. If that call fails or is interrupted, the
		// exception is ignored.
		if (SwingUtilities.isEventDispatchThread()) 
			createControl();
		else 
		{
			try 
			{
				SwingUtilities.invokeAndWait(new Runnable() 
				{
					public void run() { createControl(); }
				});
			}
			catch (InvocationTargetException exc) { }
			catch (InterruptedException exc) { }
		}
		addElementsMenuEntries();
		// A second update now that the elements exist, so the bound properties show the model's
		// current state before updating is switched back on.
		update();
		setUpdateSimulation(true);
		// Registers one listener for each of the eleven names that read(String) handles, so every
		// variable that can be read into the model has a listener.
		addListener("t", "apply(\"t\")");
		addListener("dt", "apply(\"dt\")");
		addListener("m", "apply(\"m\")");
		addListener("TM", "apply(\"TM\")");
		addListener("omega", "apply(\"omega\")");
		addListener("v", "apply(\"v\")");
		addListener("M", "apply(\"M\")");
		addListener("b", "apply(\"b\")");
		addListener("F", "apply(\"F\")");
		addListener("x", "apply(\"x\")");
		addListener("bt", "apply(\"bt\")");
		} // end of Constructor

	/**
	 * Reading happens one name at a time through read(String); this no-argument form does nothing.
	 */
	public void read() { }


	/** Reads the value of the named interface variable into the model */
	public void read(String _name) 
	{ 
		// Every test is a separate if, so exactly the one matching field is updated, and a name
		// outside this list leaves the model unchanged.
		if("t".equals(_name)) _model.t = getDouble("t"); 
		if("dt".equals(_name)) _model.dt = getDouble("dt"); 
		if("m".equals(_name)) _model.m = getDouble("m"); 
		if("TM".equals(_name)) _model.TM = getDouble("TM"); 
		if("omega".equals(_name)) _model.omega = getDouble("omega"); 
		if("v".equals(_name)) _model.v = getDouble("v"); 
		if("M".equals(_name)) _model.M = getDouble("M"); 
		if("b".equals(_name)) _model.b = getDouble("b"); 
		if("F".equals(_name)) _model.F = getDouble("F"); 
		if("x".equals(_name)) _model.x = getDouble("x"); 
		// bt is the only flag read with getBoolean; all the other names are doubles.
		if("bt".equals(_name)) _model.bt = getBoolean("bt"); 
	}

	/** Updates the values of the interface variables with the values from the model */
	public void propagateValues() { 
		// The two flags are not model fields: they come from the simulation and feed the
		// twoStateButton, whose variable is _isPaused.
		setValue("_isPlaying", _simulation.isPlaying()); 
		setValue("_isPaused", _simulation.isPaused()); 
		// Sends the same eleven names that read(String) handles; elements bound to "x", "t", "v"
		// and "bt" redraw from these values.
		setValue("t", _model.t); 
		setValue("dt", _model.dt); 
		setValue("m", _model.m); 
		setValue("TM", _model.TM); 
		setValue("omega", _model.omega); 
		setValue("v", _model.v); 
		setValue("M", _model.M); 
		setValue("b", _model.b); 
		setValue("F", _model.F); 
		setValue("x", _model.x); 
		setValue("bt", _model.bt); 
	}

	/** Instantiates, configures and adds all elements */
	private void createControl() { 
		// A hidden frame (visible false) is created before every other element, and unlike the
		// rest it has no second action.
		addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_")

			.setProperty( "waitForReset","true")
			.setProperty( "visible","false")
			.setProperty( "background","green")
			.setProperty( "size","100,100");

		// The main window uses a border layout: drawingPanel fills the center and controlPanel
		// sits south. Closing it exits and calls the model's _onExit(). Its title and size go
		// through translateString with a literal default.
		frame = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"frame")
			.setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty( "exit","true")
			.setProperty( "onExit","_model._onExit()")
			.setProperty( "waitForReset","true")
			.setProperty( "title",_simulation.translateString("View.frame.title","\"Freight Car (3.10)\""))
			.setProperty( "layout","border")
			.setProperty( "visible","true")
			.setProperty( "location","16,257")
			.setProperty( "size",_simulation.translateString("View.frame.size","\"949,476\""))
			.getObject();

		// Autoscaling is off, so the x axis stays fixed from -0.5 to 5; with square set, one unit
		// has the same length on both axes.
		drawingPanel = (DrawingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(),"drawingPanel")
			.setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty( "position","center")
			.setProperty( "parent","frame")
			.setProperty( "autoscaleX","false")
			.setProperty( "autoscaleY","false")
			.setProperty( "minimumX","-.5")
			.setProperty( "maximumX","5")
			.setProperty( "minimumY","1")
			.setProperty( "maximumY","1")
			.setProperty( "square","true")
			.setProperty( "BRmessage","%_model._method_for_drawingPanel_BRmessage()%")
			.getObject();

		// Static scenery: its position and size are constants, and reset() restores them.
		background = (InteractiveImage) addElement(new org.colos.ejs.library.control.displayejs.ControlImage(),"background")
			.setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty( "parent","drawingPanel")
			.setProperty( "x",".3")
			.setProperty( "y",".4")
			.setProperty( "sizex","10")
			.setProperty( "sizey","6")
			.setProperty( "enabled","true")
			.setProperty( "image",_simulation.translateString("View.background.image","./happyLand.jpeg"))
			.getObject();

		// The falling sand shares the car's x through the interface variable "x", so it moves with
		// the car while its y stays at 1.2.
		sand = (ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlImageSet(),"sand")
			.setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty( "parent","drawingPanel")
			.setProperty( "x","x")
			.setProperty( "y","1.2")
			.setProperty( "sizex",".4")
			.setProperty( "sizey","2.5")
			.setProperty( "enabled","true")
			.setProperty( "image",_simulation.translateString("View.sand.image","./fallingSand.gif"))
			.getObject();

		// The sand pile rides on the car at x, and its height comes from a model method, so the
		// pile can change height while its width stays fixed at 0.45.
		sandOnCar = (InteractiveImage) addElement(new org.colos.ejs.library.control.displayejs.ControlImage(),"sandOnCar")
			.setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty( "parent","drawingPanel")
			.setProperty( "x","x")
			.setProperty( "y","0.1")
			.setProperty( "sizex",".45")
			.setProperty( "sizey","%_model._method_for_sandOnCar_sizey()%")
			.setProperty( "enabled","true")
			.setProperty( "image",_simulation.translateString("View.sandOnCar.image","./sandPile.gif"))
			.getObject();

		// The pusher's x comes from a model method rather than from "x", so it need not move in
		// step with the car.
		pusher = (InteractiveImage) addElement(new org.colos.ejs.library.control.displayejs.ControlImage(),"pusher")
			.setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty( "parent","drawingPanel")
			.setProperty( "x","%_model._method_for_pusher_x()%")
			.setProperty( "y","0")
			.setProperty( "sizex",".4")
			.setProperty( "sizey",".5")
			.setProperty( "enabled","true")
			.setProperty( "image",_simulation.translateString("View.pusher.image","./push2.gif"))
			.getObject();

		// The car body is a rounded rectangle 0.5 wide and 0.2 high, centered on the shared "x" at
		// y 0.
		car = (InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"car")
			.setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty( "parent","drawingPanel")
			.setProperty( "x","x")
			.setProperty( "y","0")
			.setProperty( "sizex",".5")
			.setProperty( "sizey",".2")
			.setProperty( "enabled","true")
			.setProperty( "style","ROUND_RECTANGLE")
			.setProperty( "secondaryColor","64,64,0")
			.setProperty( "color","64,64,0")
			.getObject();

		// Both wheels take their x and rotation angle from model methods, so their position and
		// spin are computed apart from the car body's "x" binding.
		wheelR = (InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"wheelR")
			.setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty( "parent","drawingPanel")
			.setProperty( "x","%_model._method_for_wheelR_x()%")
			.setProperty( "y","-.1")
			.setProperty( "enabled","true")
			.setProperty( "style","WHEEL")
			.setProperty( "angle","%_model._method_for_wheelR_angle()%")
			.setProperty( "color","NO_FILL")
			.getObject();

		wheelL = (InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"wheelL")
			.setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty( "parent","drawingPanel")
			.setProperty( "x","%_model._method_for_wheelL_x()%")
			.setProperty( "y","-.1")
			.setProperty( "enabled","true")
			.setProperty( "style","WHEEL")
			.setProperty( "angle","%_model._method_for_wheelL_angle()%")
			.setProperty( "color","NO_FILL")
			.getObject();

		// The arrow's start x and length both come from model methods; with sizey fixed at 0 the
		// arrow always points horizontally at height 0.1.
		velocity = (InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"velocity")
			.setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty( "parent","drawingPanel")
			.setProperty( "x","%_model._method_for_velocity_x()%")
			.setProperty( "y",".1")
			.setProperty( "sizex","%_model._method_for_velocity_sizex()%")
			.setProperty( "sizey","0")
			.setProperty( "enabled","true")
			.setProperty( "color","RED")
			.setProperty( "secondaryColor","RED")
			.setProperty( "stroke","1.3")
			.getObject();

		// One row of three columns holds the four controls added below.
		controlPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"controlPanel")
			.setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty( "position","south")
			.setProperty( "parent","frame")
			.setProperty( "layout","GRID:1,3,0,0")
			.getObject();

		// The button's state follows _isPaused, which propagateValues sets on every update; each
		// of its two states has its own text and its own model action.
		twoStateButton = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(),"twoStateButton")
			.setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty( "position","center")
			.setProperty( "parent","controlPanel")
			.setProperty( "variable","_isPaused")
			.setProperty( "textOn",_simulation.translateString("View.twoStateButton.textOn","Play"))
			.setProperty( "actionOn","_model._method_for_twoStateButton_actionOn()")
			.setProperty( "textOff",_simulation.translateString("View.twoStateButton.textOff","Pause"))
			.setProperty( "actionOff","_model._method_for_twoStateButton_actionOff()")
			.getObject();

		// The reset and step buttons only call model methods; any change they cause reaches the
		// screen through the interface variables and the second action.
		reset = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"reset")
			.setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty( "position","north")
			.setProperty( "parent","controlPanel")
			.setProperty( "text",_simulation.translateString("View.reset.text","\"Reset\""))
			.setProperty( "action","_model._method_for_reset_action()")
			.getObject();

		step = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"step")
			.setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty( "position","south")
			.setProperty( "parent","controlPanel")
			.setProperty( "text",_simulation.translateString("View.step.text","\"Step\""))
			.setProperty( "action","_model._method_for_step_action()")
			.getObject();

		// Selecting and clearing the radio button call two separate model methods.
		BrainTeaser = (JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"BrainTeaser")
			.setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty( "parent","controlPanel")
			.setProperty( "text",_simulation.translateString("View.BrainTeaser.text","\"Brain Teaser\""))
			.setProperty( "actionon","_model._method_for_BrainTeaser_actionon()")
			.setProperty( "actionoff","_model._method_for_BrainTeaser_actionoff()")
			.getObject();

		// The velocity plot opens in a second window of its own, independent of the main frame,
		// with its own border layout.
		graph = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"graph")
			.setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty( "waitForReset","true")
			.setProperty( "title",_simulation.translateString("View.graph.title","\"Velocity as a Function of Time\""))
			.setProperty( "layout","border")
			.setProperty( "visible","true")
			.setProperty( "location","-1,22")
			.setProperty( "size",_simulation.translateString("View.graph.size","300,300"))
			.getObject();

		// Autoscaling on both axes with minimums of 0 lets the plot grow as t and v grow.
		timeVersusVelocity = (PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"timeVersusVelocity")
			.setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty( "position","center")
			.setProperty( "parent","graph")
			.setProperty( "autoscaleX","true")
			.setProperty( "autoscaleY","true")
			.setProperty( "minimumX","0")
			.setProperty( "minimumY","0")
			.setProperty( "x","t")
			.setProperty( "y","v")
			.setProperty( "title",_simulation.translateString("View.timeVersusVelocity.title","\"V(t)\""))
			.setProperty( "titleX",_simulation.translateString("View.timeVersusVelocity.titleX","\"Time\""))
			.setProperty( "titleY",_simulation.translateString("View.timeVersusVelocity.titleY","\"Velocity\""))
			.getObject();

		// Plots (t, v) as unconnected small ellipse markers; with norepeat set a point equal to
		// the last one is not added again.
		trace = (InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"trace")
			.setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty( "parent","timeVersusVelocity")
			.setProperty( "x","t")
			.setProperty( "y","v")
			.setProperty( "skippoints","8")
			.setProperty( "norepeat","true")
			.setProperty( "connected","false")
			.setProperty( "color","BLACK")
			.setProperty( "stroke","2")
			.setProperty( "style","ELLIPSE")
			.setProperty( "markersize","2")
			.getObject();

		// Shown only while the interface variable bt is true; its y comes from a model method and
		// is drawn as a connected red line against t.
		WrongAnalyticalSolution = (InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"WrongAnalyticalSolution")
			.setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty( "parent","timeVersusVelocity")
			.setProperty( "x","t")
			.setProperty( "y","%_model._method_for_WrongAnalyticalSolution_y()%")
			.setProperty( "norepeat","true")
			.setProperty( "connected","true")
			.setProperty( "visible","bt")
			.setProperty( "color","RED")
			.getObject();

		// Always visible, drawn as a blue connected line, with its y also coming from a model
		// method.
		AnalyticalSolution = (InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"AnalyticalSolution")
			.setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty( "parent","timeVersusVelocity")
			.setProperty( "x","t")
			.setProperty( "y","%_model._method_for_AnalyticalSolution_y()%")
			.setProperty( "norepeat","true")
			.setProperty( "connected","true")
			.setProperty( "color","Blue")
			.setProperty( "stroke","1")
			.getObject();

	} // end of CreateControl method

	/** Overrides the properties of the associated elements and calls reset() in the superclass */
	public void reset() { 
		// reset() sets again only the constant properties from createControl. Bound ones such as
		// "x", "%...%" expressions, "variable" and "visible" bound to bt are left alone. For
		// example, sand gets back y 1.2 and its image but not its x.
		getElement("frame")

			.setProperty( "title",_simulation.translateString("View.frame.title","\"Freight Car (3.10)\""))
			.setProperty( "visible","true");

		getElement("drawingPanel")

			.setProperty( "autoscaleX","false")
			.setProperty( "autoscaleY","false")
			.setProperty( "minimumX","-.5")
			.setProperty( "maximumX","5")
			.setProperty( "minimumY","1")
			.setProperty( "maximumY","1")
			.setProperty( "square","true");

		getElement("background")

			.setProperty( "x",".3")
			.setProperty( "y",".4")
			.setProperty( "sizex","10")
			.setProperty( "sizey","6")
			.setProperty( "enabled","true")
			.setProperty( "image",_simulation.translateString("View.background.image","./happyLand.jpeg"));

		getElement("sand")

			.setProperty( "y","1.2")
			.setProperty( "sizex",".4")
			.setProperty( "sizey","2.5")
			.setProperty( "enabled","true")
			.setProperty( "image",_simulation.translateString("View.sand.image","./fallingSand.gif"));

		getElement("sandOnCar")

			.setProperty( "y","0.1")
			.setProperty( "sizex",".45")
			.setProperty( "enabled","true")
			.setProperty( "image",_simulation.translateString("View.sandOnCar.image","./sandPile.gif"));

		getElement("pusher")

			.setProperty( "y","0")
			.setProperty( "sizex",".4")
			.setProperty( "sizey",".5")
			.setProperty( "enabled","true")
			.setProperty( "image",_simulation.translateString("View.pusher.image","./push2.gif"));

		getElement("car")

			.setProperty( "y","0")
			.setProperty( "sizex",".5")
			.setProperty( "sizey",".2")
			.setProperty( "enabled","true")
			.setProperty( "style","ROUND_RECTANGLE")
			.setProperty( "secondaryColor","64,64,0")
			.setProperty( "color","64,64,0");

		getElement("wheelR")

			.setProperty( "y","-.1")
			.setProperty( "enabled","true")
			.setProperty( "style","WHEEL");

		getElement("wheelL")

			.setProperty( "y","-.1")
			.setProperty( "enabled","true")
			.setProperty( "style","WHEEL");

		getElement("velocity")

			.setProperty( "y",".1")
			.setProperty( "sizey","0")
			.setProperty( "enabled","true")
			.setProperty( "color","RED")
			.setProperty( "secondaryColor","RED")
			.setProperty( "stroke","1.3");

		// Looked up without any property being reapplied.
		getElement("controlPanel");

		getElement("twoStateButton")

			.setProperty( "textOn",_simulation.translateString("View.twoStateButton.textOn","Play"))
			.setProperty( "textOff",_simulation.translateString("View.twoStateButton.textOff","Pause"));

		getElement("reset")

			.setProperty( "text",_simulation.translateString("View.reset.text","\"Reset\""));

		getElement("step")

			.setProperty( "text",_simulation.translateString("View.step.text","\"Step\""));

		getElement("BrainTeaser")

			.setProperty( "text",_simulation.translateString("View.BrainTeaser.text","\"Brain Teaser\""));

		getElement("graph")

			.setProperty( "title",_simulation.translateString("View.graph.title","\"Velocity as a Function of Time\""))
			.setProperty( "visible","true");

		getElement("timeVersusVelocity")

			.setProperty( "autoscaleX","true")
			.setProperty( "autoscaleY","true")
			.setProperty( "minimumX","0")
			.setProperty( "minimumY","0")
			.setProperty( "title",_simulation.translateString("View.timeVersusVelocity.title","\"V(t)\""))
			.setProperty( "titleX",_simulation.translateString("View.timeVersusVelocity.titleX","\"Time\""))
			.setProperty( "titleY",_simulation.translateString("View.timeVersusVelocity.titleY","\"Velocity\""));

		getElement("trace")

			.setProperty( "skippoints","8")
			.setProperty( "norepeat","true")
			.setProperty( "connected","false")
			.setProperty( "color","BLACK")
			.setProperty( "stroke","2")
			.setProperty( "style","ELLIPSE")
			.setProperty( "markersize","2");

		getElement("WrongAnalyticalSolution")

			.setProperty( "norepeat","true")
			.setProperty( "connected","true")
			.setProperty( "color","RED");

		getElement("AnalyticalSolution")

			.setProperty( "norepeat","true")
			.setProperty( "connected","true")
			.setProperty( "color","Blue")
			.setProperty( "stroke","1");

		// Called last, so the superclass reset runs after every constant property has been
		// restored.
		super.reset();
	}

} // end of FreightCarView class
