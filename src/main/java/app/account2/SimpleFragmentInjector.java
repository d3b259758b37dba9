package app.account2;

/**
 * Injector of SuspendSubscriptionFragment. The fragment component, AppComponentImpl, implements it; the screen's Hilt
 * base reads its members through it.
 */
public interface SimpleFragmentInjector {
}
