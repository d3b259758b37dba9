/*
 * Immutable detail model for one coach, covering identity, club, follow state, fitness tags and
 * three optional extras. Equality and hashing are value-based over all nine fields, so a model can
 * be compared or used as a map key.
 */
package app.coach;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CoachUiModel {
    public final int id;
    public final boolean isFollowed;
    public final Boolean isAmbassador;
    public final List fitnessTagList;
    public final Integer numberFollower;
    public final String club;
    public final String description;

    public final String name;
    public final String pictureUrl;

    /**
     * This constructor always leaves numberFollower, description and isAmbassador null. Only name
     * is null-checked, and hashCode dereferences fitnessTagList, so callers must pass a non-null
     * list.
     */
    public CoachUiModel(int id, String pictureUrl, String name, String club, boolean isFollowed, ArrayList fitnessTagList) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.pictureUrl = pictureUrl;
        this.name = name;
        this.club = club;
        this.isFollowed = isFollowed;
        this.fitnessTagList = fitnessTagList;
        this.numberFollower = null;
        this.description = null;
        this.isAmbassador = null;
    }

    /**
     * Two models are equal only when all nine fields match. Lists and boxed values are compared by
     * value through Intrinsics.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoachUiModel)) {
            return false;
        }
        CoachUiModel coachUiModel = (CoachUiModel) obj;
        if (this.id != coachUiModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pictureUrl, coachUiModel.pictureUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, coachUiModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.club, coachUiModel.club)) {
            return false;
        }
        // Follow state is part of identity, so following a coach produces a model that is not
        // equal to the earlier one.
        if (this.isFollowed != coachUiModel.isFollowed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fitnessTagList, coachUiModel.fitnessTagList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numberFollower, coachUiModel.numberFollower)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, coachUiModel.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAmbassador, coachUiModel.isAmbassador)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field into a running value that is multiplied by 31, in the same order as equals,
     * with null fields adding 0. Example: id 2 and a null pictureUrl give 2*31=62, then
     * (62+0)*31=1922 before the name is added.
     */
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.id) * 31;
        String pictureUrl = this.pictureUrl;
        int result = (hashCode + (pictureUrl == null ? 0 : pictureUrl.hashCode())) * 31;
        int combineHash = (this.name.hashCode() + result) * 31;
        String club = this.club;
        result = (combineHash + (club == null ? 0 : club.hashCode())) * 31;
        // the followed flag contributes 1 or 0
        result = (result + (this.isFollowed ? 1 : 0)) * 31;
        // There is no null check here: a null tag list would throw a NullPointerException from
        // hashCode.
        result = (this.fitnessTagList.hashCode() + result) * 31;
        Integer numberFollower = this.numberFollower;
        result = (result + (numberFollower == null ? 0 : numberFollower.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        Boolean isAmbassador = this.isAmbassador;
        return result + (isAmbassador == null ? 0 : isAmbassador.hashCode());
    }

    /**
     * Null fields print as the text "null", because string concatenation is used.
     */
    public final String toString() {
        return "CoachUIModel(id=" + this.id + ", pictureUrl=" + this.pictureUrl + ", name=" + this.name + ", club=" + this.club + ", isFollowed=" + this.isFollowed + ", fitnessTagList=" + this.fitnessTagList + ", numberFollower=" + this.numberFollower + ", description=" + this.description + ", isAmbassador=" + this.isAmbassador + ")";
    }
}
