/*
 * Action event choosing a fitness category by its int id, with equality and the hash taken from
 * that id.
 */
package app.event;

public final class VideoFitnessCategorySelected implements ActionEvent {
    public final int fitnessCategoryId;

    public VideoFitnessCategorySelected(int fitnessCategoryId) {
        this.fitnessCategoryId = fitnessCategoryId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoFitnessCategorySelected)) {
            return false;
        }
        return this.fitnessCategoryId == ((VideoFitnessCategorySelected) obj).fitnessCategoryId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode gives back the id unchanged, so id 3 hashes to 3 and equal ids always
        // collide.
        return Integer.hashCode(this.fitnessCategoryId);
    }

    @Override
    public final String toString() {
        // Id 3 prints as VideoFitnessCategorySelected(fitnessCategoryId=3).
        StringBuilder builder = new StringBuilder("VideoFitnessCategorySelected(fitnessCategoryId=");
        return builder.append(this.fitnessCategoryId).append(")").toString();
    }
}
