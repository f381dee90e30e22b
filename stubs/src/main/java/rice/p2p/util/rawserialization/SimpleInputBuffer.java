/* Stand-in for FreePastry: only what the draverix messaging package calls. */
package rice.p2p.util.rawserialization;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import rice.p2p.commonapi.rawserialization.InputBuffer;

/**
 * Reads only ints and bytes; FreePastry's buffer reads more types.
 */
public class SimpleInputBuffer implements InputBuffer {
	private DataInputStream in;

	public SimpleInputBuffer(byte[] bytes) {
		in = new DataInputStream(new ByteArrayInputStream(bytes));
	}

	public int readInt() throws IOException {
		return in.readInt();
	}

	public int read(byte[] b) throws IOException {
		return in.read(b);
	}
}
