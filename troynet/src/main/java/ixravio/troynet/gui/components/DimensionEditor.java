/*
 * Edits a width and height with two spinners and an optional "keep aspect ratio" check box. A
 * spinner change reaches onValueChanged, which may recompute the other side from the stored ratio
 * and passes the pair to setValue; setValue writes both spinner models, takes the new ratio from
 * the value and fires a "value" property change. The internalCall flag is raised around every
 * write to the models, so the change events those writes fire are not taken as user edits.
 */
package ixravio.troynet.gui.components;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.awt.Dimension;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import net.miginfocom.swing.MigLayout;

public class DimensionEditor extends JComponent {

	private static final long serialVersionUID = -7234489708845466673L;
	private boolean internalCall;
	/**
	 * Stays null until the first setValue, so getValue returns null before then.
	 */
	private Dimension value;
	/**
	 * Ratio of the spinners' initial 32 x 32 until a value is set.
	 */
	private double aspectRatio = 1.0;
	/**
	 * Model of the width
	 */
	private final SpinnerNumberModel widthModel = new SpinnerNumberModel(32, 20, 500, 10);
	/**
	 * Model of the height
	 */
	private final SpinnerNumberModel heightModel = new SpinnerNumberModel(32, 20, 500, 10);
	private final JCheckBox checkBoxRatio = new JCheckBox("keep aspect ratio", true);

	public DimensionEditor() {
		this.setLayout(new MigLayout("insets 0,fill", "[fill][pref!][fill]", "[pref!]"));
		final ChangeListener changeListener = new ChangeListener() {

			/**
			 * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
			 */
			@Override
			public void stateChanged(final ChangeEvent e) {
				DimensionEditor.this.onValueChanged(e);
			}
		};
		this.widthModel.addChangeListener(changeListener);
		this.heightModel.addChangeListener(changeListener);

		this.add(new JSpinner(this.widthModel), "alignx left");
		this.add(new JLabel("x"));
		this.add(new JSpinner(this.heightModel), "alignx left,wrap");

		this.add(this.checkBoxRatio, "spanx ,aligny baseline");

	}

	public void setMinimum(final int minimum) {
		this.internalCall = true;
		try {
			// SpinnerNumberModel fires a change event when a bound changes, which the flag keeps
			// from being handled as an edit.
			this.widthModel.setMinimum(minimum);
			this.heightModel.setMinimum(minimum);
		} finally {
			this.internalCall = false;
		}
	}

	public int getMinimum() {
		// Only the width model is read; the setters apply the same bound to both models.
		return (Integer) this.widthModel.getMinimum();
	}

	public void setMaximum(final int maximum) {
		this.internalCall = true;
		try {
			this.widthModel.setMaximum(maximum);
			this.heightModel.setMaximum(maximum);
		} finally {
			this.internalCall = false;
		}
	}

	public int getMaximum() {
		return (Integer) this.widthModel.getMaximum();
	}

	public void setStepSize(final int stepSize) {
		this.internalCall = true;
		try {
			this.widthModel.setStepSize(stepSize);
			this.heightModel.setStepSize(stepSize);
		} finally {
			this.internalCall = false;
		}
	}

	public int getStepSize() {
		return (Integer) this.widthModel.getStepSize();
	}

	protected void onValueChanged(final ChangeEvent e) {
		if (this.internalCall) {
			return;
		}

		int width = this.widthModel.getNumber().intValue();
		int height = this.heightModel.getNumber().intValue();
		if (e.getSource() == this.widthModel) {
			// width changed
			if (this.checkBoxRatio.isSelected()) {
				// With a ratio of 3.0 (from 300 x 100), setting the width to 100 gives height
				// (1/3) * 100 = 33.33, truncated to 33.
				height = (int) ((1 / this.aspectRatio) * width);
			}
		} else {
			// height changed
			if (this.checkBoxRatio.isSelected()) {
				width = (int) (height * this.aspectRatio);
			}
		}
		// setValue recomputes the ratio from the result, so after 100 x 33 it becomes about 3.03
		// rather than 3.0.
		this.setValue(width, height);
	}

	/**
	 * @return the dimension
	 */
	public Dimension getValue() {
		return this.value;
	}

	/**
	 * @param width
	 *            the width to set
	 * @param height
	 *            the height to set
	 */
	public void setValue(final int width, final int height) {
		this.setValue(new Dimension(width, height));
	}

	/**
	 * @param value
	 *            the dimension to set
	 */
	public void setValue(final Dimension value) {
		Preconditions.checkNotNull(value);

		if (!Objects.equal(this.value, value)) {
			// Without the flag, writing the width would run onValueChanged with the old height
			// still in place and start a nested setValue.
			this.internalCall = true;
			try {
				this.widthModel.setValue(value.width);
				this.heightModel.setValue(value.height);
				// Both getters return doubles, so 200 x 100 gives 2.0 without integer division.
				this.aspectRatio = value.getWidth() / value.getHeight();

				final Dimension oldValue = this.value;
				this.value = value;
				this.firePropertyChange("value", oldValue, value);
			} finally {
				this.internalCall = false;
			}
		}
	}

}
