package app.event;

import executors.h_2;
import text.PathJoiner;

/**
 * Sign-up event whose url may be null, since the constructor stores it unchecked.
 */
public final class CreatePassIdSuccess implements SignUpEvent {
    public final String url;

    public CreatePassIdSuccess(final String str) {
        this.url = str;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatePassIdSuccess)) {
            return false;
        }
        final CreatePassIdSuccess createPassIdSuccess = (CreatePassIdSuccess) obj;
        return h_2.a(this.url, createPassIdSuccess.url);
    }

    /**
     * A null url hashes to 0 rather than throwing, which keeps hashCode usable for such events.
     */
    @Override
    public final int hashCode() {
        final String str = this.url;
        return (str == null) ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return PathJoiner.build(new StringBuilder("CreatePassIdSuccess(url="), this.url, ")");
    }
}
