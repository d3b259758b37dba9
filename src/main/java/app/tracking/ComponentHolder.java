package app.tracking;

/**
 * Injector of FreemiumTrackingFragment. The fragment component, AppComponentImpl, implements it; the screen's Hilt
 * base reads its members through it.
 */
public interface ComponentHolder {
}
