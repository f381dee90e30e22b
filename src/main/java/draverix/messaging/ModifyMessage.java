package draverix.messaging;

import java.io.IOException;
import java.util.Hashtable;

import rice.p2p.commonapi.Id;
import rice.p2p.commonapi.rawserialization.InputBuffer;
import rice.p2p.commonapi.rawserialization.OutputBuffer;

/**
 * ModifyMessage.java
 * 
 * @description: Add or substract value
 * 
 */

public class ModifyMessage extends DraverixMessage {
	/*
	 * see PutMessage
	 */
	private Id key;
	private Object value = null;
	private String field;
	private boolean add;

	protected final static short TYPE = 5;

	/**
	 * Constructor for a Modify Message
	 * @param key the key
	 * @param value the value
	 * @param field the field
	 * @param add whether to add or subtract
	 */
	public ModifyMessage(Id key, Object value, String field, boolean add) {
		super();
		this.key = key;
		this.value = value;
		this.field = field;
		this.add = add;
	}

	/**
	 * Gets the key attribute of the ModifyMessage object
	 * 
	 * @return The key value
	 */
	public Id getKey() {
		return key;
	}

	/**
	 * Gets the value attribute of the ModifyMessage object
	 * 
	 * @return The value value
	 */
	public Object getValue() {
		return value;
	}

	/**
	 * Gets the field attribute of the ModifyMessage object
	 * 
	 * @return The field value
	 */
	public String getField() {
		return field;
	}

	/**
	 * Gets the add attribute of the ModifyMessage object
	 * 
	 * @return The add value
	 */
	public boolean isAdd() {
		return add;
	}

	/**
	 * Gets the priority attribute of the ModifyMessage object
	 * 
	 * @return The priority value
	 */
	public int getPriority() {
		return 0;
	}

	/**
	 * Return a String representation of this object.
	 * 
	 * @return The String value
	 */
	public String toString() {
		return "PutMessage key " + key + " field : " + field + " value : " + value;
	}

	/*
	 * Interface methods
	 */
	/**
	 * Gets the type of this object.
	 * 
	 * @return The type value
	 */
	public short getType() {
		return TYPE;
	}

	/**
	 * helper serializer
	 * 
	 * see DraverixMessage.java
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
	 * The deserilization constructor
	 */
	@SuppressWarnings("unchecked")
	public ModifyMessage(InputBuffer buf) throws IOException {
		Hashtable content = super.deserialize(buf);

		key = (Id) content.get("key");
		field = (String) content.get("field");
		value = content.get("value");
		add = ((Boolean) content.get("add")).booleanValue();
	}
}
