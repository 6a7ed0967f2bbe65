/*
 * Keeps the editor's appearance preferences in fields preset to defaults: the font, grid size and
 * visibility, canvas, place, transition and arc colors, the enabled and highlight colors, and the
 * default place and transition sizes. Getter and setter pairs expose each value and report changes
 * by property name. load reads every field from TroyNetProperties, first rewriting version-1 files
 * into the current keys, and save writes every field under the same keys, so the two must be
 * changed together. Settings drives both calls.
 */
package ixravio.troynet.settings;

import com.google.common.base.Objects;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import ixravio.troynet.io.TroyNetProperties;

/**
 * Holds editor appearance preferences and persists them under the "troynet.editorSettings." keys;
 * every setter except setGridVisible fires a property change only when the value really differs.
 */
public class AppearanceSettings extends SettingsObject {

	/**
	 * Each default serves both as a field's initial value and as the fallback that load passes to
	 * the matching getter; every foreground role (place, transition, arc) starts black and every
	 * background starts white.
	 */
	private static final Font DEFAULT_FONT = new Font("Monospaced", Font.BOLD, 12);
	private static final Color DEFAULT_FOREGROUND_COLOR = Color.BLACK;
	private static final Color DEFAULT_BACKGROUND_COLOR = Color.WHITE;
	private static final Color DEFAULT_ENABLED_TRANSITION_COLOR = new Color(0xb5cce3);
	private static final Color DEFAULT_HIGHLIGHT_COLOR = new Color(194, 231, 165);
	private static final Dimension DEFAULT_TRANSITION_SIZE = new Dimension(100, 100);
	private static final Dimension DEFAULT_PLACE_SIZE = new Dimension(160, 120);
	private static final int DEFAULT_GRID_SIZE = 20;

	/**
	 * load and save use the same constant for each field, so renaming a key leaves any value
	 * already stored under the old name unread.
	 */
	private static final String FONT_KEY = "troynet.editorSettings.font";
	private static final String TRANSITION_FOREGROUND_COLOR_KEY = "troynet.editorSettings.transitionForegroundColor";
	private static final String TRANSITION_BACKGROUND_COLOR_KEY = "troynet.editorSettings.transitionBackgroundColor";
	private static final String PLACE_FOREGROUND_COLOR_KEY = "troynet.editorSettings.placeForegroundColor";
	private static final String PLACE_BACKGROUND_COLOR_KEY = "troynet.editorSettings.placeBackgroundColor";
	private static final String ARC_COLOR_KEY = "troynet.editorSettings.arcColor";
	private static final String ENABLED_TRANSITION_COLOR_KEY = "troynet.editorSettings.enabledTransitonColor";
	private static final String HIGHLIGHT_COLOR_KEY = "troynet.editorSettings.hightlightColor";
	private static final String BACKGROUND_COLOR_KEY = "troynet.editorSettings.backgroundColor";
	private static final String DEFAULT_TRANSITION_SIZE_KEY = "troynet.editorSettings.transitionSize";
	private static final String DEFAULT_PLACE_SIZE_KEY = "troynet.editorSettings.placeSize";
	private static final String GRID_SIZE_KEY = "troynet.editorSettings.gridSize";
	private static final String GRID_VISIBLE_KEY = "troynet.editorSettings.gridVisible";


	/**
	 * Because the fields start at the defaults, an instance used before load, or loaded from a
	 * store without these keys, reports the default values.
	 */
	private Font font = DEFAULT_FONT;
	private int gridSize = DEFAULT_GRID_SIZE;
	private boolean gridVisible = true;
	private Color backgroundColor = DEFAULT_BACKGROUND_COLOR;
	private Color transitionForegroundColor = DEFAULT_FOREGROUND_COLOR;
	private Color transitionBackgroundColor = DEFAULT_BACKGROUND_COLOR;
	private Color placeForegroundColor = DEFAULT_FOREGROUND_COLOR;
	private Color placeBackgroundColor = DEFAULT_BACKGROUND_COLOR;
	private Color arcColor = DEFAULT_FOREGROUND_COLOR;
	private Color enabledTransitionColor = DEFAULT_ENABLED_TRANSITION_COLOR;
	/**
	 * The field and its accessors share the key's spelling, and the property change name in
	 * setHightlightColor uses it too, so listeners must match "hightlightColor".
	 */
	private Color hightlightColor = DEFAULT_HIGHLIGHT_COLOR;
	/**
	 * The getters return these Dimension objects themselves. Changing one in place alters the
	 * setting without an event, and a later set with that same object then compares equal and also
	 * fires nothing, so callers pass a fresh Dimension.
	 */
	private Dimension defaultTransitionSize = DEFAULT_TRANSITION_SIZE;
	private Dimension defaultPlaceSize = DEFAULT_PLACE_SIZE;

	public Font getFont() {
		return font;
	}

	public void setFont(Font font) {
		// Guava's Objects.equal treats two nulls as equal and otherwise uses Font.equals, so
		// passing a distinct but equal Font fires no event; every object-valued setter below
		// follows this pattern.
		if (!Objects.equal(this.font, font)) {
			Font oldValue = this.font;
			this.font = font;
			firePropertyChange("font", oldValue, font);
		}
	}

