package allcoaches.ui;

/**
 * Injector of AllCoachesFragment. The fragment component, AppComponentImpl, implements it; the
 * screen's Hilt base reads the analytics buffer through it.
 */
public interface AllCoachesFragmentInjector {
}
