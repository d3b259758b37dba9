/*
 * Value object for a time-slot header, pairing a display name with a TimeSlotState. Two headers
 * are equal when their names are equal and they hold the same state instance.
 */
package app.booking;

import kotlin.jvm.internal.Intrinsics;

import timeslot.TimeSlotState;

public final class HeaderTimeSlot {

    public final String name;
    public final TimeSlotState state;

    public HeaderTimeSlot(String timeSlot, TimeSlotState state) {
        this.name = timeSlot;
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderTimeSlot)) {
            return false;
        }
        HeaderTimeSlot headerTimeSlot = (HeaderTimeSlot) obj;
        // The state is compared by reference, not with equals.
        return Intrinsics.areEqual(this.name, headerTimeSlot.name) && this.state == headerTimeSlot.state;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences both fields, so a null name or state throws NullPointerException
        // here even though equals would accept them.
        return this.state.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HeaderTimeSlot(name=" + this.name + ", state=" + this.state + ")";
    }
}
