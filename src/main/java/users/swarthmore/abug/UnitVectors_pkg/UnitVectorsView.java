/*
 * Builds and keeps up the interactive view for the UnitVectors model. It has two windows, titled
 * "Polars vs. Cartesians" and "Directions of Unit Vectors", and each holds a fixed-range drawing
 * panel of arrows, images, particles and text. The constructor links the view to the simulation
 * and its model, builds every element on the Swing event thread, and then registers listeners for
 * seven model variables. Values move both ways through shared named variables: propagateValues
 * copies the model fields and the play state into the view, and read(String) copies one named view
 * variable back into the matching model field. Element properties written between percent signs
 * call model methods, so positions, sizes and some visibilities follow the model. reset()
 * re-applies the constant properties and then hands off to the superclass reset.
 */
package users.swarthmore.abug.UnitVectors_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlImage;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Serves both as the control container, through EjsControl, and as the View that the simulation
 * drives. The class has package access, so only code in this package can construct it.
 */
class UnitVectorsView extends EjsControl implements View{
// Access to Model & simulation
private UnitVectorsSimulation _simulation = null;
/**
 * Both references are set once in the constructor and never reassigned afterwards. _model is
 * obtained only through the simulation, so the view and the simulation work on the one model
 * object the simulation hands out.
 */
private UnitVectors _model = null;


// Inner elements
	public Component PolVCart;
	public DrawingPanel2D drawingPanel;
	public InteractiveArrow rHat;
	public InteractiveImage rHatLabel2;
	public InteractiveImage jHatLabel2;
	public InteractiveArrow jHat;
	public InteractiveArrow thetaHat;
	public InteractiveImage thetaHatLabel2;
	public InteractiveImage iHatLabel2;
	public InteractiveArrow iHat;
	public InteractiveArrow arrow;
	public InteractiveParticle particle;
	public InteractiveArrow rHat2;
	public InteractiveImage rHatLabel1;
	public InteractiveImage jHatLabel1;
	public InteractiveArrow jHat2;
	public InteractiveArrow thetaHat2;
	public InteractiveImage thetaHatLabel1;
	public InteractiveImage iHatLabel1;
	public InteractiveArrow iHat2;
	public InteractiveArrow arrow2;
	public InteractiveParticle particle2;
	public InteractiveTrace thetaTrace;
	public InteractiveText theta;
	public InteractiveArrow xAxis;
	public InteractiveParticle origin;
	public InteractiveText theta1Label;
	public InteractiveImage ladybug;
	public JPanel buttonPanel;
	public JButton twoStateButton;
	public JButton reset;
	/**
	 * The fields from here down belong to the second frame, vectors. Every arrow in its drawing
	 * panel is anchored at (0,0).
	 */
	public Component vectors;
	public DrawingPanel2D drawingPanel2;
	public InteractiveArrow rHat3;
	public InteractiveImage rHat_Label;
	public InteractiveImage jHat_Label;
	public InteractiveArrow jHat3;
	public InteractiveArrow thetaHat3;
	public InteractiveImage thetaHat_Label;
	public InteractiveImage iHat_Label;
	public InteractiveArrow iHat3;
	public InteractiveArrow rHat22;
	public InteractiveImage rHat2_Label;
	public InteractiveArrow thetaHat22;
	public InteractiveImage thetaHat2_Label;
// Initialization


  public UnitVectorsView(UnitVectorsSimulation simulation,String name,Frame frame) {
    // The superclass receives the simulation, name and frame before any field of this class is
    // assigned. Nothing it runs during that call can see _simulation or _model set.
    super(simulation,name,frame);
    _simulation = simulation;
    // The cast requires the simulation's model to be a UnitVectors instance; any other model type
    // throws a ClassCastException here, before any element exists.
    _model = (UnitVectors) simulation.getModel();
    // These target names are how strings in createControl, such as "_model._onExit()" or
    // "%_model._method_for_rHat_x()%", reach the two objects. Renaming a target means changing
    // every string that uses that prefix.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize() and the first update(). As a result, the values first
    // pushed into the view are the model's starting values rather than whatever it held before.
    _model.reset();
    initialize();
		setUpdateSimulation(false); // Not update the simulation when the control model changes
		// The codebase is read from the jnlp.codebase system property. When the property is absent
		// or is not a valid URL, the exception is caught and the codebase is left as it was, so
		// construction goes on.
		try { this.setUserCodebase(new URL(System.getProperty("jnlp.codebase")));}
	  catch (Exception exc) { }
    // This runs before createControl, so no element exists yet. The update() after the elements
    // are built is the first one that can reach them.
    update(); // First time we set the values

    // Create then all the visual elements included in the model
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // Swing components are built on the event dispatch thread. invokeAndWait blocks this thread
      // until createControl returns, so the element fields are filled before
      // addElementsMenuEntries and the next update() run. If the wait is interrupted, or
      // createControl throws, the exception is dropped and construction carries on.
      try { SwingUtilities.invokeAndWait(new Runnable() {
              public void run()           { createControl();   }
            });
          }
      catch (InvocationTargetException|InterruptedException exc) {}
    }

