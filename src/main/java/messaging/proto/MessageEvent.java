/*
 * Message lifecycle events with fixed integer codes, from UNKNOWN_EVENT at 0 to MESSAGE_OPEN at 2,
 * exposed through getCode.
 */
package messaging.proto;

import encoding.CodedEnum;

public enum MessageEvent implements CodedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int code;

    MessageEvent(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
