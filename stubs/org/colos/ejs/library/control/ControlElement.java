// Stand-in for the simulation runtime org.colos.ejs.library (not the real library), written from its callers.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Point;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.PropertyMap;

/**
 * An element of a view, kept by name, with the Swing component or the drawn element it holds. A
 * property's value is a constant (surrounding quotes stripped), a view variable, a
 * "%_model.method()%" binding, or, for the action properties, an action string run on request.
 * Constants take effect when set; variables and bindings also on every update of the view.
 */
public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action", "actionOn", "actionOff", "actionon", "actionoff", "pressaction", "onExit", "_ejs_SecondAction_");
  private final Map<String, String> given = new LinkedHashMap<>();
  protected EjsControl control;
  protected String name;
  protected Object object;
  protected PropertyMap values = new PropertyMap();

  /** Creates the Swing component or the drawn element that getObject returns. */
  protected abstract Object createObject();

  void attach(EjsControl control, String name) {
    this.control = control;
    this.name = name;
    object = createObject();
    if (object instanceof Element) values = ((Element) object).props;
    if (object instanceof DrawingPanel2D) values = ((DrawingPanel2D) object).props;
  }

  public Object getObject() {
    return object;
  }

  public ControlElement setProperty(String property, String value) {
    given.put(property, value);
    if (!ACTIONS.contains(property)) show(property, resolve(value));
    if (property.equals("parent") || property.equals("position")) {
      ControlElement parent = control.getElement(given.getOrDefault("parent", ""));
      if (parent != null) parent.add(this, given.get("position"));
    }
    return this;
  }

  /** Shows again the properties bound to a view variable or to a model method. */
  protected void refresh() {
    for (Map.Entry<String, String> entry : given.entrySet()) {
      if (!ACTIONS.contains(entry.getKey()) && isBound(entry.getValue())) show(entry.getKey(), resolve(entry.getValue()));
    }
  }

  void showAgain(String property) {
    if (values.containsKey(property)) show(property, values.get(property));
  }

  private boolean isBound(String value) {
    return value.length() > 1 && value.startsWith("%") && value.endsWith("%") || control.hasVariable(value);
  }

  private Object resolve(String value) {
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) return control.invoke(value.substring(1, value.length() - 1));
    if (control.hasVariable(value)) return control.getVariable(value);
    return value.length() > 1 && value.startsWith("\"") && value.endsWith("\"") ? value.substring(1, value.length() - 1) : value;
  }

  /** Keeps the value of a property and shows it on the object; subclasses show their own properties. */
  protected void show(String property, Object value) {
    values.put(property, value);
    if (!(object instanceof JComponent)) return;
    JComponent component = (JComponent) object;
    switch (property) {
      case "text":
        if (component instanceof AbstractButton) ((AbstractButton) component).setText(values.text(property, ""));
        if (component instanceof JLabel) ((JLabel) component).setText(values.text(property, ""));
        break;
      case "foreground": component.setForeground(values.color(property, null)); break;
      case "background": component.setBackground(values.color(property, null)); break;
      case "enabled": component.setEnabled(values.flag(property, true)); break;
      case "tooltip": component.setToolTipText(values.text(property, null)); break;
      case "layout": component.setLayout(layout(values.text(property, ""))); break;
      default:
    }
  }

  /** Places a child's component inside this element; a position names the side in a border layout. */
  protected void add(ControlElement child, String position) {
    Container container = container();
    if (container == null || !(child.object instanceof Component)) return;
    Component component = (Component) child.object;
    container.remove(component);
    container.add(component, position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
    container.validate();
  }

  protected Container container() {
    return object instanceof Container ? (Container) object : null;
  }

  /** Runs the action given for the property, then the second action; false when none is given. */
  protected boolean act(String property) {
    String action = given.get(property);
    if (action == null) return false;
    control.invoke(action);
    if (given.containsKey("_ejs_SecondAction_")) control.invoke(given.get("_ejs_SecondAction_"));
    return true;
  }

  /** Writes a value the user gave into the view variable the property names, and runs its listener. */
  protected void userSet(String property, Object value) {
    String variable = given.get(property);
    if (variable != null && control.hasVariable(variable)) control.userChanged(variable, value);
  }

  /** The frame a main window is built in, when the view was given one with its name. */
  protected Frame ownerFrame() {
    return name.equals(control.viewName) ? control.parentFrame : null;
  }

  /** Whether a window that waits for the reset must stay hidden still. */
  protected boolean waiting() {
    return !control.resetDone && values.flag("waitForReset", false);
  }

  protected boolean inApplet() {
    return control.simulation.getModel()._isApplet();
  }

  /** The top left corner of the screen set by EjsControl.setDefaultScreen. */
  protected static Point screenOrigin() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    return EjsControl.screen >= 0 && EjsControl.screen < screens.length ? screens[EjsControl.screen].getDefaultConfiguration().getBounds().getLocation() : new Point();
  }

  /** The two whole numbers of "a,b". */
  protected static int[] pair(Object value) {
    String[] parts = value.toString().split(",");
    return new int[] {Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
  }

  /** "border", "GRID:rows,columns,hgap,vgap" or "FLOW:align,hgap,vgap". */
  protected static LayoutManager layout(String spec) {
    String[] parts = spec.split("[:,]");
    switch (parts[0].toUpperCase()) {
      case "GRID":
        return new GridLayout(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]), Integer.parseInt(parts[4]));
      case "FLOW":
        int align = parts[1].equalsIgnoreCase("left") ? FlowLayout.LEFT : parts[1].equalsIgnoreCase("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
        return new FlowLayout(align, Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
      default:
        return new BorderLayout();
    }
  }
}