    addElementsMenuEntries();
    // A second update, now that every element exists, brings the elements in line with the model.
    // It runs before setUpdateSimulation(true), so the values it pushes are not fed back to the
    // simulation.
    update();
		setUpdateSimulation(true);  // Update the simulation when the control variables change
    // Each listener ties a view variable to an apply expression that names the same variable.
    // These seven names are exactly the ones read(String) copies into the model and
    // propagateValues sends out, so adding a model variable means extending all three lists
    // together.
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("theta","apply(\"theta\")");
    addListener("omega","apply(\"omega\")");
    addListener("r","apply(\"r\")");
    addListener("theta2","apply(\"theta2\")");
    addListener("omega2","apply(\"omega2\")");
  } // end of constructor

  /**
   * Reading all variables at once does nothing here; only the per-name read below changes the
   * model.
   */
  public void read() {

  } // end of read()

  /**
   * Copies one named control variable into the model field of the same name, using getDouble. The
   * tests are separate ifs rather than else-ifs, but at most one can match because the names
   * differ. An unknown name, or null, matches none of them ("t".equals(null) is false), and the
   * model is left unchanged.
   */
  public void read(String _variable) {

					if("t".equals(_variable)) _model.t = getDouble("t");
					if("dt".equals(_variable)) _model.dt = getDouble("dt");
					if("theta".equals(_variable)) _model.theta = getDouble("theta");
					if("omega".equals(_variable)) _model.omega = getDouble("omega");
					if("r".equals(_variable)) _model.r = getDouble("r");
					if("theta2".equals(_variable)) _model.theta2 = getDouble("theta2");
					if("omega2".equals(_variable)) _model.omega2 = getDouble("omega2");

  } // end of read(aVariableName)

  /**
   * Pushes the current model fields and the simulation's playing and paused flags into the control
   * variables. _isPlaying and _isPaused only travel outward: read(String) has no case for them.
   * Even so, _isPaused drives the visibility of several labels and the state of the two-state
   * button.
   */
  public void propagateValues() {

					setValue("_isPlaying",_simulation.isPlaying());
					setValue("_isPaused",_simulation.isPaused());
					// The seven model fields go out under the same names they come back under in
					// read(String), so each name must match on both sides.
					setValue("t",_model.t);
					setValue("dt",_model.dt);
					setValue("theta",_model.theta);
					setValue("omega",_model.omega);
					setValue("r",_model.r);
					setValue("theta2",_model.theta2);
					setValue("omega2",_model.omega2);

  } // end of propagateValues()


  // Creation of elements and assembly of the view


  private void createControl() {

    // This frame is never shown because visible is false, and it is the only element without a
    // second action. Every element added after it carries updateAfterModelAction() as its
    // _ejs_SecondAction_.
    addElement(new ControlFrame(),"_TOP_SECRET_") // The frame is stored with the name _TOP_SECRET_
            .setProperty("waitForReset","true")
            .setProperty("visible","false")
            .setProperty("background","green")
            .setProperty("size","100,100");

// The main window. It is set to exit when closed, with _model._onExit() as its onExit action. Its
// border layout puts drawingPanel in the center and buttonPanel to the south.
PolVCart = (Component)addElement(new ControlFrame(),"PolVCart")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("exit","true")
	.setProperty("onExit","_model._onExit()")
	.setProperty("waitForReset","true")
	.setProperty("title",_simulation.translateString("View.PolVCart.title","\"Polars vs. Cartesians\""))
	.setProperty("layout","border")
	.setProperty("visible","true")
	.setProperty("location","299,305")
	.setProperty("size",_simulation.translateString("View.PolVCart.size","\"459,470\""))
	.getObject();

// Autoscaling is off and both axes are fixed to -1..1. A length of .3 therefore always covers 15%
// of the panel width (0.3 / 2.0 = 0.15), whatever size the window is.
drawingPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(),"drawingPanel")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","center")
	.setProperty("parent","PolVCart")
	.setProperty("autoscaleX","false")
	.setProperty("autoscaleY","false")
	.setProperty("minimumX","-1.0")
	.setProperty("maximumX","1.0")
	.setProperty("minimumY","-1.0")
	.setProperty("maximumY","1.0")
	.getObject();

// Both the start point and the size come from model methods, so this arrow moves and turns as the
// model changes. The enabled, color and stroke values here are the ones reset() restores.
rHat = (InteractiveArrow)addElement(new ControlArrow(),"rHat")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","%_model._method_for_rHat_x()%")
	.setProperty("y","%_model._method_for_rHat_y()%")
	.setProperty("sizex","%_model._method_for_rHat_sizex()%")
	.setProperty("sizey","%_model._method_for_rHat_sizey()%")
	.setProperty("enabled","true")
	.setProperty("color","CYAN")
	.setProperty("secondaryColor","CYAN")
	.setProperty("stroke","2")
	.getObject();

// The Label2 images have visible bound to _isPaused, so they appear only while that control
// variable is true. Their x and y come from model methods, so their places follow the model.
rHatLabel2 = (InteractiveImage)addElement(new ControlImage(),"rHatLabel2")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","%_model._method_for_rHatLabel2_x()%")
	.setProperty("y","%_model._method_for_rHatLabel2_y()%")
	.setProperty("trueSize","true")
	.setProperty("visible","_isPaused")
	.setProperty("enabled","true")
	.setProperty("image",_simulation.translateString("View.rHatLabel2.image","./mathCharacters/rHat2.gif"))
	.getObject();

