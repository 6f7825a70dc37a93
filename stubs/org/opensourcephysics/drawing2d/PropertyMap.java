// Stand-in for the physics library org.opensourcephysics (not the real library), written from its callers.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Font;
import java.util.HashMap;

/** The current values of an element's properties, read with a default for those never set. */
public class PropertyMap extends HashMap<String, Object> {
  public double num(String property, double otherwise) {
    Object value = get(property);
    if (value instanceof Number) return ((Number) value).doubleValue();
    try {
      return value == null ? otherwise : Double.parseDouble(value.toString().trim());
    } catch (NumberFormatException exc) {
      return otherwise;
    }
  }

  public boolean flag(String property, boolean otherwise) {
    Object value = get(property);
    return value == null ? otherwise : Boolean.parseBoolean(value.toString().trim());
  }

  public String text(String property, String otherwise) {
    Object value = get(property);
    return value == null ? otherwise : value.toString();
  }

  /** A color given as a name in any case, as "r,g,b", or as NO_FILL (null). */
  public Color color(String property, Color otherwise) {
    String value = text(property, null);
    if (value == null) return otherwise;
    if (value.equalsIgnoreCase("NO_FILL")) return null;
    String[] parts = value.split(",");
    try {
      if (parts.length >= 3) return new Color(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
      return (Color) Color.class.getField(value.trim().toUpperCase()).get(null);
    } catch (Exception exc) {
      return otherwise;
    }
  }

  /** A font given as "name,STYLE,size". */
  public Font font(String property, Font otherwise) {
    String[] parts = text(property, "").split(",");
    if (parts.length < 3) return otherwise;
    int style = parts[1].contains("BOLD") ? Font.BOLD : parts[1].contains("ITALIC") ? Font.ITALIC : Font.PLAIN;
    return new Font(parts[0].trim(), style, Integer.parseInt(parts[2].trim()));
  }
}
