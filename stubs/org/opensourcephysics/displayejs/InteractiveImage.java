// Stand-in for the physics library org.opensourcephysics (not the real library), written from its callers.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Image;
import java.net.URL;
import javax.swing.ImageIcon;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.tools.ResourceLoader;

/** An image centered at (x, y), scaled to sizex by sizey, or at its own size in pixels when trueSize holds. */
public class InteractiveImage extends Element {
  private String loaded;
  private Image image;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    String path = props.text("image", "");
    if (!path.equals(loaded)) {
      loaded = path;
      URL url = ResourceLoader.getResource(path);
      image = url == null ? null : new ImageIcon(url).getImage();
    }
    if (image == null) return;
    boolean trueSize = props.flag("trueSize", false);
    double width = trueSize ? image.getWidth(null) : Math.abs(width() * panel.pixelsPerUnitX());
    double height = trueSize ? image.getHeight(null) : Math.abs(height() * panel.pixelsPerUnitY());
    g.drawImage(image, (int) Math.round(panel.toPixelX(x()) - width / 2), (int) Math.round(panel.toPixelY(y()) - height / 2), (int) Math.round(width), (int) Math.round(height), null);
  }
}
