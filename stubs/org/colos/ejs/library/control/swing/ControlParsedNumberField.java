// Stand-in for the simulation runtime org.colos.ejs.library (not the real library), written from its callers.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import javax.swing.JTextField;
import org.colos.ejs.library.control.ControlElement;

/** A field that shows its variable as a number; Enter writes a typed number into the variable. */
public class ControlParsedNumberField extends ControlElement {
  protected Object createObject() {
    JTextField field = new JTextField(6);
    field.addActionListener(event -> {
      try {
        userSet("variable", Double.parseDouble(field.getText().trim()));
      } catch (NumberFormatException exc) {
        showNumber();
      }
    });
    return field;
  }

  private void showNumber() {
    ((JTextField) object).setText(new DecimalFormat("0.000").format(values.num("variable", 0)));
  }

  protected void show(String property, Object value) {
    super.show(property, value);
    if (property.equals("editable")) ((JTextField) object).setEditable(values.flag(property, true));
    if (property.equals("variable")) showNumber();
  }
}
