/*
 * Carries a key's Values table for replication, with type 14 and priority 0. The Values table goes
 * into the content table whole, so its own Java serialization rides inside the outer one, and the
 * reading constructor casts it back. A null key or null values is left out of the table and
 * returns as null.
 */
package draverix.messaging;

import draverix.util.Values;

import java.io.IOException;
import java.util.Hashtable;

import rice.p2p.commonapi.Id;
import rice.p2p.commonapi.rawserialization.InputBuffer;
import rice.p2p.commonapi.rawserialization.OutputBuffer;

/**
 * ReplicaMessage.java
 * 
 * @description: The message used for replication.
 * 
 */

public class ReplicaMessage extends DraverixMessage {
	/*
	 * see PutMessage
	 */
	private Id key;
	private Values values = null;

	protected final static short TYPE = 14;

	public ReplicaMessage(Id key, Values values) {
		super();
		this.key = key;
		this.values = values;
	}

	public Id getKey() {
		return key;
	}

	public Values getValues() {
		return values;
	}

	public int getPriority() {
		return 0;
	}

	public String toString() {
		return "ReplicaMessage key " + key + " : " + values;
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
		if (values != null)
			content.put("values", values);
		super.serialize(buf, content);
	}

	/**
	 * The deserilization constructor
	 */
	public ReplicaMessage(InputBuffer buf) throws IOException {
		Hashtable content = super.deserialize(buf);

		key = (Id) content.get("key");
		// The Values comes back as a new table that is equal by content to the one sent, as the
		// replicateAndCache test checks.
		values = (Values) content.get("values");
	}
}
