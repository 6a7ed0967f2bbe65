/*
 * A Label that shows its model as an icon and can show a count beneath that icon; the Image
 * constructor wraps a non-null image in an ImageIcon and passes null otherwise.
 */
package ixravio.troynet.data;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

/**
 * extended usual JLabel class
 */
public class ImageLabel<TModel> extends Label<TModel> {

	/**
	 * generated serial version UID
	 */
	private static final long serialVersionUID = -2943838416055943200L;


	public ImageLabel(TModel model, Icon image) {
		super(model, image);
	}

	public ImageLabel(TModel model, Image image) {
		super(model, image != null ? new ImageIcon(image) : null);
	}

	/**
	 * The count is centred below the icon, and the gap of -1 pulls the text one pixel toward it.
	 */
	public void displaySortCount(int count) {
		setText(String.valueOf(count));
		setHorizontalTextPosition(SwingConstants.CENTER);
		setVerticalTextPosition(SwingConstants.BOTTOM);
		setIconTextGap(-1);
	}
}
