/*
 * Asks for a URL to be stored in a field of a key, with type 9 and priority 0. serialize puts the
 * key, field and url in the table under those names, each only when non-null. The reading
 * constructor casts them back, so any of the three that was null returns as null.
 */
package draverix.messaging;

import java.io.IOException;
import java.net.URL;
import java.util.Hashtable;

import rice.p2p.commonapi.Id;
import rice.p2p.commonapi.rawserialization.InputBuffer;
import rice.p2p.commonapi.rawserialization.OutputBuffer;

/**
 * PutURLMessage.java
 * 
 * @description: Put a url in a field of a key
 * 
 */

public class PutURLMessage extends DraverixMessage {
	/*
	 * see PutMessage
	 */
	private Id key;
	private URL url;
	private String field;

	protected final static short TYPE = 9;

	public PutURLMessage(Id key, URL url, String field) {
		super();
		this.key = key;
		this.url = url;
		this.field = field;
	}

	public Id getKey() {
		return key;
	}

	public URL getURL() {
		return url;
	}

	public String getField() {
		return field;
	}

	public int getPriority() {
		return 0;
	}

	public String toString() {
		return "PutURLMessage key " + key + " field : " + field + " url : " + url;
	}

	/*
	 * Interface methods
	 */
	public short getType() {
		return TYPE;
	}

	public void serialize(OutputBuffer buf) throws IOException {
		Hashtable content = new Hashtable();
		if (key != null)
			content.put("key", key);
		if (field != null)
			content.put("field", field);
		if (url != null)
			content.put("url", url);
		super.serialize(buf, content);
	}

	/**
	 * The deserilization constructor
	 */
	public PutURLMessage(InputBuffer buf) throws IOException {
		Hashtable content = super.deserialize(buf);

		key = (Id) content.get("key");
		field = (String) content.get("field");
		// java.net.URL is Serializable, so it travels inside the table the same way as the key and
		// field.
		url = (URL) content.get("url");
	}
}
