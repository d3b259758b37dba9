/*
 * Stateless DialogEvent held in INSTANCE and equal only to itself.
 */
package app.event;

public final class ResendClicked implements DialogEvent {
    public static final ResendClicked INSTANCE = new ResendClicked();
}
