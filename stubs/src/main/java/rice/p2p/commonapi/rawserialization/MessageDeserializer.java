/* Stand-in for FreePastry: only what the draverix messaging package calls. */
package rice.p2p.commonapi.rawserialization;

import java.io.IOException;

import rice.p2p.commonapi.Message;
import rice.p2p.commonapi.NodeHandle;

public interface MessageDeserializer {
	Message deserialize(InputBuffer buf, short type, int priority, NodeHandle sender) throws IOException;
}
