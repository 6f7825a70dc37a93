// Stand-in for the simulation runtime org.colos.ejs.library (not the real library), written from its callers.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.RootPaneContainer;
import org.colos.ejs.library.Simulation;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A view: its elements kept by name, the view variables that the model's values are copied into,
 * the listeners that copy a variable the user changes back into the model, and the targets that
 * action strings run on.
 */
public abstract class EjsControl {
  static int screen = -1;
  final Simulation simulation;
  final String viewName;
  final Frame parentFrame;
  boolean resetDone;
  private boolean updateSimulation = true;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, String> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();

  /** A view whose window named viewName, when a parent frame is given, is built in that frame. */
  public EjsControl(Simulation simulation, String viewName, Frame parentFrame) {
    this.simulation = simulation;
    this.viewName = viewName;
    this.parentFrame = parentFrame;
  }

  /** Puts the windows on the given screen. */
  public static void setDefaultScreen(int screenNumber) {
    screen = screenNumber;
  }

  /** Copies the model's values into the view variables. */
  public abstract void propagateValues();

  /** Copies one view variable back into the model. */
  public abstract void read(String variable);

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  public void initialize() {
    resetTraces();
  }

  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  public void setUserCodebase(URL codebase) {
    ResourceLoader.addSearchPath(codebase.toString());
  }

  /** Copies the model's values in, shows every bound property again, and redraws the drawings. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof DrawingPanel2D) ((Component) element.getObject()).repaint();
    }
  }

  /** Adds to the main window a menu that opens the simulation's description pages. */
  public void addElementsMenuEntries() {
    ControlElement main = elements.get(simulation.getMainWindow());
    if (main == null || !(main.getObject() instanceof RootPaneContainer)) return;
    JMenuItem description = new JMenuItem("Description");
    description.addActionListener(event -> simulation.showDescription());
    JMenu menu = new JMenu("Help");
    menu.add(description);
    JMenuBar bar = new JMenuBar();
    bar.add(menu);
    ((RootPaneContainer) main.getObject()).getRootPane().setJMenuBar(bar);
  }

  public void addListener(String variable, String action) {
    listeners.put(variable, action);
  }

  public double getDouble(String variable) {
    Object value = variables.get(variable);
    return value instanceof Number ? ((Number) value).doubleValue() : 0;
  }

  public boolean getBoolean(String variable) {
    return Boolean.TRUE.equals(variables.get(variable));
  }

  public void setValue(String variable, double value) {
    variables.put(variable, value);
  }

  public void setValue(String variable, boolean value) {
    variables.put(variable, value);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.attach(this, name);
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  /** Clears the traces, and shows the windows that waited for the reset. */
  public void reset() {
    resetDone = true;
    resetTraces();
    for (ControlElement element : elements.values()) element.showAgain("visible");
  }

  public void resetTraces() {
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof InteractiveTrace) ((InteractiveTrace) element.getObject()).clear();
    }
  }

  /** The listener of a variable: reads it into the model, then updates the model and the view. */
  public void apply(String variable) {
    read(variable);
    if (updateSimulation) simulation.update();
  }

  /** The second action of every element: updates the model and the view after a model action. */
  public void updateAfterModelAction() {
    simulation.update();
  }

  boolean hasVariable(String name) {
    return variables.containsKey(name);
  }

  Object getVariable(String name) {
    return variables.get(name);
  }

  void userChanged(String variable, Object value) {
    variables.put(variable, value);
    if (listeners.containsKey(variable)) invoke(listeners.get(variable));
  }

  /** Runs "target.method()", "method()" or "method(\"argument\")" on a target given to addTarget, or on this view. */
  Object invoke(String expression) {
    int open = expression.indexOf('('), dot = expression.lastIndexOf('.', open);
    Object target = dot < 0 ? this : targets.get(expression.substring(0, dot).trim());
    String method = expression.substring(dot + 1, open).trim();
    String argument = expression.substring(open + 1, expression.lastIndexOf(')')).replace("\"", "").trim();
    try {
      Method found = argument.isEmpty() ? target.getClass().getMethod(method) : target.getClass().getMethod(method, String.class);
      found.setAccessible(true);
      return argument.isEmpty() ? found.invoke(target) : found.invoke(target, argument);
    } catch (InvocationTargetException exc) {
      throw new IllegalStateException(expression, exc.getCause());
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Cannot run " + expression, exc);
    }
  }
}
