/*
 * Static accessors for the localizable user interface texts in the NLS resource bundle. Most
 * return a fixed string through MessageBundle.get, while simulationStep and step insert a number
 * through MessageBundle.format. A missing key yields MessageBundle's fallback text instead of an
 * exception.
 */
package ixravio.troynet.i18n;

/**
 * Provides accessor methods for localizable texts.
 */
public final class NLS {
	/**
	 * Created when the class is first used; if no bundle named after this class can be found,
	 * ResourceBundle.getBundle throws and the class fails to initialize.
	 */
	private static final MessageBundle BUNDLE = new MessageBundle(NLS.class);

	private NLS() {
		// does nothing
	}

	public static String closedExpression() {
		// Get skips MessageFormat, so apostrophes and braces in these texts appear as written.
		return BUNDLE.get("closedExpression");
	}
	
	public static String complexExpression() {
		return BUNDLE.get("complexExpression");
	}
	
	public static String expressionEditor() {
		return BUNDLE.get("expressionEditor");
	}
	
	public static String expressionEditorDescription() {
		return BUNDLE.get("expressionEditorDescription");
	}
	
	public static String error() {
		return BUNDLE.get("error");
	}
	
	public static String numberOrVariable() {
		return BUNDLE.get("numberOrVariable");
	}
	
	public static String numberVariableOrComplexExpression() {
		return BUNDLE.get("numberVariableOrComplexExpression");
	}
	
	public static String elementView() {
		return BUNDLE.get("elementView");
	}
	
	public static String simulationView() {
		return BUNDLE.get("simulationView");
	}
	
	public static String invariantsView() {
		return BUNDLE.get("invariantsView");
	}
	
	public static String simulationStep(int step) {
		// The int is boxed to an Integer, so MessageFormat formats it with the locale's number
		// format; in an English locale, step 1200 in a plain {0} placeholder appears as 1,200.
		return BUNDLE.format("simulationStep", step);
	}
	
	public static String initialMarking() {
		return BUNDLE.get("initialMarking");
	}
	
	public static String step(int step) {
		// Unlike most accessors here, the pattern passes through MessageFormat, so a single
		// apostrophe in it is treated as a quote character.
		return BUNDLE.format("step", step);	
	}
	
	public static String troyNetSettings() {
		return BUNDLE.get("troyNetSettings");
	}
	
	public static String troyNetSettingsDescription() {
		return BUNDLE.get("troyNetSettingsDescription");
	}
	
	public static String editorSettings() {
		return BUNDLE.get("editorSettings");
	}
	
	public static String simulationSettings() {
		return BUNDLE.get("simulationSettings");
	}

	public static String simulationSettingsDescription() {
		return BUNDLE.get("simulationSettingsDescription");
	}
	
	public static String appearanceSettings() {
		return BUNDLE.get("appearanceSettings");
	}

	public static String appearanceSettingsDescription() {
		return BUNDLE.get("appearanceSettingsDescription");
	}

	public static String manualSimulation() {
		return BUNDLE.get("manualSimulation");
	}

	public static String animatedSimulation() {
		return BUNDLE.get("animatedSimulation");
	}

	public static String animationDelay() {
		return BUNDLE.get("animationDelay");
	}

	public static String manualBindingChooser() {
		return BUNDLE.get("manualBindingChooser");
	}

	public static String fastBindingChooser() {
		return BUNDLE.get("fastBindingChooser");
	}

	public static String randomBindingChooser() {
		return BUNDLE.get("randomBindingChooser");
	}

	public static String fairTransitionChooser() {
		return BUNDLE.get("fairTransitionChooser");
	}

	public static String randomTransitionChooser() {
		return BUNDLE.get("randomTransitionChooser");
	}

	public static String bindingChooser() {
		return BUNDLE.get("bindingChooser");
	}

	public static String transitionChooser() {
		return BUNDLE.get("transitionChooser");
	}

	public static String colors() {
		return BUNDLE.get("colors");
	}

	public static String arc() {
		return BUNDLE.get("arc");
	}

	public static String manualBindingSettings() {
		return BUNDLE.get("manualBindingSettings");
	}

	public static String manualBindingSettingsDescription() {
		return BUNDLE.get("manualBindingSettingsDescription");
	}
}
