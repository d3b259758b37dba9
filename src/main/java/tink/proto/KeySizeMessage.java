/*
 * A protobuf-lite message with two int fields, keySize_ as field 2 and version_ as field 3, both 0
 * by default. The static initializer registers the default instance with the b0_2 runtime.
 * newBuilder and parseFrom both start from that instance. The runtime calls l with an a0_2 value
 * and switches on its ordinal: it returns a new message, a new builder, field metadata naming the
 * two fields in order, the default instance, the byte 1, null, or a shared parser. Any other
 * ordinal throws UnsupportedOperationException.
 */
package tink.proto;

import com.google.crypto.tink.shaded.protobuf.a0_2;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.google.crypto.tink.shaded.protobuf.e1_2;
import com.google.crypto.tink.shaded.protobuf.h0_2;
import com.google.crypto.tink.shaded.protobuf.i1_2;
import com.google.crypto.tink.shaded.protobuf.l_2;
import com.google.crypto.tink.shaded.protobuf.s_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

public final class KeySizeMessage extends b0_2 {
    private static final KeySizeMessage DEFAULT_INSTANCE = new KeySizeMessage();
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile e1_2 PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 3;
    private int keySize_;
    private int version_;

    static {
        b0_2.w(KeySizeMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Static and writes the field directly.
     */
    public static void setKeySize(KeySizeMessage keySizeMessage, int keySize) {
        keySizeMessage.keySize_ = keySize;
    }

    public static KeySizeMessageBuilder newBuilder() {
        // The cast holds because ordinal 4 of l creates a KeySizeMessageBuilder.
        return (KeySizeMessageBuilder) DEFAULT_INSTANCE.j();
    }

    public static KeySizeMessage parseFrom(l_2 data, s_2 extensionRegistry) throws h0_2 {
        // Parse errors surface as h0_2.
        return (KeySizeMessage) b0_2.u(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeySizeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatch keyed by the protobuf runtime's method ordinal
    @Override
    public final Object l(a0_2 method) {
        switch (method.ordinal()) {
            case 3:
                return new KeySizeMessage();
            case 4:
                return new KeySizeMessageBuilder();
            case 2:
                // The order of these names must match the field layout the runtime expects, so it
                // must not be reordered.
                Object[] fields = {"keySize_", "version_"};
                return new i1_2(DEFAULT_INSTANCE, "", fields);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 6:
                e1_2 parser;
                // Reading the volatile field once into a local gives a lock-free fast path once
                // the parser exists.
                e1_2 cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (KeySizeMessage.class) {
                    // Re-read under the class lock, so racing threads create only one z_2 and all
                    // of them get it.
                    parser = PARSER;
                    if (parser == null) {
                        parser = new z_2();
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }
}
