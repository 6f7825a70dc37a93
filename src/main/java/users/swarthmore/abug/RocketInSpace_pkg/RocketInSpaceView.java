/*
 * Builds and drives the two-window interactive view of the rocket simulation and ties named view
 * variables to fields of the RocketInSpace model. The constructor links the simulation and model,
 * resets the model and builds every control on the Swing event thread. It then turns simulation
 * updates back on and registers one listener per model variable. While running, propagateValues
 * pushes model fields and play/pause state into the view, read(String) copies a single edited
 * variable back into the model, and reset restores the fixed look of each control before
 * delegating to the base class.
 */
package users.swarthmore.abug.RocketInSpace_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlImage;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * RocketInSpaceView provides interactive visualization for RocketInSpace objects
 *
 */
class RocketInSpaceView extends EjsControl implements View {
        /**
         * Set once in the constructor and never reassigned; _model is obtained from _simulation,
         * so both refer to the same run.
         */
        private RocketInSpaceSimulation _simulation = null;
        private RocketInSpace _model = null;

        /**
         * Public handles to the built widgets, all null until createControl runs, then filled with
         * the objects returned by getObject for each element.
         */
        public Component Rocket_Equation;
        public DrawingPanel2D drawingPanel;
        public InteractiveImage background, flame;
        public InteractiveTrace trace;
        public InteractiveImage rocket;
        public JPanel settings;
                public JPanel fuelPanel;
                        public JLabel fuelLabel;
                        public JTextField Fuel_Mass;
                public JPanel buttons;
                        public JButton Reset;
                        public JButton twoStateButton;
                        public JButton Step;
        public Component Position_Velocity_vs__Time;
        public PlottingPanel2D velocityTime;
        public InteractiveTrace position, velocity;
        /**
         * Order matters here: targets are registered and the model is reset before any control is
         * created, and simulation updates stay off until the controls and menu entries exist.
         */
        public RocketInSpaceView(RocketInSpaceSimulation simulation, String _viewName, Frame _viewFrame) {
                super(simulation, _viewName, _viewFrame);
                _simulation = simulation;
                // Casts the simulation's model, so a model of any other class fails here with a
                // ClassCastException.
                _model = (RocketInSpace) simulation.getModel();
                // The target names match the "_simulation" and "_model" prefixes used in the
                // action and property strings that createControl passes to its elements.
                addTarget("_simulation", _simulation);
                addTarget("_model", _model);
                // Puts the model into its starting state before initialize and the first update
                // read any values from it.
                _model.reset();

                // Setup runs with simulation updates switched off; they are switched back on at
                // the end of the construction sequence, once everything exists.
                initialize();
                setUpdateSimulation(false);
                try {
                        // Takes the codebase from the jnlp.codebase system property. When that
                        // property is unset or malformed, the URL constructor throws, the
                        // exception is swallowed, and the codebase stays unchanged.
                        setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
                } catch (Exception exc) {
                }
                // This first update runs before any control exists; the second update below
                // repeats it once the elements are in place.
                update();


                // Widgets must be built on the Swing event dispatch thread. invokeAndWait blocks
                // the calling thread, so the menu entries and the update that follow see a
                // finished element tree.
                if (SwingUtilities.isEventDispatchThread()) createControl();
                else {
                        try {
                                SwingUtilities.invokeAndWait(new Runnable() {
                                        public void run() {
                                                createControl();
                                        }
                                });
                        } catch (InvocationTargetException | InterruptedException exc) {
                        }
                }

                // Runs only after createControl, because it needs the elements to exist.
                addElementsMenuEntries();
                update();
                // The nine listeners that follow cover every model variable handled by
                // read(String) and propagateValues, each mapping a variable name to an apply call
                // on that same name.
                setUpdateSimulation(true);
                // Listeners
                addListener("t", "apply(\"t\")");
                addListener("dt", "apply(\"dt\")");
                addListener("x", "apply(\"x\")");
                addListener("M", "apply(\"M\")");
                addListener("v", "apply(\"v\")");
                addListener("Mo", "apply(\"Mo\")");
                addListener("u", "apply(\"u\")");
                addListener("b", "apply(\"b\")");
                addListener("bActual", "apply(\"bActual\")");
        }


        /**
         * Left empty; values come back one variable at a time through read(String).
         */
        public void read() {
        }

