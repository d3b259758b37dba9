/*
 * Stateless NavigationEvent held in INSTANCE; equality is inherited from Object, so it is
 * identity-based.
 */
package app.event;

public final class ClearFilters implements NavigationEvent {
    public static final ClearFilters INSTANCE = new ClearFilters();
}
