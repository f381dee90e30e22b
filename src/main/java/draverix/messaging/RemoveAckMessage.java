/*
 * Acknowledges a remove for one key, with type 10 and priority 0. serialize stores the key only
 * when it is set and the reading constructor restores it, so a null key returns as null.
 */
package draverix.messaging;

import java.io.IOException;
import java.util.Hashtable;

import rice.p2p.commonapi.Id;
import rice.p2p.commonapi.rawserialization.InputBuffer;
import rice.p2p.commonapi.rawserialization.OutputBuffer;

/**
 * RemoveAckMessage.java
 * 
 * @description: Acknowledge a remove
 * 
 */

public class RemoveAckMessage extends DraverixMessage {
	/*
	 * see PutMessage
	 */
	private Id key;

	/**
	 * DraverixDeserialize is handed this number to choose the class that reads the bytes back.
	 */
	protected final static short TYPE = 10;

	public RemoveAckMessage(Id key) {
		super();
		this.key = key;
	}

	public Id getKey() {
		return key;
	}

	public int getPriority() {
		return 0;
	}

	public String toString() {
		return "RemoveAckMessage key " + key;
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
		super.serialize(buf, content);
	}

	/**
	 * The deserilization constructor
	 */
	public RemoveAckMessage(InputBuffer buf) throws IOException {
		Hashtable content = super.deserialize(buf);

		key = (Id) content.get("key");
	}
}
