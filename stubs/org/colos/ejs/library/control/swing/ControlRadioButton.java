// Stand-in for the simulation runtime org.colos.ejs.library (not the real library), written from its callers.
package org.colos.ejs.library.control.swing;

import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

/** A radio button, which acts as a check box does. */
public class ControlRadioButton extends ControlCheckBox {
  protected JToggleButton createButton() {
    return new JRadioButton();
  }
}
