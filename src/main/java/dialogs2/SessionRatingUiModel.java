/*
 * Holds one session's data for the rating dialog together with a mutable rating. equals, hashCode
 * and toString use the six constructor fields only, so rating never affects them.
 */
package dialogs2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTime;

/**
 * Rating dialog data, Serializable so it can travel in a Bundle. That also needs DateTime to be
 * serializable. All fields except id may be null.
 */
public final class SessionRatingUiModel implements Serializable {
    public final Integer coachId;
    public final String coachName;
    public final String pictureUrl;
    public final int id;
    public final String sessionName;
    public final DateTime startAt;
    /**
     * Not final and not set by the constructor, so it starts at 0; two models that differ only in
     * rating are still equal.
     */
    public int rating;

    public SessionRatingUiModel(int i, String str, Integer num, String str2, String str3, DateTime localTime) {
        this.id = i;
        this.sessionName = str;
        this.coachId = num;
        this.coachName = str2;
        this.pictureUrl = str3;
        this.startAt = localTime;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionRatingUiModel)) {
            return false;
        }
        SessionRatingUiModel sessionRatingUiModel = (SessionRatingUiModel) obj;
        if (this.id != sessionRatingUiModel.id) {
            return false;
        }
        // Each nullable field goes through Intrinsics.areEqual, which treats two nulls as equal
        // and otherwise calls equals.
        if (!Intrinsics.areEqual(this.sessionName, sessionRatingUiModel.sessionName) || !Intrinsics.areEqual(this.coachId, sessionRatingUiModel.coachId) || !Intrinsics.areEqual(this.coachName, sessionRatingUiModel.coachName) || !Intrinsics.areEqual(this.pictureUrl, sessionRatingUiModel.pictureUrl) || !Intrinsics.areEqual(this.startAt, sessionRatingUiModel.startAt)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A 31-multiplier chain in which null fields count as 0; for id 1 with everything else
        // null the result is 31 to the fifth, 28629151.
        int hashCode = Integer.hashCode(this.id) * 31;
        String str = this.sessionName;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.coachId;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.coachName;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.pictureUrl;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        DateTime localTime = this.startAt;
        if (localTime != null) {
            i = localTime.hashCode();
        }
        return hashCode5 + i;
    }

    public final String toString() {
        // Prints id first and the other five fields in constructor order; a null field appears as
        // the text null.
        StringBuilder sb = new StringBuilder("SessionRatingUIModel(id=");
        sb.append(this.id);
        sb.append(", sessionName=");
        sb.append(this.sessionName);
        sb.append(", coachId=");
        sb.append(this.coachId);
        sb.append(", coachName=");
        sb.append(this.coachName);
        sb.append(", pictureUrl=");
        sb.append(this.pictureUrl);
        sb.append(", startAt=");
        sb.append(this.startAt);
        sb.append(')');
        return sb.toString();
    }
}
