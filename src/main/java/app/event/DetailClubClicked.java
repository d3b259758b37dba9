/*
 * Event describing a club plus two flags that implements four event interfaces at once, so one
 * object satisfies ScreenEvent, ScreenEvent2, TrackingEvent and ActionEvent. Equality requires all
 * three fields to match, with club compared through Kotlin's null-safe areEqual.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;
import models.domain.user.Club;

public final class DetailClubClicked implements ScreenEvent2, TrackingEvent, ActionEvent, ScreenEvent {
    public final Club club;
    public final boolean isFavoriteClub;
    public final boolean isSelectedSingleClub;

    public DetailClubClicked(final Club club, final boolean isFavoriteClub, final boolean isSelectedSingleClub) {
        this.club = club;
        this.isFavoriteClub = isFavoriteClub;
        this.isSelectedSingleClub = isSelectedSingleClub;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailClubClicked)) {
            return false;
        }
        final DetailClubClicked detailClubClicked = (DetailClubClicked) obj;
        // Club equality is delegated to Club.equals via areEqual, and both booleans must also
        // match.
        return Intrinsics.areEqual(this.club, detailClubClicked.club) && this.isFavoriteClub == detailClubClicked.isFavoriteClub && this.isSelectedSingleClub == detailClubClicked.isSelectedSingleClub;
    }

    @Override
    public final int hashCode() {
        // Standard multiplier-31 combination: a club hash of 5, favorite true and single false
        // give (5*31+1)*31+0 = 4836.
        return ((((this.club.hashCode() * 31) + (this.isFavoriteClub ? 1 : 0)) * 31) + (this.isSelectedSingleClub ? 1 : 0));
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("DetailClubClicked(club=");
        sb.append(this.club);
        sb.append(", isFavoriteCLub=");
        sb.append(this.isFavoriteClub);
        sb.append(", isSelectedSingleClub=");
        sb.append(this.isSelectedSingleClub);
        sb.append(")");
        return sb.toString();
    }
}