jHatLabel2 = (InteractiveImage)addElement(new ControlImage(),"jHatLabel2")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","%_model._method_for_jHatLabel2_x()%")
	.setProperty("y","%_model._method_for_jHatLabel2_y()%")
	.setProperty("trueSize","true")
	.setProperty("visible","_isPaused")
	.setProperty("enabled","true")
	.setProperty("image",_simulation.translateString("View.jHatLabel2.image","./mathCharacters/jHat.gif"))
	.getObject();

// Unlike rHat, this arrow has a fixed size: sizex 0 and sizey .3 make a vertical arrow of length
// .3. Only its start point comes from the model, so it moves without turning.
jHat = (InteractiveArrow)addElement(new ControlArrow(),"jHat")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","%_model._method_for_jHat_x()%")
	.setProperty("y","%_model._method_for_jHat_y()%")
	.setProperty("sizex","0")
	.setProperty("sizey",".3")
	.setProperty("enabled","true")
	.setProperty("color","RED")
	.setProperty("secondaryColor","RED")
	.getObject();

// Like rHat, this arrow takes its place and size from the model, and reset() restores only its
// enabled, color and stroke values.
thetaHat = (InteractiveArrow)addElement(new ControlArrow(),"thetaHat")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","%_model._method_for_thetaHat_x()%")
	.setProperty("y","%_model._method_for_thetaHat_y()%")
	.setProperty("sizex","%_model._method_for_thetaHat_sizex()%")
	.setProperty("sizey","%_model._method_for_thetaHat_sizey()%")
	.setProperty("enabled","true")
	.setProperty("color","ORANGE")
	.setProperty("secondaryColor","ORANGE")
	.setProperty("stroke","2")
	.getObject();

thetaHatLabel2 = (InteractiveImage)addElement(new ControlImage(),"thetaHatLabel2")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","%_model._method_for_thetaHatLabel2_x()%")
	.setProperty("y","%_model._method_for_thetaHatLabel2_y()%")
	.setProperty("trueSize","true")
	.setProperty("visible","_isPaused")
	.setProperty("enabled","true")
	.setProperty("image",_simulation.translateString("View.thetaHatLabel2.image","./mathCharacters/thetaHat2.gif"))
	.getObject();

iHatLabel2 = (InteractiveImage)addElement(new ControlImage(),"iHatLabel2")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","%_model._method_for_iHatLabel2_x()%")
	.setProperty("y","%_model._method_for_iHatLabel2_y()%")
	.setProperty("trueSize","true")
	.setProperty("visible","_isPaused")
	.setProperty("enabled","true")
	.setProperty("image",_simulation.translateString("View.iHatLabel2.image","./mathCharacters/iHat.gif"))
	.getObject();

// sizex .3 and sizey 0 give a horizontal arrow, the same .3 long as jHat and at right angles to
// it. Its start point follows the model.
iHat = (InteractiveArrow)addElement(new ControlArrow(),"iHat")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","%_model._method_for_iHat_x()%")
	.setProperty("y","%_model._method_for_iHat_y()%")
	.setProperty("sizex",".3")
	.setProperty("sizey","0")
	.setProperty("enabled","true")
	.setProperty("color","GREEN")
	.setProperty("secondaryColor","GREEN")
	.getObject();

// Drawn as a plain segment from the fixed point (0,0). An arrow is placed at x,y and extends by
// sizex,sizey, so with x = y = 0 its tip sits exactly at (sizex, sizey) as the model returns them.
arrow = (InteractiveArrow)addElement(new ControlArrow(),"arrow")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","0")
	.setProperty("y","0")
	.setProperty("sizex","%_model._method_for_arrow_sizex()%")
	.setProperty("sizey","%_model._method_for_arrow_sizey()%")
	.setProperty("enabled","true")
	.setProperty("style","SEGMENT")
	.setProperty("color","BLACK")
	.setProperty("secondaryColor","BLACK")
	.setProperty("stroke","2")
	.getObject();

// A point whose x and y both come from the model. Only enabled is fixed, and that is all reset()
// restores for it.
particle = (InteractiveParticle)addElement(new ControlParticle(),"particle")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","%_model._method_for_particle_x()%")
	.setProperty("y","%_model._method_for_particle_y()%")
	.setProperty("enabled","true")
	.getObject();

// The second set of arrows, labels, segment and particle repeats the first set's layout but reads
// its own model methods.
rHat2 = (InteractiveArrow)addElement(new ControlArrow(),"rHat2")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","%_model._method_for_rHat2_x()%")
	.setProperty("y","%_model._method_for_rHat2_y()%")
	.setProperty("sizex","%_model._method_for_rHat2_sizex()%")
	.setProperty("sizey","%_model._method_for_rHat2_sizey()%")
	.setProperty("enabled","true")
	.setProperty("color","CYAN")
	.setProperty("secondaryColor","CYAN")
	.setProperty("stroke","2")
	.getObject();

// The Label1 images have no visible property, so unlike the Label2 images they are not tied to
// _isPaused.
rHatLabel1 = (InteractiveImage)addElement(new ControlImage(),"rHatLabel1")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","%_model._method_for_rHatLabel1_x()%")
	.setProperty("y","%_model._method_for_rHatLabel1_y()%")
	.setProperty("trueSize","true")
	.setProperty("enabled","true")
	.setProperty("image",_simulation.translateString("View.rHatLabel1.image","./mathCharacters/rHat1.gif"))
	.getObject();

