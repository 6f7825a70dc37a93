// Stand-in for the simulation runtime org.colos.ejs.library (not the real library), written from its callers.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;
import org.colos.ejs.library.control.ControlElement;

/** A button that shows textOn and runs actionOn while its variable holds, else textOff and actionOff. */
public class ControlTwoStateButton extends ControlElement {
  protected Object createObject() {
    JButton button = new JButton();
    button.addActionListener(event -> act(values.flag("variable", true) ? "actionOn" : "actionOff"));
    return button;
  }

  protected void show(String property, Object value) {
    super.show(property, value);
    ((JButton) object).setText(values.text(values.flag("variable", true) ? "textOn" : "textOff", ""));
  }
}
