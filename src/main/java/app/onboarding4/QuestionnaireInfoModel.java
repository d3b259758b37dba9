/*
 * Holds a questionnaire info entry made of a title, a content text and an int type, with equality,
 * hashing and text form built from all three fields.
 */
package app.onboarding4;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireInfoModel {
    public final String title;
    public final String content;
    public final int type;

    public QuestionnaireInfoModel(int type, String title, String content) {
        this.title = title;
        this.content = content;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionnaireInfoModel)) {
            return false;
        }
        QuestionnaireInfoModel questionnaireInfoModel = (QuestionnaireInfoModel) other;
        // Titles and contents are compared null-safely, so two entries with null titles, equal
        // contents and the same type are equal.
        if (!Intrinsics.areEqual(this.title, questionnaireInfoModel.title) || !Intrinsics.areEqual(this.content, questionnaireInfoModel.content) || this.type != questionnaireInfoModel.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        int i = 0;
        // The hash is (h(title) * 31 + h(content)) * 31 + type, using 0 for a null string; e.g. a
        // null title, null content and type 2 give 2.
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        String content = this.content;
        if (content != null) {
            i = content.hashCode();
        }
        return Integer.hashCode(this.type) + ((hashCode + i) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("QuestionnaireInfoModel(title=").append(this.title).append(", content=").append(this.content)
                .append(", type=").append(this.type).append(")").toString();
    }
}
