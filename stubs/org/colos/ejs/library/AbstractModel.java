// Stand-in for the simulation runtime org.colos.ejs.library (not the real library), written from its callers.
package org.colos.ejs.library;

import java.text.DecimalFormat;
import org.colos.ejs.library.external.ExternalApp;

/** A simulation's model; the underscore methods hand on to its Simulation. */
public abstract class AbstractModel {
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  protected ExternalApp _external = new ExternalApp();

  public abstract View getView();

  public abstract Simulation getSimulation();

  public abstract void reset();

  public abstract void initialize();

  public abstract void step();

  public abstract void update();

  public abstract void _freeMemory();

  protected String _format(double value, String pattern) {
    return new DecimalFormat(pattern).format(value);
  }

  protected void _play() {
    getSimulation().play();
  }

  protected void _pause() {
    getSimulation().pause();
  }

  protected void _step() {
    getSimulation().step();
  }

  public void _reset() {
    getSimulation().reset();
  }

  public void _initialize() {
    getSimulation().initialize();
  }

  /** Stops the run, closes the view's windows and frees the model's memory. */
  public void _onExit() {
    getSimulation().pause();
    getSimulation().closeWindows();
    _freeMemory();
  }

  protected boolean _isPlaying() {
    return getSimulation().isPlaying();
  }

  protected boolean _isPaused() {
    return getSimulation().isPaused();
  }

  public boolean _isApplet() {
    return __theApplet != null;
  }

  public LauncherApplet _getApplet() {
    return __theApplet;
  }
}
