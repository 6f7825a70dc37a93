package users.swarthmore.abug.RocketInSpace_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

public class RocketInSpaceApplet extends LauncherApplet {

  // Applet initialization
  public void init() {
    super.init();
    // The codebase-relative path is added before the model is built, so the view can load its
    // images.
    ResourceLoader.addSearchPath(this.getCodeBase()+"users/swarthmore/abug/");
    ResourceLoader.addSearchPath("users/swarthmore/abug/");
    // The main window is attached to the browser's frame when one exists. Both branches allow
    // autoplay.
    if (getParentFrame()!= null && getParentFrame() instanceof Frame) {
      _model = new RocketInSpace("Rocket_Equation",getParentFrame(),this.getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    else {
      _model = new RocketInSpace(null,null,this.getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    // Needs a little extra initialization
    _simulation.initEmersion();
  }
  // ----- Reset method -----
  
  public void _reset() { _model._reset(); }
  
  // ----- Initialize method -----
  
  public void _initialize() { _model._initialize(); }
  
  // ----- Stop method -----
  
  public void stop() { _model._onExit(); }

}
