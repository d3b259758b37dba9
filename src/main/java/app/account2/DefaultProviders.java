/*
 * Three shared no-argument functions whose invoke returns a fixed default chosen by variant: the
 * unit value, a handler, or a class object.
 */
package app.account2;

import android.os.Handler;
import android.os.Looper;

public final class DefaultProviders extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DefaultProviders NO_OP = new DefaultProviders(0);
    public static final DefaultProviders MAIN_HANDLER = new DefaultProviders(1);
    public static final DefaultProviders CLASS_PROVIDER = new DefaultProviders(2);
    public final int variant;

    public DefaultProviders(int i) {
        super(0);
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Variant 1 builds a new Handler on the main looper at every call, and any variant other
        // than 0 or 1 returns Object.class.
        switch (this.variant) {
            case 0:
                return kotlin.Unit.INSTANCE;
            case 1:
                return new Handler(Looper.getMainLooper());
            default:
                return Object.class;
        }
    }
}
