/*
 * Immutable title/description pair for one subscription advantage, with value-based equality. None
 * of the three fields is checked, so any of them may be null. equals and hashCode treat null as a
 * normal value: an instance with all three fields null hashes to 0 and equals any other all-null
 * instance.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionAdvantageUIModel {
    public final String description;
    public final Integer id;
    public final String title;

    public SubscriptionAdvantageUIModel(Integer id, String title, String description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionAdvantageUIModel)) {
            return false;
        }
        SubscriptionAdvantageUIModel subscriptionAdvantageUIModel = (SubscriptionAdvantageUIModel) obj;
        return Intrinsics.areEqual((Object) this.id, (Object) subscriptionAdvantageUIModel.id) && Intrinsics.areEqual((Object) this.title, (Object) subscriptionAdvantageUIModel.title) && Intrinsics.areEqual((Object) this.description, (Object) subscriptionAdvantageUIModel.description);
    }

    public int hashCode() {
        Integer idValue = this.id;
        int descriptionHash = 0;
        // A null id contributes 0. For id=1, title=null and description=null, the result is
        // (1*31+0)*31 + 0 = 961.
        int idHash = (idValue == null ? 0 : idValue.hashCode()) * 31;
        String titleValue = this.title;
        int titleHash = (idHash + (titleValue == null ? 0 : titleValue.hashCode())) * 31;
        String descriptionValue = this.description;
        if (descriptionValue != null) {
            descriptionHash = descriptionValue.hashCode();
        }
        // description is added last without a multiply by 31, and a null description adds 0.
        return titleHash + descriptionHash;
    }

    public String toString() {
        return new StringBuilder("SubscriptionAdvantageUIModel(id=").append(this.id).append(", title=").append(this.title).append(", description=").append(this.description).append(")").toString();
    }
}
