/*
 * Immutable value object holding the display data of one session card, with value-based equality
 * over all twelve fields. The constructor rejects a null nameType and accepts null for the other
 * reference fields. hashCode folds the fields in declaration order with a multiplier of 31, using
 * two small helpers for int and nullable String fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class InfoSessionCard {
    public final boolean active;
    public final Integer brandId;
    public final String clubNameShort;
    public final Long distance;
    public final int duration;
    public final String imageUrl;
    public final boolean isPrime;
    public final String nameType;
    public final int reservationCount;
    public final DateTime startAt;
    public final String title;
    public final int totalParticipant;

    public InfoSessionCard(boolean active, int reservationCount, int totalParticipant, String title, DateTime startAt, int duration, String nameType, String clubNameShort, String imageUrl, boolean isPrime, Integer brandId) {
        Intrinsics.checkNotNullParameter(nameType, "nameType");
        this.active = active;
        this.reservationCount = reservationCount;
        this.totalParticipant = totalParticipant;
        this.title = title;
        this.startAt = startAt;
        this.duration = duration;
        this.nameType = nameType;
        this.clubNameShort = clubNameShort;
        // distance is not a constructor parameter and the field is final, so every instance holds
        // null here; equals and hashCode still include it, which adds nothing to either result.
        this.distance = null;
        this.imageUrl = imageUrl;
        this.isPrime = isPrime;
        this.brandId = brandId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InfoSessionCard)) {
            return false;
        }
        InfoSessionCard infoSessionCard = (InfoSessionCard) obj;
        // Intrinsics.areEqual treats two nulls as equal, so cards with the same null title, start,
        // club or image still compare equal.
        return this.active == infoSessionCard.active && this.reservationCount == infoSessionCard.reservationCount && this.totalParticipant == infoSessionCard.totalParticipant && Intrinsics.areEqual((Object) this.title, (Object) infoSessionCard.title) && Intrinsics.areEqual((Object) this.startAt, (Object) infoSessionCard.startAt) && this.duration == infoSessionCard.duration && Intrinsics.areEqual((Object) this.nameType, (Object) infoSessionCard.nameType) && Intrinsics.areEqual((Object) this.clubNameShort, (Object) infoSessionCard.clubNameShort) && Intrinsics.areEqual((Object) this.distance, (Object) infoSessionCard.distance) && Intrinsics.areEqual((Object) this.imageUrl, (Object) infoSessionCard.imageUrl) && this.isPrime == infoSessionCard.isPrime && Intrinsics.areEqual((Object) this.brandId, (Object) infoSessionCard.brandId);
    }

    public int hashCode() {
        // Each step adds one field's hash to the running value and multiplies by 31, in the order
        // active, reservationCount, totalParticipant, title. For example, active=true gives
        // 1*31=31, then reservationCount=2 gives (31+2)*31=1023.
        int titleHash = hashString(this.title, hashInt(this.totalParticipant, hashInt(this.reservationCount, (this.active ? 1 : 0) * 31, 31), 31), 31);
        DateTime start = this.startAt;
        // startAt is folded inline with null as 0, then duration, nameType and clubNameShort
        // follow through the helpers.
        int clubHash = hashString(this.clubNameShort, hashString(this.nameType, hashInt(this.duration, (titleHash + (start == null ? 0 : start.hashCode())) * 31, 31), 31), 31);
        Long distanceValue = this.distance;
        int distanceHash = (clubHash + (distanceValue == null ? 0 : distanceValue.hashCode())) * 31;
        String image = this.imageUrl;
        int imageHash = (distanceHash + (image == null ? 0 : image.hashCode())) * 31;
        int primeHash = (imageHash + (this.isPrime ? 1 : 0)) * 31;
        Integer brand = this.brandId;
        // The last field, brandId, is added without the final multiply by 31, so it only shifts
        // the result by its own hash.
        return primeHash + (brand == null ? 0 : brand.hashCode());
    }

    /**
     * Returns (hash + value) * multiplier. With hash=31, value=2 and multiplier=31 this gives
     * 1023.
     */
    private static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /**
     * Same fold as hashInt, with a null String counting as 0 so that nullable fields never throw.
     */
    private static int hashString(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public String toString() {
        return "InfoSessionCard(active=" + this.active + ", reservationCount=" + this.reservationCount + ", totalParticipant=" + this.totalParticipant + ", title=" + this.title + ", startAt=" + this.startAt + ", duration=" + this.duration + ", nameType=" + this.nameType + ", clubNameShort=" + this.clubNameShort + ", distance=" + this.distance + ", imageUrl=" + this.imageUrl + ", isPrime=" + this.isPrime + ", brandId=" + this.brandId + ")";
    }
}
