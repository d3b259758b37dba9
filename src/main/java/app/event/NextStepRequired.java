/*
 * ProfileEvent carrying an int step number that is compared and hashed by value alone; any int,
 * including a negative one, is accepted unchecked.
 */
package app.event;

public final class NextStepRequired implements ProfileEvent {
    public final int currentStep;

    public NextStepRequired(final int currentStep) {
        this.currentStep = currentStep;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NextStepRequired)) {
            return false;
        }
        final NextStepRequired nextStepRequired = (NextStepRequired) obj;
        return this.currentStep == nextStepRequired.currentStep;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so step 3 hashes to 3 and distinct steps never
        // collide.
        return Integer.hashCode(this.currentStep);
    }

    @Override
    public final String toString() {
        return "NextStepRequired(currentStep=" + this.currentStep + ")";
    }
}
