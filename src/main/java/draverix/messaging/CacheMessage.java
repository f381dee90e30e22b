package draverix.messaging;

import draverix.util.Values;

import java.io.IOException;
import java.util.Hashtable;

import rice.p2p.commonapi.Id;
import rice.p2p.commonapi.rawserialization.InputBuffer;
import rice.p2p.commonapi.rawserialization.OutputBuffer;

/**
 * CacheMessage.java
 * 
 * @description: The message used for caching.
 * 
 * 
 */

public class CacheMessage extends DraverixMessage {
	/*
	 * see PutMessage
	 */
	private Id key;
	private Values values = null;

	protected final static short TYPE = 0;

	/**
	 * Constructor
	 * 
	 * @param key
	 *            the key
	 * @param values
	 *            the values to cache
	 */
	public CacheMessage(Id key, Values values) {
		super();
		this.key = key;
		this.values = values;
	}

	/**
	 * Gets the key attribute of the CacheMessage object
	 * 
	 * @return The key value
	 */
	public Id getKey() {
		return key;
	}

	/**
	 * Gets the values attribute of the CacheMessage object
	 * 
	 * @return The values value
	 */
	public Values getValues() {
		return values;
	}

	/**
	 * Gets the priority attribute of the CacheMessage object
	 * 
	 * @return The priority value
	 */
	public int getPriority() {
		return 0;
	}

	/**
	 * Return a String representation of this object.
	 * 
	 * @return The String value
	 */
	public String toString() {
		return "CacheMessage key " + key + " : " + values;
	}

	/*
	 * Interface methods
	 */
	/**
	 * Gets the type of this object.
	 * 
	 * @return The type value
	 */
	public short getType() {
		return TYPE;
	}

	/**
	 * helper serializer
	 * 
	 * see DraverixMessage.java
	 */
	public void serialize(OutputBuffer buf) throws IOException {
		Hashtable content = new Hashtable();
		if (key != null) {
			content.put("key", key);
		}
		if (values != null) {
			content.put("values", values);
		}
		super.serialize(buf, content);
	}

	/**
	 * The deserilization constructor
	 */
	public CacheMessage(InputBuffer buf) throws IOException {
		Hashtable content = super.deserialize(buf);

		key = (Id) content.get("key");
		values = (Values) content.get("values");
	}
}
