package app.main;

/**
 * Injector of MainActivity, which has no injected field: BaseInjectedActivity casts the activity
 * component to it.
 */
public interface MainComponent {
}
