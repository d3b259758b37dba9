package app.account;

/**
 * The account overview's injector: the component that serves the screen implements it. Its one
 * injected member, the analytics buffer, is read from the component by Hilt_MyAccountFragment.
 */
public interface MyAccountFragment_GeneratedInjector {
}
