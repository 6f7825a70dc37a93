// Stand-in for the simulation runtime org.colos.ejs.library (not the real library), written from its callers.
package org.colos.ejs.library.utils;

/** Video capture of the views; no job here uses it. */
public class VideoUtilClass {
}
