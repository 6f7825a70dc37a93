/*
 * Launches the model as an applet: it registers resource search paths, builds a FreightCar inside
 * its parent frame when one exists, starts the simulation, and forwards reset, initialize and stop
 * to the model.
 */
package users.swarthmore.abug.FreightCar_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

public class FreightCarApplet extends LauncherApplet {

  public void init() {
    super.init();
    ResourceLoader.addSearchPath(getCodeBase() + "users/swarthmore/abug/");
    ResourceLoader.addSearchPath("users/swarthmore/abug/");
    // Without a parent Frame the view name is null; otherwise the "frame" window is attached to
    // that parent.
    if ((getParentFrame() == null) || !(getParentFrame() instanceof Frame)) {
      _model = new FreightCar(null, null, getCodeBase(), this, null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else {
      _model = new FreightCar("frame", getParentFrame(), getCodeBase(), this, null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
  }

  public void _reset() {
    _model._reset();
  }

  public void _initialize() {
    _model._initialize();
  }

  public void stop() {
    _model._onExit();
  }

}
