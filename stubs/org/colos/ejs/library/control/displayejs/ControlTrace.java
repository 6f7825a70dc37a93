// Stand-in for the simulation runtime org.colos.ejs.library (not the real library), written from its callers.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * A trace in a drawing panel, which adds a point on each update. A press on the panel runs its
 * pressaction while active holds, and the release of that press runs its action.
 */
public class ControlTrace extends ControlElement {
  protected Object createObject() {
    InteractiveTrace trace = new InteractiveTrace();
    trace.onPress = () -> values.flag("active", true) && act("pressaction");
    trace.onRelease = () -> act("action");
    return trace;
  }

  protected void refresh() {
    super.refresh();
    ((InteractiveTrace) object).addPoint();
  }
}
