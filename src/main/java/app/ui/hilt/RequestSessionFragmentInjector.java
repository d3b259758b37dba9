package app.ui.hilt;

/**
 * Injector of RequestSessionFragment. The fragment component, AppComponentImpl, implements it; the screen's Hilt
 * base reads its members through it.
 */
public interface RequestSessionFragmentInjector {
}