	public int getGridSize() {
		return gridSize;
	}

	public void setGridSize(int gridSize) {
		// The primitive comparison makes a repeat value a no-op: with gridSize 20, setGridSize(20)
		// does nothing and setGridSize(25) fires gridSize from 20 to 25.
		if (this.gridSize != gridSize) {
			Integer oldValue = this.gridSize;
			this.gridSize = gridSize;
			firePropertyChange("gridSize", oldValue, gridSize);
		}
	}

	public boolean isGridVisible() {
		return gridVisible;
	}

	public void setGridVisible(boolean gridVisible) {
		// With no equality guard, every call reaches firePropertyChange, even setGridVisible(true)
		// while the field is already true.
		Boolean oldValue = this.gridVisible;
		this.gridVisible = gridVisible;
		firePropertyChange("gridVisible", oldValue, gridVisible);
	}

	public Color getTransitionForegroundColor() {
		return transitionForegroundColor;
	}

	public void setTransitionForegroundColor(Color transitionForegroundColor) {
		// Color.equals compares the packed ARGB value, so passing new Color(0, 0, 0) while the
		// field holds Color.BLACK fires nothing.
		if (!Objects.equal(this.transitionForegroundColor, transitionForegroundColor)) {
			Color oldValue = this.transitionForegroundColor;
			this.transitionForegroundColor = transitionForegroundColor;
			firePropertyChange("transitionForegroundColor", oldValue, transitionForegroundColor);
		}
	}

	public Color getTransitionBackgroundColor() {
		return transitionBackgroundColor;
	}

	public void setTransitionBackgroundColor(Color transitionBackgroundColor) {
		if (!Objects.equal(this.transitionBackgroundColor, transitionBackgroundColor)) {
			Color oldValue = this.transitionBackgroundColor;
			this.transitionBackgroundColor = transitionBackgroundColor;
			firePropertyChange("transitionBackgroundColor", oldValue, transitionBackgroundColor);
		}
	}

	public Color getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(Color backgroundColor) {
		if (!Objects.equal(this.backgroundColor, backgroundColor)) {
			Color oldValue = this.backgroundColor;
			this.backgroundColor = backgroundColor;
			firePropertyChange("backgroundColor", oldValue, backgroundColor);
		}
	}

	public Dimension getDefaultTransitionSize() {
		return defaultTransitionSize;
	}

	public void setDefaultTransitionSize(Dimension defaultTransitionSize) {
		if (!Objects.equal(this.defaultTransitionSize, defaultTransitionSize)) {
			Dimension oldValue = this.defaultTransitionSize;
			this.defaultTransitionSize = defaultTransitionSize;
			firePropertyChange("defaultTransitionSize", oldValue, defaultTransitionSize);
		}
	}

	public Color getPlaceForegroundColor() {
		return placeForegroundColor;
	}

	public void setPlaceForegroundColor(Color placeForegroundColor) {
		if (!Objects.equal(this.placeForegroundColor, placeForegroundColor)) {
			Color oldValue = this.placeForegroundColor;
			this.placeForegroundColor = placeForegroundColor;
			firePropertyChange("placeForegroundColor", oldValue, placeForegroundColor);
		}
	}

	public Color getPlaceBackgroundColor() {
		return placeBackgroundColor;
	}

	public void setPlaceBackgroundColor(Color placeBackgroundColor) {
		if (!Objects.equal(this.placeBackgroundColor, placeBackgroundColor)) {
			Color oldValue = this.placeBackgroundColor;
			this.placeBackgroundColor = placeBackgroundColor;
			firePropertyChange("placeBackgroundColor", oldValue, placeBackgroundColor);
		}
	}

	public Dimension getDefaultPlaceSize() {
		return defaultPlaceSize;
	}

	public void setDefaultPlaceSize(Dimension defaultPlaceSize) {
		if (!Objects.equal(this.defaultPlaceSize, defaultPlaceSize)) {
			Dimension oldValue = this.defaultPlaceSize;
			this.defaultPlaceSize = defaultPlaceSize;
			firePropertyChange("defaultPlaceSize", oldValue, defaultPlaceSize);
		}
	}

	public Color getArcColor() {
		return arcColor;
	}

	public void setArcColor(Color arcColor) {
		if (!Objects.equal(this.arcColor, arcColor)) {
			Color oldValue = this.arcColor;
			this.arcColor = arcColor;
			firePropertyChange("arcColor", oldValue, arcColor);
		}
	}

	public Color getEnabledTransitionColor() {
		return enabledTransitionColor;
	}

	public void setEnabledTransitionColor(Color color) {
		// The parameter is named color, but listeners receive the change under
		// "enabledTransitionColor".
		if (!Objects.equal(this.enabledTransitionColor, color)) {
			Color oldValue = this.enabledTransitionColor;
			this.enabledTransitionColor = color;
			firePropertyChange("enabledTransitionColor", oldValue, color);
		}
	}

	public Color getHightlightColor() {
		return hightlightColor;
	}

