/*
 * A JLabel bound to a model object that shows the model's text and forwards dropped sorts to its
 * parent. A label accepts a drop only while its parent is itself a drop target, and drop hands the
 * sort to that parent, so the parent decides what a dropped sort does.
 */
package ixravio.troynet.data;

import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import ixravio.troynet.auxiliary.ObjectExtensions;
import ixravio.troynet.gui.IDropTarget;
import ixravio.troynet.gui.MessageService;
import ixravio.troynet.i18n.NLS;

/**
 * extended usual JLabel class
 */
public class Label<TModel> extends JLabel implements IDropTarget {

	/**
	 * generated serial version UID
	 */
	private static final long serialVersionUID = 685010267603079220L;
	/**
	 * default font for label
	 */
	private static final Font DEFAULT_FONT = new Font( "Serif", Font.BOLD, 12 );

	/**
	 * label model
	 */
	private final TModel model;

	/**
	 * standard constructor for label
	 * @param model
	 *            sort
	 */
	public Label( final TModel model ) {
		// A null model shows an empty text.
		super( model != null ? model.toString() : "" );
		this.model = model;
		setVerticalAlignment( SwingConstants.CENTER );
		setHorizontalAlignment( SwingConstants.CENTER );
		setVerticalTextPosition( SwingConstants.CENTER );
		setHorizontalTextPosition( SwingConstants.CENTER );
		setFont( DEFAULT_FONT );
	}

	/**
	 * Shows only the icon and keeps JLabel's default alignment and font instead of the settings
	 * made by the public constructor.
	 */
	protected Label(final TModel model, Icon image) {
		super(image);
		this.model = model;
	}

	public TModel getModel()
	{
		return this.model;
	}

	@Override
	public boolean accepts(Object data) {
		IDropTarget parent = ObjectExtensions.cast(getParent(), IDropTarget.class);
		// Without a drop-target parent nothing can be handled, so the drop is refused.
		if (parent == null || data == null) {
			return false;
		}
		Class<?> type = data.getClass();
		return ISort.class.isAssignableFrom(type);
	}

	@Override
	public void drop(Object data) {
		ISort sort = ObjectExtensions.cast(data, ISort.class);
		if (sort == null) {
			return;
		}

		try {
			IDropTarget parent = ObjectExtensions.cast(getParent(), IDropTarget.class);
			if (parent != null) {
				parent.drop(sort);
			}
		} catch (RuntimeException ex) {
			// A failure in the parent's drop is shown as an error message and not rethrown.
			MessageService.showError(NLS.error(), ex);
		}
	}
}
