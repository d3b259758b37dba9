/*
 * A protobuf-lite message with an int version_ as field 1 and an l_2 keyValue_ as field 3, which
 * defaults to l_2.b. The static initializer registers the default instance with the b0_2 runtime.
 * The runtime calls l with an a0_2 value and switches on its ordinal: it returns a new message, a
 * new w_2 builder, field metadata, the default instance, the byte 1, null, or a lazily created
 * shared parser. Any other ordinal throws UnsupportedOperationException. The static helpers write
 * fields directly on the given message.
 */
package tink.proto;

import com.google.crypto.tink.shaded.protobuf.a0_2;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.google.crypto.tink.shaded.protobuf.e1_2;
import com.google.crypto.tink.shaded.protobuf.h0_2;
import com.google.crypto.tink.shaded.protobuf.i1_2;
import com.google.crypto.tink.shaded.protobuf.k_2;
import com.google.crypto.tink.shaded.protobuf.l_2;
import com.google.crypto.tink.shaded.protobuf.s_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

import tink.proto.w_2;

public final class KeyValueMessage extends b0_2 {
    private static final KeyValueMessage DEFAULT_INSTANCE = new KeyValueMessage();
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static volatile e1_2 PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_ = 0;
    /**
     * Never null at construction, because it starts from l_2.b rather than null.
     */
    private l_2 keyValue_ = l_2.b;

    static {
        b0_2.w(KeyValueMessage.class, DEFAULT_INSTANCE);
    }

    public static void clearVersion(KeyValueMessage message) {
        // Resets to the same 0 that a fresh message holds.
        message.version_ = 0;
    }

    public static void setKeyValue(KeyValueMessage message, k_2 keyValue) {
        // A k_2 is stored in the l_2 field, so k_2 must be a subtype of l_2.
        message.keyValue_ = keyValue;
    }

    public static w_2 newBuilder() {
        // The cast matches ordinal 4 of l, which creates a w_2.
        return (w_2) DEFAULT_INSTANCE.j();
    }

    public static KeyValueMessage parseFrom(l_2 data, s_2 extensionRegistry) throws h0_2 {
        return (KeyValueMessage) b0_2.u(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatch keyed by the protobuf runtime's method ordinal
    @Override
    public final Object l(a0_2 method) {
        switch (method.ordinal()) {
            case 3:
                return new KeyValueMessage();
            case 4:
                return new w_2();
            case 2:
                // Lists version_ before keyValue_, the order of their field numbers; the runtime
                // reads fields in this order.
                Object[] fields = {"version_", "keyValue_"};
                return new i1_2(DEFAULT_INSTANCE, "", fields);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 6:
                e1_2 parser;
                // The fast path skips the lock once the volatile parser is set.
                e1_2 cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (KeyValueMessage.class) {
                    // Re-checked under the class lock, so only one parser is ever stored.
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

    public final l_2 getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }
}
