/*
 * DialogEvent carrying one flag, isShowContent, with value semantics: equals compares the flag,
 * hashCode maps it to 1 or 0, and toString prints it.
 */
package app.event;

public final class CreatePasswordSuccess implements DialogEvent {
    public final boolean isShowContent;

    public CreatePasswordSuccess(final boolean isShowContent) {
        this.isShowContent = isShowContent;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatePasswordSuccess)) {
            return false;
        }
        final CreatePasswordSuccess createPasswordSuccess = (CreatePasswordSuccess) obj;
        return this.isShowContent == createPasswordSuccess.isShowContent;
    }

    @Override
    public final int hashCode() {
        // Only two hash values exist, so every instance holding true shares hash 1 and every
        // instance holding false shares hash 0.
        return (this.isShowContent) ? 1 : 0;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("CreatePasswordSuccess(isShowContent=");
        sb.append(this.isShowContent);
        sb.append(")");
        return sb.toString();
    }
}
