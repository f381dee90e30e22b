/* Stand-in for FreePastry: only what the draverix messaging package calls. */
package rice.p2p.commonapi.rawserialization;

import java.io.IOException;

public interface InputBuffer {
	int readInt() throws IOException;

	int read(byte[] b) throws IOException;
}
