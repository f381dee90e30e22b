/*
 * Carries a single node handle with type 3 and priority 0. serialize stores the handle under "nh"
 * only when it is not null, and the reading constructor takes it back, so a null handle travels as
 * an absent entry and returns as null.
 */
package draverix.messaging;

import java.io.IOException;
import java.util.Hashtable;

import rice.p2p.commonapi.NodeHandle;
import rice.p2p.commonapi.rawserialization.InputBuffer;
import rice.p2p.commonapi.rawserialization.OutputBuffer;

/**
 * LeaveMessage.java
 * 
 * @description: A node leaves.
 * 
 */

public class LeaveMessage extends DraverixMessage {
	private NodeHandle nh; /* the node that leaves */

	protected final static short TYPE = 3;

	public LeaveMessage(NodeHandle nh) {
		super();
		this.nh = nh;
	}

	public NodeHandle getNH() {
		return nh;
	}

	public int getPriority() {
		return 0;
	}

	public String toString() {
		return "LeaveMessage " + nh;
	}

	/*
	 * Interface methods
	 */
	public short getType() {
		return TYPE;
	}

	public void serialize(OutputBuffer buf) throws IOException {
		Hashtable content = new Hashtable();
		if (nh != null)
			content.put("nh", nh);
		super.serialize(buf, content);
	}

	/**
	 * The deserilization constructor
	 */
	public LeaveMessage(InputBuffer buf) throws IOException {
		Hashtable content = super.deserialize(buf);

		// Hashtable.get gives null when serialize left the entry out.
		nh = (NodeHandle) content.get("nh");
	}
}
