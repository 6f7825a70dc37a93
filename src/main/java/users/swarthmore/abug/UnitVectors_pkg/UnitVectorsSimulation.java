/*
 * Sets up the run for the UnitVectors model: the constructor links the model, the view and the
 * runtime, sets the frame rate and steps per display, runs the first reset with autoplay on or
 * off, and adds three description pages. getWindowsList and getMainWindow name the two view
 * windows. setViewLocale pushes translated titles, sizes, texts and images onto the view elements,
 * each falling back to the default given beside its key.
 */
package users.swarthmore.abug.UnitVectors_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * This class is the Simulation (the description) for the simulation EJS Model
 */
class UnitVectorsSimulation extends Simulation{

	/**
	 * Static initialization: OSP tools
	 */
	static {
		// Runs once when the class loads, before any simulation is built.
		ToolForData.setTool(new ToolForDataFull());
	}

	/**
	 * Constructor
	 * @param _model UnitVectors the model
	 * @param _viewName String the default view (may be null)
	 * @param _frame Frame the main frame (may be null)
	 * @param _codeBase URL the code base for resources
	 * @param _autoplay boolean true if autoplay
	 */
	public UnitVectorsSimulation(UnitVectors _model, String _viewName, Frame _frame, URL _codeBase, boolean _autoplay) {
		translatorUtil = new TranslatorUtilClass(this);
		videoUtil = new VideoUtilClass();
		// Only the exact value "true" counts here, while main treats any osp_ejs value as running
		// under EJS; a failed read counts as false.
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception exc) { setUnderEjs(false); }	// check if it running inside Ejs
		setCodebase(_codeBase); // the codebase is needed to locate resources
		setModel(_model);
		// The model's _simulation field is set before the view is built, and the same statement
		// fills the model's _view, which the model constructor then reads back.
		_model._simulation = this;
		setView(_model._view = new UnitVectorsView(this,_viewName, _frame));
		// When run as an applet, the "PolVCart" window is captured into it.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"PolVCart");
		// At 20 frames per second with one step each and dt = 0.01, t advances by about 0.2 per
		// second of display.
		setFPS(20);
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// Autoplay is turned on before reset() only when _autoplay is true; otherwise it stays off.
		if (_autoplay) { setAutoplay(true); reset(); }
		else { reset(); setAutoplay(false); }
		// Three pages, each 558 by 345, loaded from the named HTML files.
		addDescriptionPage("Unit Vectors","UnitVectors_Intro 1.html",558,345) ;
		addDescriptionPage("Questions","UnitVectors_Intro 2.html",558,345) ;
		addDescriptionPage("Answers","UnitVectors_Intro 3.html",558,345) ;
		
	}

	/**
	 * The same two window names used in setViewLocale; the first is also returned as the main
	 * window.
	 */
	public ArrayList getWindowsList() {
		ArrayList list = new ArrayList();
		list.add("PolVCart");
		list.add("vectors");
		return list;
	}

	public String getMainWindow() {
		return "PolVCart";
	}


	/**
	 * Sets the translated texts and images of the view elements.
	 */
	 protected void setViewLocale() {
		// translateString looks up the key and falls back to the default beside it, so a missing
		// translation keeps the original text.
		getView().getElement("PolVCart")
			.setProperty("title",translateString("View.PolVCart.title","\"Polars vs. Cartesians\""))
			.setProperty("size",translateString("View.PolVCart.size","\"459,470\""));
		// Elements with nothing to translate are only looked up; no property changes.
		getView().getElement("drawingPanel");
		getView().getElement("rHat");
		getView().getElement("rHatLabel2")
			.setProperty("image",translateString("View.rHatLabel2.image","./mathCharacters/rHat2.gif"));
		getView().getElement("jHatLabel2")
			.setProperty("image",translateString("View.jHatLabel2.image","./mathCharacters/jHat.gif"));
		getView().getElement("jHat");
		getView().getElement("thetaHat");
		getView().getElement("thetaHatLabel2")
			.setProperty("image",translateString("View.thetaHatLabel2.image","./mathCharacters/thetaHat2.gif"));
		getView().getElement("iHatLabel2")
			.setProperty("image",translateString("View.iHatLabel2.image","./mathCharacters/iHat.gif"));
		getView().getElement("iHat");
		getView().getElement("arrow");
		getView().getElement("particle");
		getView().getElement("rHat2");
		getView().getElement("rHatLabel1")
			.setProperty("image",translateString("View.rHatLabel1.image","./mathCharacters/rHat1.gif"));
		getView().getElement("jHatLabel1")
			.setProperty("image",translateString("View.jHatLabel1.image","./mathCharacters/jHat.gif"));
		getView().getElement("jHat2");
		getView().getElement("thetaHat2");
		getView().getElement("thetaHatLabel1")
			.setProperty("image",translateString("View.thetaHatLabel1.image","./mathCharacters/thetaHat1.gif"));
		getView().getElement("iHatLabel1")
			.setProperty("image",translateString("View.iHatLabel1.image","./mathCharacters/iHat.gif"));
		getView().getElement("iHat2");
		getView().getElement("arrow2");
		getView().getElement("particle2");
		getView().getElement("thetaTrace");
		getView().getElement("theta")
			.setProperty("text",translateString("View.theta.text","\"$\\Theta$2 - $\\Theta$1\""));
		getView().getElement("xAxis");
		getView().getElement("origin");
		getView().getElement("theta1Label")
			.setProperty("text",translateString("View.theta1Label.text","\"$\\Theta$1\""));
		getView().getElement("ladybug")
			.setProperty("image",translateString("View.ladybug.image","./ladybug.gif"));
		getView().getElement("buttonPanel");
		// Labels for both states of the toggle, whose actions call play and pause in the model.
		getView().getElement("twoStateButton")
			.setProperty("textOn",translateString("View.twoStateButton.textOn","Play"))
			.setProperty("textOff",translateString("View.twoStateButton.textOff","Pause"));
		getView().getElement("reset")
			.setProperty("text",translateString("View.reset.text","\"Reset\""));
		getView().getElement("vectors")
			.setProperty("title",translateString("View.vectors.title","\"Directions of Unit Vectors\""))
			.setProperty("size",translateString("View.vectors.size","\"333,301\""));
		getView().getElement("drawingPanel2");
		getView().getElement("rHat3");
		getView().getElement("rHat_Label")
			.setProperty("image",translateString("View.rHat_Label.image","./mathCharacters/rHat2.gif"));
		getView().getElement("jHat_Label")
			.setProperty("image",translateString("View.jHat_Label.image","./mathCharacters/jHat.gif"));
		getView().getElement("jHat3");
		getView().getElement("thetaHat3");
		getView().getElement("thetaHat_Label")
			.setProperty("image",translateString("View.thetaHat_Label.image","./mathCharacters/thetaHat2.gif"));
		getView().getElement("iHat_Label")
			.setProperty("image",translateString("View.iHat_Label.image","./mathCharacters/iHat.gif"));
		getView().getElement("iHat3");
		getView().getElement("rHat22");
		getView().getElement("rHat2_Label")
			.setProperty("image",translateString("View.rHat2_Label.image","./mathCharacters/rHat1.gif"));
		getView().getElement("thetaHat22");
		getView().getElement("thetaHat2_Label")
			.setProperty("image",translateString("View.thetaHat2_Label.image","./mathCharacters/thetaHat1.gif"));
		// The base class version runs after these element properties are set.
		super.setViewLocale();
	}
}
