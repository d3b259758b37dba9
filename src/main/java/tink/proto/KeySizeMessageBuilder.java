/*
 * Builder for KeySizeMessage, starting from its default instance. a() returns the inherited field
 * a, and clone delegates to d_3().
 */
package tink.proto;

import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.google.crypto.tink.shaded.protobuf.y0_2;
import com.google.crypto.tink.shaded.protobuf.y_2;

public final class KeySizeMessageBuilder extends y_2 implements y0_2 {
    @Override
    public final b0_2 a() {
        return a;
    }

    @Override
    public final Object clone() {
        return d_3();
    }

    public KeySizeMessageBuilder() {
        super(KeySizeMessage.getDefaultInstance());
    }
}