jHatLabel1 = (InteractiveImage)addElement(new ControlImage(),"jHatLabel1")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","%_model._method_for_jHatLabel1_x()%")
	.setProperty("y","%_model._method_for_jHatLabel1_y()%")
	.setProperty("trueSize","true")
	.setProperty("enabled","true")
	.setProperty("image",_simulation.translateString("View.jHatLabel1.image","./mathCharacters/jHat.gif"))
	.getObject();

// Same fixed vertical .3 arrow as jHat; only its start point comes from its own model methods.
jHat2 = (InteractiveArrow)addElement(new ControlArrow(),"jHat2")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","%_model._method_for_jHat2_x()%")
	.setProperty("y","%_model._method_for_jHat2_y()%")
	.setProperty("sizex","0")
	.setProperty("sizey",".3")
	.setProperty("enabled","true")
	.setProperty("color","RED")
	.setProperty("secondaryColor","RED")
	.getObject();

thetaHat2 = (InteractiveArrow)addElement(new ControlArrow(),"thetaHat2")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","%_model._method_for_thetaHat2_x()%")
	.setProperty("y","%_model._method_for_thetaHat2_y()%")
	.setProperty("sizex","%_model._method_for_thetaHat2_sizex()%")
	.setProperty("sizey","%_model._method_for_thetaHat2_sizey()%")
	.setProperty("enabled","true")
	.setProperty("color","ORANGE")
	.setProperty("secondaryColor","ORANGE")
	.setProperty("stroke","2")
	.getObject();

thetaHatLabel1 = (InteractiveImage)addElement(new ControlImage(),"thetaHatLabel1")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","%_model._method_for_thetaHatLabel1_x()%")
	.setProperty("y","%_model._method_for_thetaHatLabel1_y()%")
	.setProperty("trueSize","true")
	.setProperty("enabled","true")
	.setProperty("image",_simulation.translateString("View.thetaHatLabel1.image","./mathCharacters/thetaHat1.gif"))
	.getObject();

iHatLabel1 = (InteractiveImage)addElement(new ControlImage(),"iHatLabel1")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","%_model._method_for_iHatLabel1_x()%")
	.setProperty("y","%_model._method_for_iHatLabel1_y()%")
	.setProperty("trueSize","true")
	.setProperty("enabled","true")
	.setProperty("image",_simulation.translateString("View.iHatLabel1.image","./mathCharacters/iHat.gif"))
	.getObject();

// Same fixed horizontal .3 arrow as iHat, positioned by its own model methods.
iHat2 = (InteractiveArrow)addElement(new ControlArrow(),"iHat2")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","%_model._method_for_iHat2_x()%")
	.setProperty("y","%_model._method_for_iHat2_y()%")
	.setProperty("sizex",".3")
	.setProperty("sizey","0")
	.setProperty("enabled","true")
	.setProperty("color","GREEN")
	.setProperty("secondaryColor","GREEN")
	.getObject();

// Like arrow, this segment starts at (0,0), so its tip lands at the size the model returns for the
// second set.
arrow2 = (InteractiveArrow)addElement(new ControlArrow(),"arrow2")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","0")
	.setProperty("y","0")
	.setProperty("sizex","%_model._method_for_arrow2_sizex()%")
	.setProperty("sizey","%_model._method_for_arrow2_sizey()%")
	.setProperty("enabled","true")
	.setProperty("style","SEGMENT")
	.setProperty("color","BLACK")
	.setProperty("secondaryColor","BLACK")
	.setProperty("stroke","2")
	.getObject();

particle2 = (InteractiveParticle)addElement(new ControlParticle(),"particle2")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","%_model._method_for_particle2_x()%")
	.setProperty("y","%_model._method_for_particle2_y()%")
	.setProperty("enabled","true")
	.getObject();

// The trace is anchored at position (0,0) and takes its x and y from model methods on each update.
// norepeat and connected are constants that reset() also restores.
thetaTrace = (InteractiveTrace)addElement(new ControlTrace(),"thetaTrace")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","%_model._method_for_thetaTrace_x()%")
	.setProperty("y","%_model._method_for_thetaTrace_y()%")
	.setProperty("positionx","0")
	.setProperty("positiony","0")
	.setProperty("norepeat","true")
	.setProperty("connected","true")
	.getObject();

// Visibility comes from a model method rather than _isPaused, so the model alone decides when this
// text is shown. Its place (0, 0.1) is fixed.
theta = (InteractiveText)addElement(new ControlText(),"theta")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","0")
	.setProperty("y","0.1")
	.setProperty("visible","%_model._method_for_theta_visible()%")
	.setProperty("enabled","true")
	.setProperty("text",_simulation.translateString("View.theta.text","\"$\\Theta$2 - $\\Theta$1\""))
	.setProperty("font","Papyrus,PLAIN,11")
	.getObject();

xAxis = (InteractiveArrow)addElement(new ControlArrow(),"xAxis")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","-10")
	.setProperty("y","0")
	.setProperty("sizex","200")
	.setProperty("enabled","true")
	.setProperty("style","SEGMENT")
	.getObject();

