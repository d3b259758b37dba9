/*
 * Holds the shared built-ins loader, produced by BuiltInsLoaderProvider under PUBLICATION lazy
 * mode.
 */
package builtins;

import core.LazyHolder;

import core.LazyMode;

public final class BuiltInsHolder {
    public static final BuiltInsHolder INSTANCE = new BuiltInsHolder();
    public static final LazyHolder builtIns = com.bumptech.glide.d_2.K0(LazyMode.PUBLICATION, BuiltInsLoaderProvider.INSTANCE);
}
