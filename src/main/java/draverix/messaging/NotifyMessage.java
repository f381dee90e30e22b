package draverix.messaging;

import java.io.IOException;
import java.util.Hashtable;

import rice.p2p.commonapi.Id;
import rice.p2p.commonapi.rawserialization.InputBuffer;
import rice.p2p.commonapi.rawserialization.OutputBuffer;

/**
 * NotifyMessage.java
 * 
 * @description Notify all the listeners.
 * 
 */

public class NotifyMessage extends DraverixMessage {
	private Id key;
	private Object value;
	private String field;
	private boolean add;

	protected final static short TYPE = 6;

	/**
	 * NotifyMessage: notify the listeners
	 *
	 * @param key   the key
	 * @param value the value
	 * @param field the field
	 * @param add   whether to add or subtract
	 */
	public NotifyMessage(Id key, Object value, String field, boolean add) {
		super();
		this.key = key;
		this.field = field;
		this.value = value;
		this.add = add;
	}

	/**
	 * Gets the key attribute of the NotifyMessage object
	 * 
	 * @return The key value
	 */
	public Id getKey() {
		return this.key;
	}

	/**
	 * Gets the field attribute of the NotifyMessage object
	 * 
	 * @return The field value
	 */
	public String getField() {
		return this.field;
	}

	/**
	 * Gets the value attribute of the NotifyMessage object
	 * 
	 * @return The value value
	 */
	public Object getValue() {
		return this.value;
	}

	/**
	 * Gets the add attribute of the NotifyMessage object
	 * 
	 * @return The add value
	 */
	public boolean isAdd() {
		return this.add;
	}

	/**
	 * Gets the priority attribute of the NotifyMessage object
	 * 
	 * @return The priority value
	 */
	public int getPriority() {
		return 0;
	}

	/**
	 * Returns a String representation of this object.
	 * 
	 * @return The String value
	 */
	public String toString() {
		return "NotifyMessage key " + key + " field : " + field + " value : " + value;
	}

	/*
	 * Interface methods
	 */
	/**
	 * Gets the type attribute of the NotifyMessage object
	 * 
	 * @return The type value
	 */
	public short getType() {
		return TYPE;
	}

	/**
	 * Serializes this message.
	 * See DraverixMessage.java
	 */
	public void serialize(OutputBuffer buf) throws IOException {
		Hashtable content = new Hashtable();
		if (key != null)
			content.put("key", key);
		if (field != null)
			content.put("field", field);
		if (value != null)
			content.put("value", value);
		content.put("add", new Boolean(add));

		super.serialize(buf, content);
	}

	/**
	 * Constructor
	 * 
	 * @param buf message
	 * @exception IOException IO Exception
	 */
	@SuppressWarnings("unchecked")
	public NotifyMessage(InputBuffer buf) throws IOException {
		Hashtable content = super.deserialize(buf);

		key = (Id) content.get("key");
		field = (String) content.get("field");
		value = content.get("value");
		add = ((Boolean) content.get("add")).booleanValue();
	}
}
