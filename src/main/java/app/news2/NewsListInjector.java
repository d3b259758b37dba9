package app.news2;

/**
 * Injector of NewsListFragment. The fragment component, AppComponentImpl, implements it; the screen's Hilt
 * base reads its members through it.
 */
public interface NewsListInjector {
}
