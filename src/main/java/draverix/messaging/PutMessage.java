package draverix.messaging;

import java.io.IOException;
import java.util.Hashtable;

import rice.p2p.commonapi.Id;
import rice.p2p.commonapi.rawserialization.InputBuffer;
import rice.p2p.commonapi.rawserialization.OutputBuffer;

/**
 * PutMessage.java
 * 
 * @description: Put a value in a field of a key
 * 
 */

public class PutMessage extends DraverixMessage {
	private Id key; /* the key the value is kept under */
	private Object value = null; /* the value */
	private String field; /* the field of the key */

	protected final static short TYPE = 8;

	public PutMessage(Id key, Object value, String field) {
		super();
		this.key = key;
		this.value = value;
		this.field = field;
	}

	public Id getKey() {
		return key;
	}

	public Object getValue() {
		return value;
	}

	public String getField() {
		return field;
	}

	public int getPriority() {
		return 0;
	}

	public String toString() {
		return "PutMessage key " + key + " field : " + field + " value : " + value;
	}

	/*
	 * Interface methods
	 */
	public short getType() {
		return TYPE;
	}

	public void serialize(OutputBuffer buf) throws IOException {
		Hashtable content = new Hashtable();
		if (key != null)
			content.put("key", key);
		if (field != null)
			content.put("field", field);
		if (value != null)
			content.put("value", value);
		super.serialize(buf, content);
	}

	/**
	 * The deserilization constructor
	 */
	public PutMessage(InputBuffer buf) throws IOException {
		Hashtable content = super.deserialize(buf);

		key = (Id) content.get("key");
		field = (String) content.get("field");
		value = content.get("value");
	}
}
