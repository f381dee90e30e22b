package draverix.messaging;

import java.io.IOException;
import java.util.Hashtable;

import rice.p2p.commonapi.Id;
import rice.p2p.commonapi.NodeHandle;
import rice.p2p.commonapi.rawserialization.InputBuffer;
import rice.p2p.commonapi.rawserialization.OutputBuffer;

/**
 * ListenerMessage.java
 * 
 * @description Add/Remove a listener.
 * 
 */

public class ListenerMessage extends DraverixMessage {
	private Id key;
	private NodeHandle nh;
	private String field;
	private boolean add;

	protected final static short TYPE = 4;

	/**
	 * ListenerMessage: add or remove a listener
	 * 
	 * @param key
	 *            the key
	 * @param field
	 *            the field
	 * @param nh
	 *            the node to respond to
	 * @param add
	 *            whether to add or remove the listener
	 */
	public ListenerMessage(Id key, String field, NodeHandle nh, boolean add) {
		super();
		this.key = key;
		this.field = field;
		this.nh = nh;
		this.add = add;
	}

	/**
	 * Gets the key attribute of the ListenerMessage object
	 * 
	 * @return The key value
	 */
	public Id getKey() {
		return this.key;
	}

	/**
	 * Gets the source attribute of the ListenerMessage object
	 * 
	 * @return The source value
	 */
	public NodeHandle getNH() {
		return this.nh;
	}

	/**
	 * Gets the field attribute of the ListenerMessage object
	 * 
	 * @return The field value
	 */
	public String getField() {
		return this.field;
	}

	/**
	 * Gets the add attribute of the ListenerMessage object
	 * 
	 * @return The add value
	 */
	public boolean isAdd() {
		return this.add;
	}

	/**
	 * Gets the priority attribute of the ListenerMessage object
	 * 
	 * @return The priority value
	 */
	public int getPriority() {
		return 0;
	}

	/**
	 * Returns a String representation of this object.
	 * 
	 * @return The String value
	 */
	public String toString() {
		return "ListenerMessage key " + key + " field : " + field + " source : " + nh;
	}

	/*
	 * Interface methods
	 */
	/**
	 * Gets the type attribute of the ListenerMessage object
	 * 
	 * @return The type value
	 */
	public short getType() {
		return TYPE;
	}

	/**
	 * Serializes this message.
	 * See DraverixMessage.java
	 */
	public void serialize(OutputBuffer buf) throws IOException {
		Hashtable content = new Hashtable();
		if (key != null)
			content.put("key", key);
		if (field != null)
			content.put("field", field);
		if (nh != null)
			content.put("nh", nh);
		content.put("add", new Boolean(add));

		super.serialize(buf, content);
	}

	/**
	 * Constructor
	 * 
	 * @param buf
	 *            message
	 * @exception IOException
	 *                IO Exception
	 */
	@SuppressWarnings("unchecked")
	public ListenerMessage(InputBuffer buf) throws IOException {
		Hashtable content = super.deserialize(buf);

		key = (Id) content.get("key");
		field = (String) content.get("field");
		nh = (NodeHandle) content.get("nh");
		add = ((Boolean) content.get("add")).booleanValue();
	}
}
