/* Stand-in for FreePastry: only what the draverix messaging package calls. */
package rice.pastry;

import java.io.Serializable;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class Id implements rice.p2p.commonapi.Id, Serializable {
	private byte[] bits;

	private Id(byte[] bits) {
		this.bits = bits;
	}

	/* the 160-bit SHA-1 of the name */
	public static Id build(String name) {
		try {
			return new Id(MessageDigest.getInstance("SHA-1").digest(name.getBytes(StandardCharsets.UTF_8)));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	public boolean equals(Object o) {
		return o instanceof Id && Arrays.equals(bits, ((Id) o).bits);
	}

	public int hashCode() {
		return Arrays.hashCode(bits);
	}

	public String toString() {
		return String.format("%040x", new BigInteger(1, bits));
	}
}