// No x or y is given, so only the particle's .05 size and its color are fixed here; reset()
// restores the same four properties.
origin = (InteractiveParticle)addElement(new ControlParticle(),"origin")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("sizex",".05")
	.setProperty("sizey",".05")
	.setProperty("enabled","true")
	.setProperty("color","black")
	.getObject();

// Fixed at (.15, .03), just above the horizontal segment. Its visibility comes from a model
// method, not from _isPaused.
theta1Label = (InteractiveText)addElement(new ControlText(),"theta1Label")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x",".15")
	.setProperty("y",".03")
	.setProperty("visible","%_model._method_for_theta1Label_visible()%")
	.setProperty("enabled","true")
	.setProperty("text",_simulation.translateString("View.theta1Label.text","\"$\\Theta$1\""))
	.setProperty("font","Papyrus,PLAIN,12")
	.getObject();

// Only y = -.4 is fixed and no x is set. The image is shown at its true size.
ladybug = (InteractiveImage)addElement(new ControlImage(),"ladybug")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("y","-.4")
	.setProperty("trueSize","true")
	.setProperty("enabled","true")
	.setProperty("image",_simulation.translateString("View.ladybug.image","./ladybug.gif"))
	.getObject();

// Its border layout places the two-state button in the center and the reset button to the west.
buttonPanel = (JPanel)addElement(new ControlPanel(),"buttonPanel")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","south")
	.setProperty("parent","PolVCart")
	.setProperty("layout","border")
	.getObject();

// The button's state is the control variable _isPaused, which propagateValues rewrites from the
// simulation. Clicking runs either the actionOn or the actionOff model method, and the button
// shows textOn or textOff to match.
twoStateButton = (JButton)addElement(new ControlTwoStateButton(),"twoStateButton")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","center")
	.setProperty("parent","buttonPanel")
	.setProperty("variable","_isPaused")
	.setProperty("textOn",_simulation.translateString("View.twoStateButton.textOn","Play"))
	.setProperty("actionOn","_model._method_for_twoStateButton_actionOn()")
	.setProperty("textOff",_simulation.translateString("View.twoStateButton.textOff","Pause"))
	.setProperty("actionOff","_model._method_for_twoStateButton_actionOff()")
	.getObject();

// Runs the model's reset action method; this is a separate path from this class's reset() method
// below.
reset = (JButton)addElement(new ControlButton(),"reset")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","west")
	.setProperty("parent","buttonPanel")
	.setProperty("text",_simulation.translateString("View.reset.text","\"Reset\""))
	.setProperty("action","_model._method_for_reset_action()")
	.getObject();

// Unlike PolVCart, this frame sets no exit or onExit property. Its own title, location and size
// are given here.
vectors = (Component)addElement(new ControlFrame(),"vectors")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("waitForReset","true")
	.setProperty("title",_simulation.translateString("View.vectors.title","\"Directions of Unit Vectors\""))
	.setProperty("layout","border")
	.setProperty("visible","true")
	.setProperty("location","5,299")
	.setProperty("size",_simulation.translateString("View.vectors.size","\"333,301\""))
	.getObject();

// The same fixed -1..1 ranges as drawingPanel, so the same .3 lengths look the same in both
// windows.
drawingPanel2 = (DrawingPanel2D)addElement(new ControlDrawingPanel(),"drawingPanel2")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","center")
	.setProperty("parent","vectors")
	.setProperty("autoscaleX","false")
	.setProperty("autoscaleY","false")
	.setProperty("minimumX","-1.0")
	.setProperty("maximumX","1.0")
	.setProperty("minimumY","-1.0")
	.setProperty("maximumY","1.0")
	.getObject();

// From here on every arrow starts at (0,0) with its size taken from the model, so each one shows
// only a direction from the origin. Their x = y = 0 values are restored by reset().
rHat3 = (InteractiveArrow)addElement(new ControlArrow(),"rHat3")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel2")
	.setProperty("x","0")
	.setProperty("y","0")
	.setProperty("sizex","%_model._method_for_rHat3_sizex()%")
	.setProperty("sizey","%_model._method_for_rHat3_sizey()%")
	.setProperty("enabled","true")
	.setProperty("color","CYAN")
	.setProperty("secondaryColor","CYAN")
	.setProperty("stroke","2")
	.getObject();

rHat_Label = (InteractiveImage)addElement(new ControlImage(),"rHat_Label")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel2")
	.setProperty("x","%_model._method_for_rHat_Label_x()%")
	.setProperty("y","%_model._method_for_rHat_Label_y()%")
	.setProperty("trueSize","true")
	.setProperty("visible","_isPaused")
	.setProperty("enabled","true")
	.setProperty("image",_simulation.translateString("View.rHat_Label.image","./mathCharacters/rHat2.gif"))
	.getObject();

// Fixed at (.1, .4), just past the tip of jHat3, which ends at (0, .3). It is still shown only
// while _isPaused is true.
jHat_Label = (InteractiveImage)addElement(new ControlImage(),"jHat_Label")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel2")
	.setProperty("x",".1")
	.setProperty("y",".4")
	.setProperty("trueSize","true")
	.setProperty("visible","_isPaused")
	.setProperty("enabled","true")
	.setProperty("image",_simulation.translateString("View.jHat_Label.image","./mathCharacters/jHat.gif"))
	.getObject();

