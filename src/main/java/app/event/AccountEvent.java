/*
 * Marker interface that groups account events under ActionEvent2 and declares no methods.
 */
package app.event;

public interface AccountEvent extends ActionEvent2 {
}
