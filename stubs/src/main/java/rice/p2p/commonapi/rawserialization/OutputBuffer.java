/* Stand-in for FreePastry: only what the draverix messaging package calls. */
package rice.p2p.commonapi.rawserialization;

import java.io.IOException;

public interface OutputBuffer {
	void writeInt(int v) throws IOException;

	void write(byte[] b, int off, int len) throws IOException;
}
