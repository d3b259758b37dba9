/*
 * Immutable value for a whole key set: annotations, a list of entries and an optional primary key
 * id, compared field by field.
 */
package app.model2;

import java.util.List;
import java.util.Objects;

public final class KeysetSnapshot {
    public final FrozenMap annotations;
    public final List entries;
    public final Integer primaryKeyId;

    public KeysetSnapshot(FrozenMap frozenMap, List list, Integer num) {
        this.annotations = frozenMap;
        this.entries = list;
        this.primaryKeyId = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeysetSnapshot)) {
            return false;
        }
        KeysetSnapshot keysetSnapshot = (KeysetSnapshot) obj;
        // primaryKeyId may be null, and Objects.equals treats two nulls as equal.
        return this.annotations.equals(keysetSnapshot.annotations) && this.entries.equals(keysetSnapshot.entries) && Objects.equals(this.primaryKeyId, keysetSnapshot.primaryKeyId);
    }

    @Override
    public final int hashCode() {
        // Leaves the primary id out of the hash. This still agrees with equals, but snapshots
        // differing only by primary id share a hash.
        return Objects.hash(this.annotations, this.entries);
    }

    @Override
    public final String toString() {
        return String.format("(annotations=%s, entries=%s, primaryKeyId=%s)", this.annotations, this.entries, this.primaryKeyId);
    }
}
