/*
 * Edits a point with two spinners for x and y, ranging from -500 to 500 in steps of 5 until
 * changed. A user change in either spinner reaches onValueChanged, which reads both models and
 * passes them to setValue; setValue writes the models back, stores the point and fires a "value"
 * property change. The internalCall flag is raised around each write to the models so the events
 * those writes fire are ignored.
 */
package ixravio.troynet.gui.components;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import net.miginfocom.swing.MigLayout;

public class PointEditor extends JComponent {

	private static final long serialVersionUID = -6272918517997090488L;
	private boolean internalCall;
	/**
	 * Null until the first setValue; getValue returns null before then.
	 */
	private Point value;
	/**
	 * Model of the x value.
	 */
	private final SpinnerNumberModel xModel = new SpinnerNumberModel(0, -500, 500, 5);
	/**
	 * Model of the y value.
	 */
	private final SpinnerNumberModel yModel = new SpinnerNumberModel(0, -500, 500, 5);

	public PointEditor() {
		this.setLayout(new MigLayout("insets 0,fill", "[fill][pref!][fill]", "[pref!]"));
		final ChangeListener changeListener = new ChangeListener() {

			/**
			 * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
			 */
			@Override
			public void stateChanged(final ChangeEvent e) {
				PointEditor.this.onValueChanged(e);
			}
		};
		this.xModel.addChangeListener(changeListener);
		this.yModel.addChangeListener(changeListener);

		this.add(new JSpinner(this.xModel), "alignx left,growx 5");
		this.add(new JLabel(","), "");
		this.add(new JSpinner(this.yModel), "alignx left,growx 5,wrap");
	}

	public void setMinimum(final int minimum) {
		this.internalCall = true;
		try {
			this.xModel.setMinimum(minimum);
			this.yModel.setMinimum(minimum);
		} finally {
			this.internalCall = false;
		}
	}

	public int getMinimum() {
		// Reports the x model's bound; the setters give both models the same one.
		return (Integer) this.xModel.getMinimum();
	}

	public void setMaximum(final int maximum) {
		this.internalCall = true;
		try {
			this.xModel.setMaximum(maximum);
			this.yModel.setMaximum(maximum);
		} finally {
			this.internalCall = false;
		}
	}

	public int getMaximum() {
		return (Integer) this.xModel.getMaximum();
	}

	public void setStepSize(final int stepSize) {
		this.internalCall = true;
		try {
			this.xModel.setStepSize(stepSize);
			this.yModel.setStepSize(stepSize);
		} finally {
			this.internalCall = false;
		}
	}

	public int getStepSize() {
		return (Integer) this.xModel.getStepSize();
	}

	protected void onValueChanged(final ChangeEvent e) {
		if (this.internalCall) {
			return;
		}

		// With the spinners at 10, 20, stepping x up gives 15, 20 and so setValue(new Point(15,
		// 20)).
		final int x = this.xModel.getNumber().intValue();
		final int y = this.yModel.getNumber().intValue();
		this.setValue(x, y);
	}

	/**
	 * @return the point
	 */
	public Point getValue() {
		return this.value;
	}

	/**
	 * @param x
	 *            the x value to set
	 * @param y
	 *            the y value to set
	 */
	public void setValue(final int x, final int y) {
		this.setValue(new Point(x, y));
	}

	/**
	 * @param value
	 *            the point to set
	 */
	public void setValue(final Point value) {
		Preconditions.checkNotNull(value);

		// An equal point returns at once, so no event fires and the models are not touched.
		if (!Objects.equal(this.value, value)) {
			// Without the flag, writing x would fire onValueChanged with the new x and the old y
			// and store that mixed point first.
			this.internalCall = true;
			try {
				this.xModel.setValue(value.x);
				this.yModel.setValue(value.y);

				final Point oldValue = this.value;
				this.value = value;
				this.firePropertyChange("value", oldValue, value);
			} finally {
				this.internalCall = false;
			}
		}
	}

}