jHat3 = (InteractiveArrow)addElement(new ControlArrow(),"jHat3")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel2")
	.setProperty("x","0")
	.setProperty("y","0")
	.setProperty("sizex","0")
	.setProperty("sizey",".3")
	.setProperty("enabled","true")
	.setProperty("color","RED")
	.setProperty("secondaryColor","RED")
	.getObject();

// Direction only: the start point stays at (0,0) and the model sets sizex and sizey.
thetaHat3 = (InteractiveArrow)addElement(new ControlArrow(),"thetaHat3")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel2")
	.setProperty("x","0")
	.setProperty("y","0")
	.setProperty("sizex","%_model._method_for_thetaHat3_sizex()%")
	.setProperty("sizey","%_model._method_for_thetaHat3_sizey()%")
	.setProperty("enabled","true")
	.setProperty("color","ORANGE")
	.setProperty("secondaryColor","ORANGE")
	.setProperty("stroke","2")
	.getObject();

// Placed by model methods and shown only while _isPaused is true.
thetaHat_Label = (InteractiveImage)addElement(new ControlImage(),"thetaHat_Label")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel2")
	.setProperty("x","%_model._method_for_thetaHat_Label_x()%")
	.setProperty("y","%_model._method_for_thetaHat_Label_y()%")
	.setProperty("trueSize","true")
	.setProperty("visible","_isPaused")
	.setProperty("enabled","true")
	.setProperty("image",_simulation.translateString("View.thetaHat_Label.image","./mathCharacters/thetaHat2.gif"))
	.getObject();

// Fixed at (.43, 0), beyond the tip of iHat3 at (.3, 0). Its visibility comes from a model method,
// unlike the other labels in this panel that follow _isPaused.
iHat_Label = (InteractiveImage)addElement(new ControlImage(),"iHat_Label")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel2")
	.setProperty("x",".43")
	.setProperty("y","0")
	.setProperty("trueSize","true")
	.setProperty("visible","%_model._method_for_iHat_Label_visible()%")
	.setProperty("enabled","true")
	.setProperty("image",_simulation.translateString("View.iHat_Label.image","./mathCharacters/iHat.gif"))
	.getObject();

// A fixed horizontal arrow from (0,0) to (.3, 0) that never moves.
iHat3 = (InteractiveArrow)addElement(new ControlArrow(),"iHat3")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel2")
	.setProperty("x","0")
	.setProperty("y","0")
	.setProperty("sizex",".3")
	.setProperty("sizey","0")
	.setProperty("enabled","true")
	.setProperty("color","GREEN")
	.setProperty("secondaryColor","GREEN")
	.getObject();

// A second radial arrow from (0,0), sized by its own model methods.
rHat22 = (InteractiveArrow)addElement(new ControlArrow(),"rHat22")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel2")
	.setProperty("x","0")
	.setProperty("y","0")
	.setProperty("sizex","%_model._method_for_rHat22_sizex()%")
	.setProperty("sizey","%_model._method_for_rHat22_sizey()%")
	.setProperty("enabled","true")
	.setProperty("color","CYAN")
	.setProperty("secondaryColor","CYAN")
	.setProperty("stroke","2")
	.getObject();

rHat2_Label = (InteractiveImage)addElement(new ControlImage(),"rHat2_Label")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel2")
	.setProperty("x","%_model._method_for_rHat2_Label_x()%")
	.setProperty("y","%_model._method_for_rHat2_Label_y()%")
	.setProperty("trueSize","true")
	.setProperty("visible","_isPaused")
	.setProperty("enabled","true")
	.setProperty("image",_simulation.translateString("View.rHat2_Label.image","./mathCharacters/rHat1.gif"))
	.getObject();

// A second arrow from (0,0) with model-set size, in the same orange as thetaHat3.
thetaHat22 = (InteractiveArrow)addElement(new ControlArrow(),"thetaHat22")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel2")
	.setProperty("x","0")
	.setProperty("y","0")
	.setProperty("sizex","%_model._method_for_thetaHat22_sizex()%")
	.setProperty("sizey","%_model._method_for_thetaHat22_sizey()%")
	.setProperty("enabled","true")
	.setProperty("color","ORANGE")
	.setProperty("secondaryColor","ORANGE")
	.setProperty("stroke","2")
	.getObject();

