/*
 * Client platforms, each paired with a fixed integer code that getCode returns for CodedEnum
 * users.
 */
package messaging.proto;

import encoding.CodedEnum;

public enum ClientOs implements CodedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int code;

    ClientOs(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
