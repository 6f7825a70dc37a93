/*
 * Starts the simulation as a browser applet: it adds resource search paths, builds the model,
 * keeps its simulation and view, and passes reset, initialize and stop on to the model.
 */
package users.swarthmore.abug.Polars4_RCCorTang_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

public class Polars4_RCCorTangApplet extends LauncherApplet {
	public void init () {
		super.init();
			ResourceLoader.addSearchPath(getCodeBase() + "users/swarthmore/abug/");
			ResourceLoader.addSearchPath("users/swarthmore/abug/");

		// With a parent frame, the model also gets the main window name and that frame.
		if (getParentFrame()!=null && getParentFrame() instanceof Frame) {
			_model = new Polars4_RCCorTang("Acceleration_in_Polars", getParentFrame(), getCodeBase(), this, null, true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		} else {
			_model = new Polars4_RCCorTang(null,null, getCodeBase(), this, null, true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		_simulation.initEmersion();
	}
	public void _reset() { _model._reset(); }
	public void _initialize () { _model._initialize(); }
	public void stop() { _model._onExit(); }
}
