/*
 * App event with two flags, compared, hashed and printed by value.
 */
package app.onboarding5;

import events.AppEvent;

public final class ProfileCreation extends AppEvent {
    public final boolean addToBackStack;
    public final boolean isSignUpWithDuo;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileCreation)) {
            return false;
        }
        ProfileCreation profileCreation = (ProfileCreation) obj;
        if (this.isSignUpWithDuo != profileCreation.isSignUpWithDuo) {
            return false;
        }
        if (this.addToBackStack != profileCreation.addToBackStack) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the duo flag times 31 plus the back-stack flag, giving 0, 1, 31 or 32; both
        // true yields 32.
        int i = (this.isSignUpWithDuo ? 1 : 0) * 31;
        return i + (this.addToBackStack ? 1 : 0);
    }

    public final String toString() {
        return "ProfileCreation(isSignUpWithDuo=" + this.isSignUpWithDuo + ", addToBackStack=" + this.addToBackStack + ')';
    }

    public ProfileCreation(boolean z, int i) {
        // Bit 1 of i forces isSignUpWithDuo to false whatever z is, and bit 2 alone decides
        // addToBackStack, so (true, 0) gives true and false while (true, 3) gives false and true.
        boolean z1 = (i & 1) != 0 ? false : z;
        boolean z2 = (i & 2) != 0;
        this.isSignUpWithDuo = z1;
        this.addToBackStack = z2;
    }
}
