/* Stand-in for FreePastry: only what the draverix messaging package calls. */
package rice.p2p.commonapi.rawserialization;

import java.io.IOException;

import rice.p2p.commonapi.Message;

public interface RawMessage extends Message {
	short getType();

	void serialize(OutputBuffer buf) throws IOException;
}
