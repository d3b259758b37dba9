/*
 * Click event holding the chosen Instructor, compared and hashed by that instructor alone, so
 * events for equal instructors can stand in for each other in sets and maps. It implements four
 * event interfaces, so one instance can flow through the screen, action and tracking channels.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

import models.domain.booking.Instructor;

public final class CoachClicked
        implements ScreenEvent2, ActionEvent, TrackingEvent, ScreenEvent {
    public final Instructor instructor;

    public CoachClicked(Instructor instructor) {
        this.instructor = instructor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoachClicked)) {
            return false;
        }
        return Intrinsics.areEqual(this.instructor, ((CoachClicked) obj).instructor);
    }

    @Override
    public final int hashCode() {
        return this.instructor.hashCode();
    }

    @Override
    public final String toString() {
        return "CoachClicked(instructor=" + this.instructor + ")";
    }
}
