// Stand-in for the simulation runtime org.colos.ejs.library (not the real library), written from its callers.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;
import org.colos.ejs.library.control.ControlElement;

/** A check box: selecting it runs actionon, deselecting it actionoff; selected and variable set its state. */
public class ControlCheckBox extends ControlElement {
  protected JToggleButton createButton() {
    return new JCheckBox();
  }

  protected Object createObject() {
    JToggleButton button = createButton();
    button.addActionListener(event -> act(button.isSelected() ? "actionon" : "actionoff"));
    return button;
  }

  protected void show(String property, Object value) {
    super.show(property, value);
    if (property.equals("selected") || property.equals("variable")) ((JToggleButton) object).setSelected(values.flag(property, false));
  }
}
