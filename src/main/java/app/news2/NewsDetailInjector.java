package app.news2;

/**
 * Injector of NewsDetailFragment. The fragment component, AppComponentImpl, implements it; the screen's Hilt
 * base reads its members through it.
 */
public interface NewsDetailInjector {
}
