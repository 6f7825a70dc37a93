// Stand-in for the simulation runtime org.colos.ejs.library (not the real library), written from its callers.
package org.colos.ejs.library.control.swing;

import java.net.URL;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/** A label with a text and an image as its icon. */
public class ControlLabel extends ControlElement {
  protected Object createObject() {
    return new JLabel();
  }

  protected void show(String property, Object value) {
    super.show(property, value);
    if (!property.equals("image")) return;
    URL url = ResourceLoader.getResource(values.text(property, ""));
    ((JLabel) object).setIcon(url == null ? null : new ImageIcon(url));
  }
}
