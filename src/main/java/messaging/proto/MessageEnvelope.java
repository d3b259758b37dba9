/*
 * Holds one MessagePayload in a final field; DEFAULT_PRIORITY is set to 0 when the class loads.
 */
package messaging.proto;

import app.state.TaggedHolder;

public final class MessageEnvelope {
    public static final int DEFAULT_PRIORITY;
    public final MessagePayload payload;

    static {
        DEFAULT_PRIORITY = 0;
        new TaggedHolder(16, 0);
    }

    public MessageEnvelope(MessagePayload messagePayload) {
        this.payload = messagePayload;
    }
}
