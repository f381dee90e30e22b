/*
 * Names a field of a key for removal, with type 11 and priority 0. serialize writes the key and
 * field only when each is non-null, and the reading constructor casts them back from the table, so
 * one that was left out returns as null.
 */
package draverix.messaging;

import java.io.IOException;
import java.util.Hashtable;

import rice.p2p.commonapi.Id;
import rice.p2p.commonapi.rawserialization.InputBuffer;
import rice.p2p.commonapi.rawserialization.OutputBuffer;

/**
 * RemoveMessage.java
 * 
 * @description: Remove a field of a key
 * 
 */

public class RemoveMessage extends DraverixMessage {
	/*
	 * see PutMessage
	 */
	private Id key;
	private String field;

	protected final static short TYPE = 11;

	public RemoveMessage(Id key, String field) {
		super();
		this.key = key;
		this.field = field;
	}

	public Id getKey() {
		return key;
	}

	public String getField() {
		return field;
	}

	public int getPriority() {
		return 0;
	}

	public String toString() {
		return "RemoveMessage key " + key + " field : " + field;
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
		super.serialize(buf, content);
	}

	/**
	 * The deserilization constructor
	 */
	public RemoveMessage(InputBuffer buf) throws IOException {
		Hashtable content = super.deserialize(buf);

		key = (Id) content.get("key");
		// A null field was never written, so get gives null and the message comes back as it was
		// sent.
		field = (String) content.get("field");
	}
}
