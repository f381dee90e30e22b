package draverix.messaging;

import java.io.IOException;
import java.net.URL;
import java.util.Hashtable;

import rice.p2p.commonapi.Id;
import rice.p2p.commonapi.NodeHandle;
import rice.p2p.commonapi.rawserialization.InputBuffer;
import rice.p2p.commonapi.rawserialization.OutputBuffer;

/**
 * GetURLMessage.java
 * 
 * @description: Get URL Message: get a url (if there is any)
 * 
 */

public class GetURLMessage extends DraverixMessage {
	/*
	 * see PutMessage
	 */
	private Id key;
	private String field;
	private int phase;
	private URL url;
	
	private NodeHandle nh = null; /* the nodehandle to put the value in */
	private NodeHandle previousNH = null; /*
	 * if we have a nodehandle to put the
	 * value in, send the reply to this guy
	 */

	protected final static short TYPE = 2;

	/**
	 * Constructor for a get phase 1
	 * 
	 * @param key
	 *            the key
	 * @param field
	 *            the field
	 * @param nh
	 *            the nodehandle
	 */
	public GetURLMessage(Id key, String field, NodeHandle nh) {
		super();
		this.key = key;
		this.field = field;
		this.phase = 1;

		this.nh = nh;
		previousNH = nh;
	}

	public GetURLMessage(Id key, URL url) {
		this.phase = 2;

		this.key = key;
		this.url = url;
	}

	public void setPreviousNH(NodeHandle previousNH) {
		this.previousNH = previousNH;
	}

	/**
	 * Gets the key attribute of the GetURLMessage object
	 * 
	 * @return The key value
	 */
	public Id getKey() {
		return key;
	}

	public String getField() {
		return field;
	}

	public int getPhase() {
		return phase;
	}

	public URL getURL() {
		return url;
	}
	
	public NodeHandle getNH() {
		return nh;
	}

	public NodeHandle getPreviousNH() {
		return previousNH;
	}

	/**
	 * Gets the priority attribute of the GetURLMessage object
	 * 
	 * @return The priority value
	 */
	public int getPriority() {
		/*
		 * -5: higher priority
		 */

		return -5;
	}

	/**
	 * Return a String representation of this object.
	 * 
	 * @return The String value
	 */
	public String toString() {
		return "GetURLMessage" + phase + " key : " + key + ":" + url;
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
		if (key != null)
			content.put("key", key);
		if (field != null)
			content.put("field", field);
		if (url != null)
			content.put("url", url);
		content.put("phase", new Integer(phase));
		if (nh != null)
			content.put("nh", nh);
		if (previousNH != null)
			content.put("previousNH", previousNH);
		super.serialize(buf, content);
	}

	/**
	 * The deserilization constructor
	 */
	public GetURLMessage(InputBuffer buf) throws IOException {
		Hashtable content = super.deserialize(buf);

		key = (Id) content.get("key");
		field = (String) content.get("field");
		url = (URL) content.get("url");
		phase = ((Integer) content.get("phase")).intValue();
		nh = (NodeHandle) content.get("nh");
		previousNH = (NodeHandle) content.get("previousNH");
	}
}
