/*
 * Shared, data-free challenge selection that belongs to the profile event group.
 */
package app.event;

public final class ChallengeSelected implements ProfileEvent {
    public static final ChallengeSelected INSTANCE = new ChallengeSelected();
}
