package app.account;

/**
 * The account host's injector: the component that serves the host implements it. The host has no
 * injected members, so it declares none.
 */
public interface MemberRegistrationFragment_GeneratedInjector {
}
