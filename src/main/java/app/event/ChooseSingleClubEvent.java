/*
 * Event carrying one selected Club, which may be null. Two events are equal, and hash alike,
 * whenever their clubs are equal, including when both clubs are null.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

import models.domain.user.Club;

public final class ChooseSingleClubEvent implements ScreenEvent2 {
    public final Club singleClub;

    public ChooseSingleClubEvent(Club club) {
        this.singleClub = club;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChooseSingleClubEvent)) {
            return false;
        }
        ChooseSingleClubEvent chooseSingleClubEvent = (ChooseSingleClubEvent) obj;
        chooseSingleClubEvent.getClass();
        return Intrinsics.areEqual(this.singleClub, chooseSingleClubEvent.singleClub);
    }

    @Override
    public final int hashCode() {
        Club club = this.singleClub;
        // Starts from 31 and adds the club's hash, so a null club hashes to exactly 31.
        return 31 + (club == null ? 0 : club.hashCode());
    }

    @Override
    public final String toString() {
        // The isSingleClub=true part is fixed text, not a field of this class.
        return "ChooseSingleClubEvent(isSingleClub=true, singleClub=" + this.singleClub + ")";
    }
}
