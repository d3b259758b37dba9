/*
 * Marker interface that groups club events under ActionEvent2 and declares no methods.
 */
package app.event;

public interface ClubEvent extends ActionEvent2 {
}
