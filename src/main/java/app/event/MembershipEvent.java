package app.event;

/**
 * Memberless marker interface refining ActionEvent2, and through it UiEvent.
 */
public interface MembershipEvent extends ActionEvent2 {
}
