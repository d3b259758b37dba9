package ui.pass;

/**
 * Injector of WalletPassFragment. The fragment component, AppComponentImpl, implements it; the screen's Hilt
 * base reads its members through it.
 */
public interface WalletPassFragmentInjector {
}
