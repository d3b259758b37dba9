/*
 * Stateless app event with a single shared instance, so it carries no data.
 */
package app.onboarding5;

import events.AppEvent;

public final class DefaultRegistration extends AppEvent {
    public static final DefaultRegistration INSTANCE = new DefaultRegistration();
}