        /**
         * Copies the named view variable into the matching model field, so a value changed in the
         * view reaches the model. A name outside the nine handled here changes nothing.
         */
        public void read(String _var) {
                // These are separate ifs rather than else-ifs, so every comparison runs, but at
                // most one can match because the names are distinct.
                if ("t".equals(_var))
                        _model.t = getDouble("t");
                if ("dt".equals(_var))
                        _model.dt = getDouble("dt");
                if ("x".equals(_var))
                        _model.x = getDouble("x");
                if ("M".equals(_var))
                        _model.M = getDouble("M");
                if ("v".equals(_var))
                        _model.v = getDouble("v");
                if ("Mo".equals(_var))
                        _model.Mo = getDouble("Mo");
                if ("u".equals(_var))
                        _model.u = getDouble("u");
                if ("b".equals(_var))
                        _model.b = getDouble("b");
                if ("bActual".equals(_var))
                        _model.bActual = getDouble("bActual");
        }

        /**
         * Pushes model state to the view, the reverse of read(String). _isPaused feeds the
         * variable of twoStateButton, which is how that button picks its Play or Pause label.
         */
        @Override
        public void propagateValues() {
                setValue("_isPlaying", _simulation.isPlaying());
                setValue("_isPaused", _simulation.isPaused());
                setValue("t", _model.t);
                setValue("dt", _model.dt);
                setValue("x", _model.x);
                setValue("M", _model.M);
                setValue("v", _model.v);
                setValue("Mo", _model.Mo);
                setValue("u", _model.u);
                setValue("b", _model.b);
                setValue("bActual", _model.bActual);
        }


