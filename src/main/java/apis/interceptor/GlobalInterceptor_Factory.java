package apis.interceptor;

import apis.JWToken;
import apis.repository.CredentialRepository;

import uh.a_2;

public final class GlobalInterceptor_Factory implements a_2 {
  private final a_2 credentialRepositoryProvider;

  private final a_2 jwTokenProvider;

  public GlobalInterceptor_Factory(
      a_2 credentialRepositoryProvider,
      a_2 jwTokenProvider) {
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.jwTokenProvider = jwTokenProvider;
  }

  @Override
  public GlobalInterceptor get() {
    // Both providers are queried on each get() and cast; a provider yielding another type throws
    // ClassCastException here, not at construction.
    return newInstance((CredentialRepository) credentialRepositoryProvider.get(),
        (JWToken) jwTokenProvider.get());
  }

  public static GlobalInterceptor_Factory create(
      a_2 credentialRepositoryProvider,
      a_2 jwTokenProvider) {
    // Each create() returns a new factory; nothing is cached.
    return new GlobalInterceptor_Factory(credentialRepositoryProvider, jwTokenProvider);
  }

  public static GlobalInterceptor newInstance(CredentialRepository credentialRepository,
      JWToken jwToken) {
    return new GlobalInterceptor(credentialRepository, jwToken);
  }
}
