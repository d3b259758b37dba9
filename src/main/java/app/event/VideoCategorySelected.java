/*
 * Action event choosing a video category by its int id. Equality and the hash both come from that
 * id alone.
 */
package app.event;


public final class VideoCategorySelected implements ActionEvent {
    public final int videoCategoryId;

    public VideoCategorySelected(int videoCategoryId) {
        this.videoCategoryId = videoCategoryId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoCategorySelected)) {
            return false;
        }
        return this.videoCategoryId == ((VideoCategorySelected) obj).videoCategoryId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a category id of 7 hashes to 7.
        return Integer.hashCode(this.videoCategoryId);
    }

    @Override
    public final String toString() {
        // Builds the text form, so id 7 prints as VideoCategorySelected(videoCategoryId=7).
        StringBuilder builder = new StringBuilder("VideoCategorySelected(videoCategoryId=");
        builder.append(this.videoCategoryId);
        builder.append(")");
        return builder.toString();
    }
}
