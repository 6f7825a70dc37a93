// Stand-in for the simulation runtime org.colos.ejs.library (not the real library), written from its callers.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;
import org.colos.ejs.library.control.ControlElement;

/** A slider from minimum to maximum; moving it writes its value into its variable. */
public class ControlSlider extends ControlElement {
  private static final int STEPS = 1000;
  private double current;
  private boolean showing;

  protected Object createObject() {
    JSlider slider = new JSlider(0, STEPS, 0);
    slider.addChangeListener(event -> {
      if (!showing) userSet("variable", minimum() + (maximum() - minimum()) * slider.getValue() / STEPS);
    });
    return slider;
  }

  private double minimum() {
    return values.num("minimum", 0);
  }

  private double maximum() {
    return values.num("maximum", 1);
  }

  protected void show(String property, Object value) {
    super.show(property, value);
    if (property.equals("variable") || property.equals("value")) current = values.num(property, 0);
    else if (!property.equals("minimum") && !property.equals("maximum")) return;
    showing = true;
    ((JSlider) object).setValue((int) Math.round((current - minimum()) / (maximum() - minimum()) * STEPS));
    showing = false;
  }
}
