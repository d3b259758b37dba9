/*
 * Immutable display model for one club, compared by value: equals and hashCode cover all eight
 * fields in the same order, and toString lists them. The five String fields are checked non-null
 * at construction, while openingTime and distance may be null. formatCityLine builds the postal
 * code and city line from a string resource.
 */
package club.ui;

import android.content.Context;

import fr.metabolik.memberapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ClubUiModel {
    public final int brandId;
    public final String address;
    public final String city;
    /**
     * Nullable; a null distance equals only another null and adds 0 to the hash.
     */
    public final Long distance;
    public final String imageUrl;
    public final String name;
    public final String openingTime;
    public final String postalCode;

    public ClubUiModel(String imageUrl, String name, String address, String postalCode, String city, int brandId, String openingTime, Long distance) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        Intrinsics.checkNotNullParameter(city, "city");
        this.imageUrl = imageUrl;
        this.name = name;
        this.address = address;
        this.postalCode = postalCode;
        this.city = city;
        this.brandId = brandId;
        this.openingTime = openingTime;
        this.distance = distance;
    }

    public final String formatCityLine(Context context) {
        // The club_complete_city format receives postalCode as its first argument and city as its
        // second.
        String string = context.getString(R.string.club_complete_city, this.postalCode, this.city);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClubUiModel)) {
            return false;
        }
        ClubUiModel clubUiModel = (ClubUiModel) obj;
        // areEqual is null-safe, which matters only for the nullable openingTime and distance; the
        // other strings cannot be null after the constructor checks.
        if (!Intrinsics.areEqual(this.imageUrl, clubUiModel.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, clubUiModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, clubUiModel.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postalCode, clubUiModel.postalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, clubUiModel.city)) {
            return false;
        }
        if (this.brandId != clubUiModel.brandId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openingTime, clubUiModel.openingTime)) {
            return false;
        }
        return Intrinsics.areEqual(this.distance, clubUiModel.distance);
    }

    @Override
    public final int hashCode() {
        // This is the standard 31-multiplier combination in the field order equals uses, and int
        // overflow simply wraps. Any field added here must also be compared in equals, or equal
        // models could get different hashes.
        int hashCode = this.imageUrl.hashCode() * 31;
        int brandHash = (((((((hashCode + this.name.hashCode()) * 31 + this.address.hashCode()) * 31 + this.postalCode.hashCode()) * 31)
                + this.city.hashCode()) * 31) + this.brandId) * 31;
        String openingTime = this.openingTime;
        // A null openingTime or distance contributes 0 instead of calling hashCode on null.
        int openingTimeHash = (brandHash + (openingTime == null ? 0 : openingTime.hashCode())) * 31;
        Long distance = this.distance;
        return openingTimeHash + (distance != null ? distance.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ClubUIModel(imageUrl=" + this.imageUrl + ", name=" + this.name + ", address=" + this.address
                + ", postalCode=" + this.postalCode + ", city=" + this.city + ", brandId=" + this.brandId
                + ", openingTime=" + this.openingTime + ", distance=" + this.distance + ")";
    }
}
