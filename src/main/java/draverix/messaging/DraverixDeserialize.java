package draverix.messaging;

import java.io.IOException;

import rice.p2p.commonapi.Message;
import rice.p2p.commonapi.NodeHandle;
import rice.p2p.commonapi.rawserialization.InputBuffer;
import rice.p2p.commonapi.rawserialization.MessageDeserializer;

/**
 * DraverixDeserialize.java
 * 
 * @description: The MessageDeserializer for draverix It simply calls the
 *               appropriate constructor based on the type.
 * 
 * 
 */

public class DraverixDeserialize implements MessageDeserializer {

    /**
     * Called by pastry whenever a message is received.
     * 
     * @param buf
     *            the buffer holding the message
     * @param type
     *            the message type
     * @param priority
     *            the message priority
     * @param handle
     *            the sender
     * @return The message value, or null for an unknown type
     * @exception IOException
     *                if reading the buffer fails
     */
    public Message deserialize(InputBuffer buf, short type, int priority,
            NodeHandle handle) throws IOException {
        switch (type) {
        /*
         * Draverix messages
         */
        case CacheMessage.TYPE:
            return new CacheMessage(buf);
        case GetMessage.TYPE:
            return new GetMessage(buf);
        case GetURLMessage.TYPE:
            return new GetURLMessage(buf);
        case LeaveMessage.TYPE:
            return new LeaveMessage(buf);
        case ListenerMessage.TYPE:
            return new ListenerMessage(buf);
        case ModifyMessage.TYPE:
            return new ModifyMessage(buf);
        case NotifyMessage.TYPE:
            return new NotifyMessage(buf);
        case PutAckMessage.TYPE:
            return new PutAckMessage(buf);
        case PutMessage.TYPE:
            return new PutMessage(buf);
        case PutURLMessage.TYPE:
            return new PutURLMessage(buf);
        case RemoveAckMessage.TYPE:
            return new RemoveAckMessage(buf);
        case RemoveMessage.TYPE:
            return new RemoveMessage(buf);
        case RemoveReplicaMessage.TYPE:
            return new RemoveReplicaMessage(buf);
        case ReplicaAckMessage.TYPE:
            return new ReplicaAckMessage(buf);
        case ReplicaMessage.TYPE:
            return new ReplicaMessage(buf);

        default:
            return null;
        }
    }
}