// Both its place and its visibility come from model methods, so it does not follow _isPaused.
thetaHat2_Label = (InteractiveImage)addElement(new ControlImage(),"thetaHat2_Label")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel2")
	.setProperty("x","%_model._method_for_thetaHat2_Label_x()%")
	.setProperty("y","%_model._method_for_thetaHat2_Label_y()%")
	.setProperty("trueSize","true")
	.setProperty("visible","%_model._method_for_thetaHat2_Label_visible()%")
	.setProperty("enabled","true")
	.setProperty("image",_simulation.translateString("View.thetaHat2_Label.image","./mathCharacters/thetaHat1.gif"))
	.getObject();


  } // end of createControl method

  /**
   * Re-applies a chosen part of the constant properties set in createControl, element by element:
   * frame titles and visibility, panel ranges, colors, strokes, fixed sizes and positions, texts,
   * fonts and images. It then calls super.reset() last. Model-bound values (those between percent
   * signs), the _isPaused bindings, layouts, locations, sizes, parents, exit settings and button
   * actions are not repeated. After a reset they therefore keep the values they had.
   */
  public void reset() {
		getElement("PolVCart")
				.setProperty("title",_simulation.translateString("View.PolVCart.title","\"Polars vs. Cartesians\""))
					.setProperty("visible","true");
		getElement("drawingPanel")
				.setProperty("autoscaleX","false")
					.setProperty("autoscaleY","false")
					.setProperty("minimumX","-1.0")
					.setProperty("maximumX","1.0")
					.setProperty("minimumY","-1.0")
					.setProperty("maximumY","1.0");
		// Only enabled, colors and stroke are restored; rHat's x, y, sizex and sizey are
		// model-bound and left alone.
		getElement("rHat")
				.setProperty("enabled","true")
					.setProperty("color","CYAN")
					.setProperty("secondaryColor","CYAN")
					.setProperty("stroke","2");
		getElement("rHatLabel2")
				.setProperty("trueSize","true")
					.setProperty("enabled","true")
					.setProperty("image",_simulation.translateString("View.rHatLabel2.image","./mathCharacters/rHat2.gif"));
		getElement("jHatLabel2")
				.setProperty("trueSize","true")
					.setProperty("enabled","true")
					.setProperty("image",_simulation.translateString("View.jHatLabel2.image","./mathCharacters/jHat.gif"));
		getElement("jHat")
				.setProperty("sizex","0")
					.setProperty("sizey",".3")
					.setProperty("enabled","true")
					.setProperty("color","RED")
					.setProperty("secondaryColor","RED");
		getElement("thetaHat")
				.setProperty("enabled","true")
					.setProperty("color","ORANGE")
					.setProperty("secondaryColor","ORANGE")
					.setProperty("stroke","2");
		getElement("thetaHatLabel2")
				.setProperty("trueSize","true")
					.setProperty("enabled","true")
					.setProperty("image",_simulation.translateString("View.thetaHatLabel2.image","./mathCharacters/thetaHat2.gif"));
		getElement("iHatLabel2")
				.setProperty("trueSize","true")
					.setProperty("enabled","true")
					.setProperty("image",_simulation.translateString("View.iHatLabel2.image","./mathCharacters/iHat.gif"));
		getElement("iHat")
				.setProperty("sizex",".3")
					.setProperty("sizey","0")
					.setProperty("enabled","true")
					.setProperty("color","GREEN")
					.setProperty("secondaryColor","GREEN");
		// x and y are reset to 0, so the segment again starts at the origin, while its size stays
		// with the model.
		getElement("arrow")
				.setProperty("x","0")
					.setProperty("y","0")
					.setProperty("enabled","true")
					.setProperty("style","SEGMENT")
					.setProperty("color","BLACK")
					.setProperty("secondaryColor","BLACK")
					.setProperty("stroke","2");
		getElement("particle")
				.setProperty("enabled","true");
		getElement("rHat2")
				.setProperty("enabled","true")
					.setProperty("color","CYAN")
					.setProperty("secondaryColor","CYAN")
					.setProperty("stroke","2");
		getElement("rHatLabel1")
				.setProperty("trueSize","true")
					.setProperty("enabled","true")
					.setProperty("image",_simulation.translateString("View.rHatLabel1.image","./mathCharacters/rHat1.gif"));
		getElement("jHatLabel1")
				.setProperty("trueSize","true")
					.setProperty("enabled","true")
					.setProperty("image",_simulation.translateString("View.jHatLabel1.image","./mathCharacters/jHat.gif"));
		getElement("jHat2")
				.setProperty("sizex","0")
					.setProperty("sizey",".3")
					.setProperty("enabled","true")
					.setProperty("color","RED")
					.setProperty("secondaryColor","RED");
		getElement("thetaHat2")
				.setProperty("enabled","true")
					.setProperty("color","ORANGE")
					.setProperty("secondaryColor","ORANGE")
					.setProperty("stroke","2");
		getElement("thetaHatLabel1")
				.setProperty("trueSize","true")
					.setProperty("enabled","true")
					.setProperty("image",_simulation.translateString("View.thetaHatLabel1.image","./mathCharacters/thetaHat1.gif"));
		getElement("iHatLabel1")
				.setProperty("trueSize","true")
					.setProperty("enabled","true")
					.setProperty("image",_simulation.translateString("View.iHatLabel1.image","./mathCharacters/iHat.gif"));
		getElement("iHat2")
				.setProperty("sizex",".3")
					.setProperty("sizey","0")
					.setProperty("enabled","true")
					.setProperty("color","GREEN")
					.setProperty("secondaryColor","GREEN");
		getElement("arrow2")
				.setProperty("x","0")
					.setProperty("y","0")
					.setProperty("enabled","true")
					.setProperty("style","SEGMENT")
					.setProperty("color","BLACK")
					.setProperty("secondaryColor","BLACK")
					.setProperty("stroke","2");
		getElement("particle2")
				.setProperty("enabled","true");
		// Only the anchor position and drawing flags are restored; the traced x and y remain
		// model-bound.
		getElement("thetaTrace")
				.setProperty("positionx","0")
					.setProperty("positiony","0")
					.setProperty("norepeat","true")
					.setProperty("connected","true");
		getElement("theta")
				.setProperty("x","0")
					.setProperty("y","0.1")
					.setProperty("enabled","true")
					.setProperty("text",_simulation.translateString("View.theta.text","\"$\\Theta$2 - $\\Theta$1\""))
					.setProperty("font","Papyrus,PLAIN,11");
		// Restores the -10 start and 200 length, so the axis again spans the visible -1..1 range.
		getElement("xAxis")
				.setProperty("x","-10")
					.setProperty("y","0")
					.setProperty("sizex","200")
					.setProperty("enabled","true")
					.setProperty("style","SEGMENT");
		getElement("origin")
				.setProperty("sizex",".05")
					.setProperty("sizey",".05")
					.setProperty("enabled","true")
					.setProperty("color","black");
		getElement("theta1Label")
				.setProperty("x",".15")
					.setProperty("y",".03")
					.setProperty("enabled","true")
					.setProperty("text",_simulation.translateString("View.theta1Label.text","\"$\\Theta$1\""))
					.setProperty("font","Papyrus,PLAIN,12");
		getElement("ladybug")
				.setProperty("y","-.4")
					.setProperty("trueSize","true")
					.setProperty("enabled","true")
					.setProperty("image",_simulation.translateString("View.ladybug.image","./ladybug.gif"));
		// buttonPanel has no property to restore, so only the lookup happens here.
		getElement("buttonPanel");
		getElement("twoStateButton")
				.setProperty("textOn",_simulation.translateString("View.twoStateButton.textOn","Play"))
					.setProperty("textOff",_simulation.translateString("View.twoStateButton.textOff","Pause"));
		getElement("reset")
				.setProperty("text",_simulation.translateString("View.reset.text","\"Reset\""));
		getElement("vectors")
				.setProperty("title",_simulation.translateString("View.vectors.title","\"Directions of Unit Vectors\""))
					.setProperty("visible","true");
		getElement("drawingPanel2")
				.setProperty("autoscaleX","false")
					.setProperty("autoscaleY","false")
					.setProperty("minimumX","-1.0")
					.setProperty("maximumX","1.0")
					.setProperty("minimumY","-1.0")
					.setProperty("maximumY","1.0");
		getElement("rHat3")
				.setProperty("x","0")
					.setProperty("y","0")
					.setProperty("enabled","true")
					.setProperty("color","CYAN")
					.setProperty("secondaryColor","CYAN")
					.setProperty("stroke","2");
		getElement("rHat_Label")
				.setProperty("trueSize","true")
					.setProperty("enabled","true")
					.setProperty("image",_simulation.translateString("View.rHat_Label.image","./mathCharacters/rHat2.gif"));
		// The fixed (.1, .4) place is restored, but the _isPaused visibility binding set in
		// createControl is not re-applied here.
		getElement("jHat_Label")
				.setProperty("x",".1")
					.setProperty("y",".4")
					.setProperty("trueSize","true")
					.setProperty("enabled","true")
					.setProperty("image",_simulation.translateString("View.jHat_Label.image","./mathCharacters/jHat.gif"));
		getElement("jHat3")
				.setProperty("x","0")
					.setProperty("y","0")
					.setProperty("sizex","0")
					.setProperty("sizey",".3")
					.setProperty("enabled","true")
					.setProperty("color","RED")
					.setProperty("secondaryColor","RED");
		getElement("thetaHat3")
				.setProperty("x","0")
					.setProperty("y","0")
					.setProperty("enabled","true")
					.setProperty("color","ORANGE")
					.setProperty("secondaryColor","ORANGE")
					.setProperty("stroke","2");
		getElement("thetaHat_Label")
				.setProperty("trueSize","true")
					.setProperty("enabled","true")
					.setProperty("image",_simulation.translateString("View.thetaHat_Label.image","./mathCharacters/thetaHat2.gif"));
		// Position, size flag and image are restored; the model-bound visibility is left as
		// created.
		getElement("iHat_Label")
				.setProperty("x",".43")
					.setProperty("y","0")
					.setProperty("trueSize","true")
					.setProperty("enabled","true")
					.setProperty("image",_simulation.translateString("View.iHat_Label.image","./mathCharacters/iHat.gif"));
		getElement("iHat3")
				.setProperty("x","0")
					.setProperty("y","0")
					.setProperty("sizex",".3")
					.setProperty("sizey","0")
					.setProperty("enabled","true")
					.setProperty("color","GREEN")
					.setProperty("secondaryColor","GREEN");
		getElement("rHat22")
				.setProperty("x","0")
					.setProperty("y","0")
					.setProperty("enabled","true")
					.setProperty("color","CYAN")
					.setProperty("secondaryColor","CYAN")
					.setProperty("stroke","2");
		getElement("rHat2_Label")
				.setProperty("trueSize","true")
					.setProperty("enabled","true")
					.setProperty("image",_simulation.translateString("View.rHat2_Label.image","./mathCharacters/rHat1.gif"));
		getElement("thetaHat22")
				.setProperty("x","0")
					.setProperty("y","0")
					.setProperty("enabled","true")
					.setProperty("color","ORANGE")
					.setProperty("secondaryColor","ORANGE")
					.setProperty("stroke","2");
		getElement("thetaHat2_Label")
				.setProperty("trueSize","true")
					.setProperty("enabled","true")
					.setProperty("image",_simulation.translateString("View.thetaHat2_Label.image","./mathCharacters/thetaHat1.gif"));

		// Runs only after every element above is back to its constant values, so the superclass
		// reset sees the restored properties.
		super.reset();
  }


}
