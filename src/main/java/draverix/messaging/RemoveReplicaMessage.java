/*
 * Asks for the replica of one key to be removed, with type 12 and priority 0. Only the key
 * travels: serialize writes it under "key" when it is non-null, and the reading constructor casts
 * it back.
 */
package draverix.messaging;

import java.io.IOException;
import java.util.Hashtable;

import rice.p2p.commonapi.Id;
import rice.p2p.commonapi.rawserialization.InputBuffer;
import rice.p2p.commonapi.rawserialization.OutputBuffer;

/**
 * RemoveReplicaMessage.java
 * 
 * @description: Remove the replica of a key
 * 
 */

public class RemoveReplicaMessage extends DraverixMessage {
	/*
	 * see PutMessage
	 */
	private Id key;

	/**
	 * DraverixDeserialize is handed this number to choose the class that reads the bytes back.
	 */
	protected final static short TYPE = 12;

	public RemoveReplicaMessage(Id key) {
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
		return "RemoveReplicaMessage key " + key;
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
	public RemoveReplicaMessage(InputBuffer buf) throws IOException {
		Hashtable content = super.deserialize(buf);

		key = (Id) content.get("key");
	}
}
