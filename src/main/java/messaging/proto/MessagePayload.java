/*
 * Immutable record of one message: send time, ids, collapse key, type, client OS, title and body,
 * ttl, image, event, link and topic. Nothing is validated, so any reference field may be null.
 */
package messaging.proto;

public final class MessagePayload {
    public final ClientOs clientOs;
    public final String collapseKey;
    public final String body;
    public final MessageEvent event;
    public final String imageUrl;
    public final String messageId;
    public final MessageType messageType;
    public final long sentTime;
    public final int ttl;
    public final String title;
    public final String topic;
    public final String link;

    /**
     * Parameter order differs from field order: sentTime comes first, and link comes before topic
     * at the end.
     */
    public MessagePayload(long sentTime, String messageId, String collapseKey, MessageType messageType, ClientOs clientOs, String title, String body, int ttl, String imageUrl, MessageEvent event, String link, String topic) {
        this.sentTime = sentTime;
        this.messageId = messageId;
        this.collapseKey = collapseKey;
        this.messageType = messageType;
        this.clientOs = clientOs;
        this.title = title;
        this.body = body;
        this.ttl = ttl;
        this.imageUrl = imageUrl;
        this.event = event;
        this.link = link;
        this.topic = topic;
    }
}
