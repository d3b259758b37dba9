/*
 * Empty marker type; HiltBaseFragment casts its component to it on the way to the homepage
 * dependencies.
 */
package homepage;

public interface HomeEntryPoint {
}
