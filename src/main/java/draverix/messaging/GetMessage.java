/*
 * Carries a lookup in two phases. The phase-1 constructor holds the key, the field and the asking
 * node, and the phase-2 constructor holds the key and the value found. serialize writes only the
 * non-null fields plus the phase, and the reading constructor takes them back, so an entry that
 * was left out comes back null.
 */
package draverix.messaging;

import java.io.IOException;
import java.util.Hashtable;

import rice.p2p.commonapi.Id;
import rice.p2p.commonapi.NodeHandle;
import rice.p2p.commonapi.rawserialization.InputBuffer;
import rice.p2p.commonapi.rawserialization.OutputBuffer;

/**
 * GetMessage.java
 * 
 * @description: Get Message: get a value (if there is any)
 * 
 */

public class GetMessage extends DraverixMessage {
	/*
	 * see PutMessage
	 */
	private Id key;
	private String field;
	private int phase;
	private Object value;

	private NodeHandle nh = null; /* the node that asks */

	protected final static short TYPE = 1;

	public GetMessage(Id key, String field, NodeHandle nh) {
		super();
		this.key = key;
		this.field = field;
		this.phase = 1;

		this.nh = nh;
	}

	/**
	 * This is the phase-2 reply: field and nh stay null, so serialize leaves them out of the
	 * table.
	 */
	public GetMessage(Id key, Object value) {
		this.phase = 2;

		this.key = key;
		this.value = value;
	}

	public Id getKey() {
		return key;
	}

	public String getField() {
		return field;
	}

	public int getPhase() {
		return phase;
	}

	public Object getValue() {
		return value;
	}

	public NodeHandle getNH() {
		return nh;
	}

	public int getPriority() {
		/*
		 * -5: higher priority
		 */

		return -5;
	}

	public String toString() {
		return "GetMessage" + phase + " key : " + key + ":" + value;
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
		// The phase is boxed to an Integer because a Hashtable holds only objects, and it is
		// written even when the other fields are absent.
		content.put("phase", Integer.valueOf(phase));
		if (nh != null)
			content.put("nh", nh);
		super.serialize(buf, content);
	}

	/**
	 * The deserilization constructor
	 */
	public GetMessage(InputBuffer buf) throws IOException {
		Hashtable content = super.deserialize(buf);

		key = (Id) content.get("key");
		field = (String) content.get("field");
		value = content.get("value");
		// serialize always writes the phase, so this unboxing expects it; a table without it
		// throws NullPointerException.
		phase = ((Integer) content.get("phase")).intValue();
		nh = (NodeHandle) content.get("nh");
	}
}
