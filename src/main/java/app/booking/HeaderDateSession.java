/*
 * Value object for a date header, holding a display name and a type that the only constructor
 * fixes at 0. Equality, hashing and toString cover both fields.
 */
package app.booking;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderDateSession {

    public final String name;

    public final int type;

    public HeaderDateSession(String str) {
        this.name = str;
        this.type = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderDateSession)) {
            return false;
        }
        HeaderDateSession headerDateSession = (HeaderDateSession) obj;
        return Intrinsics.areEqual(this.name, headerDateSession.name) && this.type == headerDateSession.type;
    }

    @Override
    public final int hashCode() {
        // The name is multiplied by 31 and the type added. For example, name "a" (hash 97) gives
        // 97*31 + 0 = 3007. A null name throws here.
        return Integer.hashCode(this.type) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HeaderDateSession(name=" + this.name + ", type=" + this.type + ")";
    }
}