	public void setHightlightColor(Color hightlightColor) {
		if (!Objects.equal(this.hightlightColor, hightlightColor)) {
			Color oldValue = this.hightlightColor;
			this.hightlightColor = hightlightColor;
			firePropertyChange("hightlightColor", oldValue, hightlightColor);
		}
	}


	@Override
	protected void load(TroyNetProperties properties) {
		// Version-1 stores kept four colors under unprefixed keys. They are copied to the prefixed
		// keys before the reads below, so those reads see the migrated values. For example, a
		// version-1 store whose placeColor is red ends with placeForegroundColor red.
		if (properties.getVersion() == 1) {
			properties.setProperty(PLACE_FOREGROUND_COLOR_KEY, properties.getColor("placeColor", DEFAULT_FOREGROUND_COLOR));
			properties.setProperty(TRANSITION_FOREGROUND_COLOR_KEY, properties.getColor("transitionColor", DEFAULT_FOREGROUND_COLOR));
			properties.setProperty(ARC_COLOR_KEY, properties.getColor("arcColor", DEFAULT_FOREGROUND_COLOR));
			// The single old background value feeds both the place and the transition backgrounds;
			// the canvas color under BACKGROUND_COLOR_KEY is read only from its own key further
			// down.
			final Color oldBackgroundColor = properties.getColor("backgroundColor", DEFAULT_BACKGROUND_COLOR);
			properties.setProperty(PLACE_BACKGROUND_COLOR_KEY, oldBackgroundColor);
			properties.setProperty(TRANSITION_BACKGROUND_COLOR_KEY, oldBackgroundColor);

			// The old keys are removed only after their values are copied, which leaves just the
			// prefixed copies in the properties.
			properties.remove("placeColor");
			properties.remove("transitionColor");
			properties.remove("arcColor");
			properties.remove("backgroundColor");
		}

		// Fields are assigned directly rather than through the setters, so loading raises no
		// property change events, and listeners attached earlier are not told about the stored
		// values.
		arcColor = properties.getColor(ARC_COLOR_KEY, DEFAULT_FOREGROUND_COLOR);
		enabledTransitionColor = properties.getColor(ENABLED_TRANSITION_COLOR_KEY, DEFAULT_ENABLED_TRANSITION_COLOR);
		font = properties.getFont(FONT_KEY, DEFAULT_FONT);
		hightlightColor = properties.getColor(HIGHLIGHT_COLOR_KEY, DEFAULT_HIGHLIGHT_COLOR);
		backgroundColor = properties.getColor(BACKGROUND_COLOR_KEY, DEFAULT_BACKGROUND_COLOR);

		placeBackgroundColor = properties.getColor(PLACE_BACKGROUND_COLOR_KEY, DEFAULT_BACKGROUND_COLOR);
		placeForegroundColor = properties.getColor(PLACE_FOREGROUND_COLOR_KEY, DEFAULT_FOREGROUND_COLOR);
		defaultPlaceSize = properties.getDimension(DEFAULT_PLACE_SIZE_KEY, DEFAULT_PLACE_SIZE);

		transitionBackgroundColor = properties.getColor(TRANSITION_BACKGROUND_COLOR_KEY, DEFAULT_BACKGROUND_COLOR);
		transitionForegroundColor = properties.getColor(TRANSITION_FOREGROUND_COLOR_KEY, DEFAULT_FOREGROUND_COLOR);
		defaultTransitionSize = properties.getDimension(DEFAULT_TRANSITION_SIZE_KEY, DEFAULT_TRANSITION_SIZE);

		gridSize = properties.getInteger(GRID_SIZE_KEY, DEFAULT_GRID_SIZE);
		// The fallback true matches the field's initial value, since grid visibility has no
		// default constant.
		gridVisible = properties.getBoolean(GRID_VISIBLE_KEY, true);
	}

	@Override
	protected void save(TroyNetProperties properties) {
		// save writes every field, including those no editor control changes. Values read from the
		// store, and defaults used for missing keys, are therefore written back on each save.
		properties.setProperty(ARC_COLOR_KEY, arcColor);
		properties.setProperty(ENABLED_TRANSITION_COLOR_KEY, enabledTransitionColor);
		properties.setProperty(BACKGROUND_COLOR_KEY, backgroundColor);
		properties.setProperty(FONT_KEY, font);
		properties.setProperty(HIGHLIGHT_COLOR_KEY, hightlightColor);

		properties.setProperty(PLACE_BACKGROUND_COLOR_KEY, placeBackgroundColor);
		properties.setProperty(PLACE_FOREGROUND_COLOR_KEY, placeForegroundColor);
		properties.setProperty(DEFAULT_PLACE_SIZE_KEY, defaultPlaceSize);

		properties.setProperty(TRANSITION_BACKGROUND_COLOR_KEY, transitionBackgroundColor);
		properties.setProperty(TRANSITION_FOREGROUND_COLOR_KEY, transitionForegroundColor);
		properties.setProperty(DEFAULT_TRANSITION_SIZE_KEY, defaultTransitionSize);

		properties.setProperty(GRID_SIZE_KEY, gridSize);
		properties.setProperty(GRID_VISIBLE_KEY, gridVisible);
	}
}
