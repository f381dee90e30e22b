/*
 * Builds a PutMessage and a CacheMessage from the KEY, FIELD and VALUE arguments and passes each
 * to send. send serializes the message into a byte buffer, rebuilds it through DraverixDeserialize
 * from the same type and priority with no sender, and prints both forms side by side.
 */
import draverix.messaging.CacheMessage;
import draverix.messaging.DraverixDeserialize;
import draverix.messaging.PutMessage;
import draverix.util.Values;

import rice.p2p.commonapi.rawserialization.RawMessage;
import rice.p2p.util.rawserialization.SimpleInputBuffer;
import rice.p2p.util.rawserialization.SimpleOutputBuffer;
import rice.pastry.Id;

/**
 * Example.java
 * 
 * @description: Does the overlay's part: sends a put and a cache message
 *               and builds them again on arrival.
 * 
 */

public class Example {
	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		if (args.length < 3) {
			System.err.println("usage: java -cp target/classes example/Example.java KEY FIELD VALUE");
			System.exit(1);
		}
		Id key = Id.build(args[0]);
		Values values = new Values();
		values.put(args[1], args[2]);
		// PutMessage takes the value before the field, so the arguments k f v give field f and
		// value v.
		send(new PutMessage(key, args[2], args[1]));
		send(new CacheMessage(key, values));
	}

	static void send(RawMessage sent) throws Exception {
		SimpleOutputBuffer out = new SimpleOutputBuffer();
		sent.serialize(out);
		System.out.println("sent:    " + sent);
		System.out.println("arrived: " + new DraverixDeserialize().deserialize(
				new SimpleInputBuffer(out.getBytes()), sent.getType(), sent.getPriority(), null));
	}
}
