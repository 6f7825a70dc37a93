/*
 * Builds and configures the simulation that drives the polar-acceleration model and its view. The
 * constructor links the model, simulation and view to each other, sets timing, resets once so the
 * view starts from the model's initial values, and registers the description pages. The framework
 * then uses the window list and main window name to manage windows, and calls setViewLocale to
 * apply translated titles, sizes, texts and images to the view elements.
 */
package users.swarthmore.abug.Polars4_RCCorTang_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

class Polars4_RCCorTangSimulation extends Simulation {

	static {
		ToolForData.setTool(new ToolForDataFull());
	}

	public Polars4_RCCorTangSimulation (Polars4_RCCorTang model, String viewName, Frame mainFrame, URL codeBase, boolean allowAutoplay) {
		translatorUtil = new TranslatorUtilClass(this);
		videoUtil = new VideoUtilClass();
		// "true".equals gives false when the property is absent, because getProperty then returns
		// null. Reading a system property can also throw a SecurityException where access is
		// restricted.
		try {
			setUnderEjs ("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception exc) {
			setUnderEjs (false); // important to catch this!!
		}
		setCodebase (codeBase);
		setModel (model);
		// Assigning these fields here means the model already holds this simulation and its view
		// while the view is built and while reset() runs below, before the model's own constructor
		// sets them again.
		model._simulation = this;
		setView (model._view = new Polars4_RCCorTangView(this,viewName,mainFrame));
		if (model._isApplet()) {
			model._getApplet().captureWindow(model,"Acceleration_in_Polars"); // allows it to be recorded
		}
		setFPS (20);
		// The model asks for 3 steps per display, so at 20 frames per second up to 60 steps run
		// each second; at the default dt of 0.01 that is 0.6 s of model time.
		setStepsPerDisplay (model._getStepsPerDisplay());
		// Both branches reset once and leave autoplay off; they differ only in whether autoplay is
		// turned off before or after that reset.
		if (allowAutoplay) { // Delays a reset until all settings are done
			setAutoplay (false);
			reset();
		} else {
			reset();
			setAutoplay (false);
		}
		// Each page pairs a tab title with an HTML file name and a 558 by 345 size.
		addDescriptionPage("Acceleration in Polars", "Polars4_RCCorTang_Intro 1.html",558,345); 
		addDescriptionPage("Questions", "Polars4_RCCorTang_Intro 2.html",558,345); 
		addDescriptionPage("Answers", "Polars4_RCCorTang_Intro 3.html",558,345); 
	}

	/**
	 * Names the two windows of the view; the first is the one that getMainWindow also returns.
	 */
	public ArrayList getWindowsList () {
		ArrayList list = new ArrayList();
		list.add("Acceleration_in_Polars");
		list.add("Information");
		return list;
	}

	public String getMainWindow () {
		return "Acceleration_in_Polars";
	}

	/**
	 * Each translatable property is looked up under the key "View.<element>.<property>", and the
	 * default is used when no translation exists. Defaults that contain quote characters keep them
	 * as written. Elements with no translatable property are only fetched and nothing is set on
	 * them.
	 */
	protected void setViewLocale () {
		getView().getElement("Acceleration_in_Polars").setProperty("title",translateString("View.Acceleration_in_Polars.title","\"Acceleration in Polars\"")).setProperty("size",translateString("View.Acceleration_in_Polars.size","\"599,612\""));
		getView().getElement("Position").setProperty("title",translateString("View.Position.title","Position")).setProperty("titleX",translateString("View.Position.titleX","\"x\"")).setProperty("titleY",translateString("View.Position.titleY","\"y\""));
		getView().getElement("particle");
		getView().getElement("position");
		getView().getElement("radialAcc");
		getView().getElement("centripetalAcc");
		getView().getElement("tangentialAcc");
		getView().getElement("coriolisAcc");
		getView().getElement("origin").setProperty("text",translateString("View.origin.text","\"+\""));
		getView().getElement("errorMessage").setProperty("text",translateString("View.errorMessage.text","\"Invalid ... fix checkboxes!\""));
		getView().getElement("buttons");
		getView().getElement("twoStateButton").setProperty("textOn",translateString("View.twoStateButton.textOn","Play")).setProperty("textOff",translateString("View.twoStateButton.textOff","Pause"));
		getView().getElement("Reset").setProperty("text",translateString("View.Reset.text","Reset"));
		getView().getElement("interestPanel");
		getView().getElement("radialAcceleration").setProperty("text",translateString("View.radialAcceleration.text","\"Radial Acceleration\""));
		getView().getElement("centripetalAcceleration").setProperty("text",translateString("View.centripetalAcceleration.text","\"Centripetal Acceleration\""));
		getView().getElement("tangentialAcceleration").setProperty("text",translateString("View.tangentialAcceleration.text","\"Tangential Acceleration\""));
		getView().getElement("CoriolisAcceleration").setProperty("text",translateString("View.CoriolisAcceleration.text","\"Coriolis Acceleration\""));
		getView().getElement("rLabel").setProperty("text",translateString("View.rLabel.text","\"slider (Centripetal Acceleration only) \"")).setProperty("image",translateString("View.rLabel.image","./mathCharacters/r.gif"));
		getView().getElement("r");
		getView().getElement("thetaLabel").setProperty("text",translateString("View.thetaLabel.text","\"slider (Radial Acceleration only)\"")).setProperty("image",translateString("View.thetaLabel.image","./mathCharacters/theta.gif"));
		getView().getElement("theta");
		getView().getElement("Information").setProperty("title",translateString("View.Information.title","\"Data\"")).setProperty("size",translateString("View.Information.size","\"188,227\""));
		getView().getElement("rValueLabel").setProperty("text",translateString("View.rValueLabel.text","\"(m)\"")).setProperty("image",translateString("View.rValueLabel.image","./mathCharacters/r.gif"));
		getView().getElement("rValue");
		getView().getElement("thetaValueLabel").setProperty("text",translateString("View.thetaValueLabel.text","\"(rad)\"")).setProperty("image",translateString("View.thetaValueLabel.image","\"users/sampleuser/Chapter_1/mathCharacters/theta.gif\""));
		getView().getElement("thetaValue");
		getView().getElement("rDotValueLabel").setProperty("text",translateString("View.rDotValueLabel.text","\"(m/s)\"")).setProperty("image",translateString("View.rDotValueLabel.image","\"users/sampleuser/Chapter_1/mathCharacters/rDot.gif\""));
		getView().getElement("rDotValue");
		getView().getElement("omegaValueLabel").setProperty("text",translateString("View.omegaValueLabel.text","\"(rad/s)\"")).setProperty("image",translateString("View.omegaValueLabel.image","\"users/sampleuser/Chapter_1/mathCharacters/thetaDot.gif\""));
		getView().getElement("omegaValue");
		getView().getElement("rDDotValueLabel").setProperty("text",translateString("View.rDDotValueLabel.text","\"(m/s/s)\"")).setProperty("image",translateString("View.rDDotValueLabel.image","\"users/sampleuser/Chapter_1/mathCharacters/rDDot.gif\""));
		getView().getElement("rDDotValue");
		getView().getElement("alphaValueLabel").setProperty("text",translateString("View.alphaValueLabel.text","\"(rad/s/s)\"")).setProperty("image",translateString("View.alphaValueLabel.image","\"users/sampleuser/Chapter_1/mathCharacters/thetaDDot.gif\""));
		getView().getElement("alphaValue");
		// Called after the element-specific settings so that the superclass's locale handling
		// still runs for this view.
		super.setViewLocale();
	}

}
