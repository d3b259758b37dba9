/*
 * App event carrying an optional first screen value, with value equality on that one field.
 */
package app.onboarding5;

import events.AppEvent;
import kotlin.jvm.internal.Intrinsics;

public final class MemberRegistration extends AppEvent {
    public final Integer firstScreen;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberRegistration)) {
            return false;
        }
        MemberRegistration memberRegistration = (MemberRegistration) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two events built with null match.
        if (!Intrinsics.areEqual(this.firstScreen, memberRegistration.firstScreen)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer num = this.firstScreen;
        // A null firstScreen hashes to 0, the same as Integer 0, while equals still keeps the two
        // apart.
        return num == null ? 0 : num.hashCode();
    }

    public final String toString() {
        return "MemberRegistration(firstScreen=" + this.firstScreen + ')';
    }

    public MemberRegistration(Integer num) {
        this.firstScreen = num;
    }
}
