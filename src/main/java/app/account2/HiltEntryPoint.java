/*
 * Declares no members, and HiltFragment casts its component to this type.
 */
package app.account2;

public interface HiltEntryPoint {
}
