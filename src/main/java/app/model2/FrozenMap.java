/*
 * Wraps a map in an unmodifiable value object that compares, hashes and prints exactly as the map
 * does. EMPTY is built once, from a TaggedHolder's HashMap.
 */
package app.model2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.state.TaggedHolder;

public final class FrozenMap {

    public static final FrozenMap EMPTY;

    static {
        TaggedHolder builder = new TaggedHolder(4, 0);
        HashMap map = (HashMap) builder.value;
        // A null value means this builder has already been used.
        if (map == null) {
            throw new IllegalStateException("cannot call build() twice");
        }
        FrozenMap frozenMap = new FrozenMap(Collections.unmodifiableMap(map));
        // Clearing the builder's value makes any second build through it fail on the check above.
        builder.value = null;
        EMPTY = frozenMap;
    }
    public final Map entries;

    public FrozenMap(Map map) {
        this.entries = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FrozenMap)) {
            return false;
        }
        FrozenMap frozenMap = (FrozenMap) obj;
        return this.entries.equals(frozenMap.entries);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        return this.entries.toString();
    }
}
