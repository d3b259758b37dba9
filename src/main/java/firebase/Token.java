/*
 * Immutable holder for one token string; its equality, hash and text form depend on that string
 * alone.
 */
package firebase;

import helpers.ProgressTracker;

import java.util.Arrays;

import lifecycle.LifecycleOwnerKt;

public final class Token {
    public final String value;

    public Token(final String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof Token)) {
            return false;
        }
        final Token token = (Token)o;
        return LifecycleOwnerKt.areEqual(this.value, token.value);
    }

    @Override
    public final int hashCode() {
        // The result equals 31 plus the string's hash code, or 31 when value is null, so equal
        // tokens hash alike.
        return Arrays.hashCode(new Object[] { this.value });
    }

    @Override
    public final String toString() {
        final ProgressTracker progressTracker = new ProgressTracker(this);
        progressTracker.addField(this.value, "token");
        return progressTracker.toString();
    }
}
