/* Stand-in for FreePastry: only what the draverix messaging package calls. */
package rice.p2p.commonapi;

import java.io.Serializable;

public class NodeHandle implements Serializable {
	private Id id;

	public NodeHandle(Id id) {
		this.id = id;
	}

	public Id getId() {
		return id;
	}

	public String toString() {
		return "[NodeHandle " + id + "]";
	}
}
