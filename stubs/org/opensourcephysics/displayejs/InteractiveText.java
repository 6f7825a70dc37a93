// Stand-in for the physics library org.opensourcephysics (not the real library), written from its callers.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** A text centered at (x, y), in its font; $\Theta$ is shown as the Greek letter. */
public class InteractiveText extends Element {
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    String text = props.text("text", "").replace("$\\Theta$", "\u0398");
    g.setFont(props.font("font", g.getFont()));
    g.setColor(props.color("color", Color.BLACK));
    FontMetrics metrics = g.getFontMetrics();
    g.drawString(text, (float) (panel.toPixelX(x()) - metrics.stringWidth(text) / 2.0), (float) (panel.toPixelY(y()) + metrics.getAscent() / 2.0));
  }
}