        /**
         * Builds the element tree. Each element's parent property names an element added earlier
         * in this method, and the visible texts, images and frame sizes go through translateString
         * with the literal shown as the default. Values wrapped in % call model methods, while
         * plain values such as "t" and "v" name view variables that propagateValues sets.
         */
        private void createControl() {
                // A hidden green 100 by 100 frame that is never shown, because visible is false.
                addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
                // Main window. Closing it runs _model._onExit(), and it holds the drawing panel in
                // its center and the settings panel in its south region.
                Rocket_Equation = (Component) addElement(new ControlFrame(), "Rocket_Equation").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title", _simulation.translateString("View.Rocket_Equation.title", "\"Rocket Equation\"")).setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "64,432").setProperty("size", _simulation.translateString("View.Rocket_Equation.size", "\"529,379\"")).getObject();
                // Drawing panel with background, rocket image, flame image and the trace
                drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "drawingPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Rocket_Equation").setProperty("autoscaleX", "true").setProperty("autoscaleY", "false").setProperty("maximumX", "3").setProperty("minimumY", "-1").setProperty("maximumY", "1").setProperty("square", "true").getObject();
                // With trueSize set, the star image is drawn at its own pixel size and does not
                // scale with the panel.
                background = (InteractiveImage) addElement(new ControlImage(), "background").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("trueSize", "true").setProperty("enabled", "true").setProperty("image", _simulation.translateString("View.background.image", "./stars_ss_dx_org.jpg")).getObject();
                // The flame's x position and width come from model methods, so both follow the
                // model on every update, while y stays fixed at 0.2 and the height at 1.
                flame = (InteractiveImage) addElement(new ControlImage(), "flame").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "%_model._method_for_flame_x()%").setProperty("y", ".2").setProperty("sizex", "%_model._method_for_flame_sizex()%").setProperty("sizey", "1").setProperty("enabled", "true").setProperty("image", _simulation.translateString("View.flame.image", "./oval yellow flame copy.gif")).getObject();
                // Leaves a trail of unconnected yellow ellipse markers at y = 0.1 at the position
                // given by the model; skippoints 3 thins the trail, and norepeat stops identical
                // consecutive points being stored.
                trace = (InteractiveTrace) addElement(new ControlTrace(), "trace").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "%_model._method_for_trace_x()%").setProperty("y", "0.1").setProperty("skippoints", "3").setProperty("norepeat", "true").setProperty("connected", "false").setProperty("color", "YELLOW").setProperty("stroke", "1").setProperty("style", "ELLIPSE").setProperty("markersize", ".5").getObject();
                // Rocket image 0.5 wide and 1 tall on the y = 0 line, with its x supplied by the
                // model. The panel autoscales x but keeps y within -1 to 1, with square scaling.
                rocket = (InteractiveImage) addElement(new ControlImage(), "rocket").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "%_model._method_for_rocket_x()%").setProperty("y", "0").setProperty("sizex", ".5").setProperty("sizey", "1").setProperty("enabled", "true").setProperty("image", _simulation.translateString("View.rocket.image", "./rocket-ship-pepper-mill.gif")).getObject();
                // public JPanel settings
                //      with Fuel Mass (kg) = x kg
                //      and buttons Reset Play Step
                settings = (JPanel) addElement(new ControlPanel(), "settings").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "Rocket_Equation").setProperty("layout", "border").getObject();
                // Top row of the settings panel, left-aligned with zero gaps, holding the label
                // and the fuel field.
                fuelPanel = (JPanel) addElement(new ControlPanel(), "fuelPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "settings").setProperty("layout", "FLOW:left,0,0").getObject();
                fuelLabel = (JLabel) addElement(new ControlLabel(), "fuelLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "fuelPanel").setProperty("text", _simulation.translateString("View.fuelLabel.text", "\"Fuel Mass (kg) =\"")).getObject();
                // Read-only field showing the value returned by the model's Fuel_Mass method; it
                // is not editable, so the user cannot change it from here.
                Fuel_Mass = (JTextField) addElement(new ControlParsedNumberField(), "Fuel_Mass").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "fuelPanel").setProperty("variable", "%_model._method_for_Fuel_Mass_variable()%").setProperty("editable", "false").setProperty("tooltip", _simulation.translateString("View.Fuel_Mass.tooltip", "\"Fuel Mass\"")).getObject();
                // Bottom row of the settings panel, laid out left to right, holding Reset,
                // Play/Pause and Step.
                buttons = (JPanel) addElement(new ControlPanel(), "buttons").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "settings").setProperty("layout", "FLOW:left,0,0").getObject();
                // Each button's action string calls a model method, and every element also carries
                // updateAfterModelAction() as its second action.
                Reset = (JButton) addElement(new ControlButton(), "Reset").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "buttons").setProperty("text", _simulation.translateString("View.Reset.text", "Reset")).setProperty("action", "_model._method_for_Reset_action()").getObject();
                // Bound to _isPaused: it shows textOn, "Play", while paused, and its actionOn and
                // actionOff call separate model methods for the two states.
                twoStateButton = (JButton) addElement(new ControlTwoStateButton(), "twoStateButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "buttons").setProperty("variable", "_isPaused").setProperty("textOn", _simulation.translateString("View.twoStateButton.textOn", "Play")).setProperty("actionOn", "_model._method_for_twoStateButton_actionOn()").setProperty("textOff", _simulation.translateString("View.twoStateButton.textOff", "Pause")).setProperty("actionOff", "_model._method_for_twoStateButton_actionOff()").getObject();
                Step = (JButton) addElement(new ControlButton(), "Step").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "buttons").setProperty("text", _simulation.translateString("View.Step.text", "\"Step\"")).setProperty("action", "_model._method_for_Step_action()").getObject();
                // Second window, placed at 47,26, holding the time plot.
                Position_Velocity_vs__Time = (Component) addElement(new ControlFrame(), "Position_Velocity_vs__Time").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("waitForReset", "true").setProperty("title", _simulation.translateString("View.Position_Velocity_vs__Time.title", "\"X and V vs Time\"")).setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "47,26").setProperty("size", _simulation.translateString("View.Position_Velocity_vs__Time.size", "\"362,371\"")).getObject();
                // Plotting panel with two traces: position and velocity
                velocityTime = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "velocityTime").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Position_Velocity_vs__Time").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("x", "t").setProperty("y", "v").setProperty("title", _simulation.translateString("View.velocityTime.title", "\"pos'n and veloc vs time\"")).setProperty("titleX", _simulation.translateString("View.velocityTime.titleX", "\"Time\"")).setProperty("BLmessage", "Position / 10^1 km").setProperty("BRmessage", "Velocity in km/s").getObject();
                // Green thick line plotting time against a model-derived position value; the
                // BLmessage on the panel labels the units as position over 10^1 km. Whether it
                // records points is controlled by a model method through active, and enabled false
                // stops the trace from reacting to the mouse.
                position = (InteractiveTrace) addElement(new ControlTrace(), "position").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "velocityTime").setProperty("x", "t").setProperty("y", "%_model._method_for_position_y()%").setProperty("active", "%_model._method_for_position_active()%").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("enabled", "false").setProperty("pressaction", "_model._method_for_position_pressaction()").setProperty("action", "_model._method_for_position_action()").setProperty("color", "GREEN").setProperty("stroke", "4").getObject();
                // Red line of v against t. It reads both coordinates straight from view variables
                // and uses a model method only for active.
                velocity = (InteractiveTrace) addElement(new ControlTrace(), "velocity").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "velocityTime").setProperty("x", "t").setProperty("y", "v").setProperty("active", "%_model._method_for_velocity_active()%").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("enabled", "false").setProperty("pressaction", "_model._method_for_velocity_pressaction()").setProperty("action", "_model._method_for_velocity_action()").setProperty("color", "RED").setProperty("stroke", "4").getObject();
        }

        /**
         * Restores only the fixed, literal properties set in createControl. Bindings to model
         * methods and the parent and position placements are not reapplied, so they keep their
         * existing values.
         */
        @Override
        public void reset() {
                getElement("Rocket_Equation").setProperty("title", _simulation.translateString("View.Rocket_Equation.title", "\"Rocket Equation\"")).setProperty("visible", "true");
                getElement("drawingPanel").setProperty("autoscaleX", "true").setProperty("autoscaleY", "false").setProperty("maximumX", "3").setProperty("minimumY", "-1").setProperty("maximumY", "1").setProperty("square", "true");
                getElement("background").setProperty("trueSize", "true").setProperty("enabled", "true").setProperty("image", _simulation.translateString("View.background.image", "./stars_ss_dx_org.jpg"));
                getElement("flame").setProperty("y", ".2").setProperty("sizey", "1").setProperty("enabled", "true").setProperty("image", _simulation.translateString("View.flame.image", "./oval yellow flame copy.gif"));
                getElement("trace").setProperty("y", "0.1").setProperty("skippoints", "3").setProperty("norepeat", "true").setProperty("connected", "false").setProperty("color", "YELLOW").setProperty("stroke", "1").setProperty("style", "ELLIPSE").setProperty("markersize", ".5");
                getElement("rocket").setProperty("y", "0").setProperty("sizex", ".5").setProperty("sizey", "1").setProperty("enabled", "true").setProperty("image", _simulation.translateString("View.rocket.image", "./rocket-ship-pepper-mill.gif"));
                // These container lookups set no property; settings, fuelPanel and buttons have
                // only layout and placement properties, and none of them is restored.
                getElement("settings");
                getElement("fuelPanel");
                getElement("fuelLabel").setProperty("text", _simulation.translateString("View.fuelLabel.text", "\"Fuel Mass (kg) =\""));
                getElement("Fuel_Mass").setProperty("editable", "false").setProperty("tooltip", _simulation.translateString("View.Fuel_Mass.tooltip", "\"Fuel Mass\""));
                getElement("buttons");
                getElement("Reset").setProperty("text", _simulation.translateString("View.Reset.text", "Reset"));
                getElement("twoStateButton").setProperty("textOn", _simulation.translateString("View.twoStateButton.textOn", "Play")).setProperty("textOff", _simulation.translateString("View.twoStateButton.textOff", "Pause"));
                getElement("Step").setProperty("text", _simulation.translateString("View.Step.text", "\"Step\""));
                getElement("Position_Velocity_vs__Time").setProperty("title", _simulation.translateString("View.Position_Velocity_vs__Time.title", "\"X and V vs Time\"")).setProperty("visible", "true");
                getElement("velocityTime").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("title", _simulation.translateString("View.velocityTime.title", "\"pos'n and veloc vs time\"")).setProperty("titleX", _simulation.translateString("View.velocityTime.titleX", "\"Time\"")).setProperty("BLmessage", "Position / 10^1 km").setProperty("BRmessage", "Velocity in km/s");
                getElement("position").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("enabled", "false").setProperty("color", "GREEN").setProperty("stroke", "4");
                getElement("velocity").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("enabled", "false").setProperty("color", "RED").setProperty("stroke", "4");
                // Runs after the properties above are restored, so the base reset acts on controls
                // that are already back to their initial look.
                super.reset();
        }

}
