/*
 * Defines the wire format shared by the draverix messages. A subclass puts its fields in a
 * Hashtable and calls serialize, which writes the byte length as an int and then the table's Java
 * serialization. Its reading constructor calls deserialize, which reads that int, fills an array
 * of that size and rebuilds the table.
 */
package draverix.messaging;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Hashtable;

import rice.p2p.commonapi.rawserialization.InputBuffer;
import rice.p2p.commonapi.rawserialization.OutputBuffer;
import rice.p2p.commonapi.rawserialization.RawMessage;

/**
 * DraverixMessage.java
 * 
 * @description: The base of the draverix messages: the content Hashtable goes
 *               on the wire as its length and its Java serialization.
 * 
 */

public abstract class DraverixMessage implements RawMessage {

	protected void serialize(OutputBuffer buf, Hashtable content) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(content);
		// Closing flushes the object stream, so bytes.size() below counts the whole serialization.
		out.close();
		buf.writeInt(bytes.size());
		buf.write(bytes.toByteArray(), 0, bytes.size());
	}

	protected Hashtable deserialize(InputBuffer buf) throws IOException {
		byte[] bytes = new byte[buf.readInt()];
		buf.read(bytes);
		try {
			return (Hashtable) new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
		} catch (ClassNotFoundException e) {
			throw new IOException(e);
		}
	}
}
