/*
 * DialogEvent bundling an optional title, a required content string and two display flags, with
 * value equality over all four fields. The constructor fixes isShowContent to true, so only title,
 * content and isShowButton can tell two instances apart.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyEmailSuccess implements DialogEvent {
    public final boolean isShowButton;
    public final boolean isShowContent;
    public final String content;
    public final String title;

    public VerifyEmailSuccess(final String title, final String content, final boolean isShowButton) {
        // Only content is null-checked; title may be null and is handled null-safely in both
        // equals and hashCode.
        Intrinsics.checkNotNullParameter(content, "content");
        this.title = title;
        this.content = content;
        this.isShowContent = true;
        this.isShowButton = isShowButton;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyEmailSuccess)) {
            return false;
        }
        final VerifyEmailSuccess verifyEmailSuccess = (VerifyEmailSuccess) obj;
        return Intrinsics.areEqual(this.title, verifyEmailSuccess.title) && Intrinsics.areEqual(this.content, verifyEmailSuccess.content) && this.isShowContent == verifyEmailSuccess.isShowContent && this.isShowButton == verifyEmailSuccess.isShowButton;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in the order title, content, isShowContent,
        // isShowButton; a null title, content "a" (hash 97) and button false give
        // ((0*31+97)*31+1)*31+0 = 93248.
        return ((((this.title == null ? 0 : this.title.hashCode()) * 31 + this.content.hashCode()) * 31 + (this.isShowContent ? 1 : 0)) * 31) + (this.isShowButton ? 1 : 0);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("VerifyEmailSuccess(title=");
        sb.append(this.title);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", isShowContent=");
        sb.append(this.isShowContent);
        sb.append(", isShowButton=");
        sb.append(this.isShowButton);
        sb.append(")");
        return sb.toString();
    }
}
