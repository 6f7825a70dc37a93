// Stand-in for the physics library org.opensourcephysics (not the real library), written from its callers.
package org.opensourcephysics.tools;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Finds images and pages on the class path: "./name" under each search path, anything else from the root. */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** Returns the URL of the named resource, or null when it is nowhere to be found. */
  public static URL getResource(String name) {
    List<String> candidates = new ArrayList<>();
    if (name.startsWith("./")) for (String path : searchPaths) candidates.add(path + name.substring(2));
    else candidates.add(name);
    for (String candidate : candidates) {
      URL url = ResourceLoader.class.getClassLoader().getResource(candidate);
      if (url == null) {
        try { // a search path may be a URL, such as an applet's code base
          url = new URL(candidate);
          url.openStream().close();
        } catch (IOException exc) {
          url = null;
        }
      }
      if (url != null) return url;
    }
    return null;
  }
}
