package users.swarthmore.abug.UnitVectors_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * This class is the JApplet version of the model for the simulation EJS Model.
 */
public class UnitVectorsApplet extends LauncherApplet {

	/**
	 * Initializes the simulation.
	 */
	public void init() {
		super.init();
		
		// Resources are looked up relative to the code base and also as a plain relative path.
		ResourceLoader.addSearchPath(this.getCodeBase()+"users/swarthmore/abug/");
		ResourceLoader.addSearchPath("users/swarthmore/abug/");

		// With a parent frame, the model opens the "PolVCart" view in it. Otherwise no view name
		// or frame is passed.
		if(this.getParentFrame() != null && this.getParentFrame() instanceof Frame) {
			_model = new UnitVectors("PolVCart", this.getParentFrame(), this.getCodeBase(), this, null, true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		} else {
	  	_model = new UnitVectors(null,null,this.getCodeBase(), this, null, true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
 		}
 		
		_simulation.initEmersion();
	}

	/**
	 * Resets the simulation.
	 */
	public void _reset() { 
  	_model._reset();
	}

	/**
	 * Initializes the simulation.
	 */
	public void _initialize() { 
  	_model._initialize();
	}

	/**
	 * Stops and disposes the model.
	 */
	public void stop() {
  	_model._onExit();
	}

 }
