/*
 * Immutable row model for one coach: an integer id, an optional picture URL and a required name.
 * Equality and hashing cover all three fields, so two rows match only when every field matches.
 */
package app.coach;

import kotlin.jvm.internal.Intrinsics;

public final class CoachItemUiModel extends BaseBindingFragment {
    public final int id;

    public final String name;
    public final String pictureUrl;

    /**
     * A null name throws at once, which lets hashCode call name.hashCode without a guard;
     * pictureUrl may be null.
     */
    public CoachItemUiModel(int id, String pictureUrl, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.pictureUrl = pictureUrl;
        this.name = name;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoachItemUiModel)) {
            return false;
        }
        CoachItemUiModel coachItemUiModel = (CoachItemUiModel) obj;
        if (this.id != coachItemUiModel.id) {
            return false;
        }
        // Intrinsics.areEqual treats two null picture URLs as equal.
        if (!Intrinsics.areEqual(this.pictureUrl, coachItemUiModel.pictureUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, coachItemUiModel.name)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Worked example: id 1, pictureUrl null, name "A" gives 1*31=31, then (31+0)*31=961, then
        // 961+65=1026.
        int hashCode = Integer.hashCode(this.id) * 31;
        String pictureUrl = this.pictureUrl;
        int result = (hashCode + (pictureUrl == null ? 0 : pictureUrl.hashCode())) * 31;
        return this.name.hashCode() + result;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CoachItemUIModel(id=");
        sb2.append(this.id);
        sb2.append(", pictureUrl=");
        sb2.append(this.pictureUrl);
        sb2.append(", name=");
        return sb2.append(this.name).append(")").toString();
    }
}
