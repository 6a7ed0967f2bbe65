package ixravio.troynet.data;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.EventObject;

/**
 * A {@code EventObject} that represents the change of a property of a {@code NetObject}. The old or new value or both
 * can be null.
 */
public class NetObjectChangedEvent extends EventObject {
	
	/**
	 * For Serialisation
	 */
	private static final long serialVersionUID = -3985853823417406636L;

	/**
	 * The net object of which a property was changed.
	 * <p/>
	 * Never null.
	 */
	private final INetObject netObject;

	/**
	 * The name of the property.
	 * <p/>
	 * Never null.
	 */
	private final String propertyName;

	/**
	 * The old value of the property that was changed.
	 * <p/>
	 * Can be null.
	 */
	private final Object oldValue;

	/**
	 * The current value of the property that was changed.
	 * <p/>
	 * Can be null.
	 */
	private final Object newValue;

	/**
	 * Creates the event object. The object and the property name must not be null and the old and new value may be null.
	 * 
	 * @param source
	 *            The source that fired the event.
	 * @param netObject
	 *            The net object.
	 * @param propertyName
	 *            The property name.
	 * @param oldValue
	 *            The old value.
	 * @param newValue
	 *            The new value.
	 */
	public NetObjectChangedEvent(final Object source, final INetObject netObject, final String propertyName,
			final Object oldValue, final Object newValue) {
		// The source is checked by EventObject itself, which rejects null.
		super(source);
		Preconditions.checkNotNull(netObject);
		// Rejects empty names as well as null, stricter than the field comment states.
		Preconditions.checkArgument(!Strings.isNullOrEmpty(propertyName));

		this.netObject = netObject;
		this.propertyName = propertyName;
		this.oldValue = oldValue;
		this.newValue = newValue;
	}

	/**
	 * Gets the net object represented by this event.
	 * <p/>
	 * Never null.
	 * 
	 * @return An internal representation of a net object.
	 */
	public INetObject getNetObject() {
		return netObject;
	}

	/**
	 * Gets the name of the changed property.
	 * <p/>
	 * Never null.
	 */
	public String getPropertyName() {
		return propertyName;
	}

	/**
	 * Gets the old value of the changed property.
	 * <p/>
	 * May be null.
	 */
	public Object getOldValue() {
		return oldValue;
	}

	/**
	 * Gets the current value of the changed property.
	 * <p/>
	 * May be null.
	 */
	public Object getNewValue() {
		return newValue;
	}

}
