/* Stand-in for FreePastry: only what the draverix messaging package calls. */
package rice.p2p.util.rawserialization;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import rice.p2p.commonapi.rawserialization.OutputBuffer;

/**
 * Writes only ints and bytes; FreePastry's buffer writes more types.
 */
public class SimpleOutputBuffer implements OutputBuffer {
	private ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private DataOutputStream out = new DataOutputStream(bytes);

	public void writeInt(int v) throws IOException {
		out.writeInt(v);
	}

	public void write(byte[] b, int off, int len) throws IOException {
		out.write(b, off, len);
	}

	public byte[] getBytes() {
		return bytes.toByteArray();
	}
}
