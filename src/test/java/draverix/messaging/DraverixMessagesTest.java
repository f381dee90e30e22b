/*
 * Checks that each message survives serialization. roundTrip writes a message into a
 * SimpleOutputBuffer and hands the bytes, a type and the message's priority to
 * DraverixDeserialize. Each test casts the result to the expected class and compares its getters
 * with what was sent. Node handles are compared by their ids, because the stub NodeHandle has no
 * equals and a rebuilt handle is a different object.
 */
package draverix.messaging;

import static org.junit.Assert.*;

import draverix.util.Values;

import java.net.URL;

import org.junit.Test;

import rice.p2p.commonapi.Message;
import rice.p2p.commonapi.NodeHandle;
import rice.p2p.commonapi.rawserialization.RawMessage;
import rice.p2p.util.rawserialization.SimpleInputBuffer;
import rice.p2p.util.rawserialization.SimpleOutputBuffer;
import rice.pastry.Id;

/**
 * DraverixMessagesTest.java
 * 
 * @description: Each message goes out and comes back as the overlay carries it.
 * 
 */

public class DraverixMessagesTest {
	private Id key = Id.build("key");
	/**
	 * This handle is passed as the sender to every deserialize call and is used as the asking node
	 * in several messages.
	 */
	private NodeHandle nh = new NodeHandle(Id.build("asker"));

	/**
	 * The type is taken separately so that a test can pass a number that no message uses.
	 */
	private Message roundTrip(RawMessage sent, short type) throws Exception {
		SimpleOutputBuffer out = new SimpleOutputBuffer();
		sent.serialize(out);
		return new DraverixDeserialize().deserialize(new SimpleInputBuffer(out.getBytes()), type,
				sent.getPriority(), nh);
	}

	private Message roundTrip(RawMessage sent) throws Exception {
		return roundTrip(sent, sent.getType());
	}

	@Test
	public void unknownTypeGivesNull() throws Exception {
		// Type 15 belongs to no message here, and DraverixDeserialize answers null rather than
		// throwing.
		assertNull(roundTrip(new PutAckMessage(key), (short) 15));
	}

	@Test
	public void put() throws Exception {
		PutMessage put = (PutMessage) roundTrip(new PutMessage(key, 42, "f"));
		assertEquals(key, put.getKey());
		// 42 is boxed to an Integer on both sides, so assertEquals compares two equal Integers.
		assertEquals(42, put.getValue());
		assertEquals("f", put.getField());
		assertEquals(key, ((PutAckMessage) roundTrip(new PutAckMessage(key))).getKey());
	}

	@Test
	public void get() throws Exception {
		GetMessage ask = (GetMessage) roundTrip(new GetMessage(key, "f", nh));
		// The three-argument constructor yields phase 1 and the two-argument constructor yields
		// phase 2.
		assertEquals(1, ask.getPhase());
		assertEquals(key, ask.getKey());
		assertEquals("f", ask.getField());
		assertEquals(nh.getId(), ask.getNH().getId());
		GetMessage reply = (GetMessage) roundTrip(new GetMessage(key, "v"));
		assertEquals(2, reply.getPhase());
		assertEquals(key, reply.getKey());
		assertEquals("v", reply.getValue());
	}

	@Test
	public void url() throws Exception {
		URL url = new URL("http://localhost/a");
		PutURLMessage put = (PutURLMessage) roundTrip(new PutURLMessage(key, url, "f"));
		assertEquals(key, put.getKey());
		assertEquals(url, put.getURL());
		assertEquals("f", put.getField());
		GetURLMessage sent = new GetURLMessage(key, "f", nh);
		NodeHandle previous = new NodeHandle(Id.build("previous"));
		// The previous handle is set after construction and must still be present after the round
		// trip.
		sent.setPreviousNH(previous);
		GetURLMessage ask = (GetURLMessage) roundTrip(sent);
		assertEquals(1, ask.getPhase());
		assertEquals(key, ask.getKey());
		assertEquals("f", ask.getField());
		assertEquals(nh.getId(), ask.getNH().getId());
		assertEquals(previous.getId(), ask.getPreviousNH().getId());
		GetURLMessage reply = (GetURLMessage) roundTrip(new GetURLMessage(key, url));
		assertEquals(2, reply.getPhase());
		assertEquals(key, reply.getKey());
		assertEquals(url, reply.getURL());
	}

	@Test
	public void remove() throws Exception {
		RemoveMessage remove = (RemoveMessage) roundTrip(new RemoveMessage(key, "f"));
		assertEquals(key, remove.getKey());
		assertEquals("f", remove.getField());
		assertEquals(key, ((RemoveAckMessage) roundTrip(new RemoveAckMessage(key))).getKey());
	}

	@Test
	public void modify() throws Exception {
		ModifyMessage modify = (ModifyMessage) roundTrip(new ModifyMessage(key, 3, "f", false));
		assertEquals(key, modify.getKey());
		assertEquals(3, modify.getValue());
		assertEquals("f", modify.getField());
		assertFalse(modify.isAdd());
	}

	@Test
	public void listenAndNotify() throws Exception {
		// ListenerMessage and NotifyMessage each carry an add flag; the true case is checked here,
		// and the false case is checked in modify.
		ListenerMessage listen = (ListenerMessage) roundTrip(new ListenerMessage(key, "f", nh, true));
		assertEquals(key, listen.getKey());
		assertEquals("f", listen.getField());
		assertEquals(nh.getId(), listen.getNH().getId());
		assertTrue(listen.isAdd());
		NotifyMessage notify = (NotifyMessage) roundTrip(new NotifyMessage(key, 5, "f", true));
		assertEquals(key, notify.getKey());
		assertEquals(5, notify.getValue());
		assertEquals("f", notify.getField());
		assertTrue(notify.isAdd());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void replicateAndCache() throws Exception {
		Values values = new Values();
		values.put("f", "v");
		ReplicaMessage replica = (ReplicaMessage) roundTrip(new ReplicaMessage(key, values));
		assertEquals(key, replica.getKey());
		// Values inherits Hashtable equality, so this compares the entries rather than the
		// objects.
		assertEquals(values, replica.getValues());
		assertEquals(key, ((ReplicaAckMessage) roundTrip(new ReplicaAckMessage(key))).getKey());
		assertEquals(key, ((RemoveReplicaMessage) roundTrip(new RemoveReplicaMessage(key))).getKey());
		// CacheMessage is checked with the same Values table as the replica.
		CacheMessage cache = (CacheMessage) roundTrip(new CacheMessage(key, values));
		assertEquals(key, cache.getKey());
		assertEquals(values, cache.getValues());
	}

	@Test
	public void leave() throws Exception {
		assertEquals(nh.getId(), ((LeaveMessage) roundTrip(new LeaveMessage(nh))).getNH().getId());
	}

	@Test
	public void nullFieldComesBackNull() throws Exception {
		// A null value and a null field are left out of the table and come back null through
		// Hashtable.get.
		PutMessage put = (PutMessage) roundTrip(new PutMessage(key, null, null));
		assertEquals(key, put.getKey());
		assertNull(put.getValue());
		assertNull(put.getField());
	}
}
