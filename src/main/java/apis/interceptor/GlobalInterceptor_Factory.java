/*
 * Builds GlobalInterceptor objects from two injected providers: each get() asks the
 * credential-repository provider and the token provider for a value, casts them to
 * CredentialRepository and JWToken, and passes them to the interceptor's constructor.
 */
package apis.interceptor;

import apis.JWToken;
import apis.repository.CredentialRepository;

import javax.inject.Provider;

public final class GlobalInterceptor_Factory implements Provider {
  /**
   * Raw Provider whose value get() casts to CredentialRepository, so a provider of another type
   * fails there with ClassCastException.
   */
  private final Provider credentialRepositoryProvider;

  private final Provider jwTokenProvider;

  public GlobalInterceptor_Factory(
      Provider credentialRepositoryProvider,
      Provider jwTokenProvider) {
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.jwTokenProvider = jwTokenProvider;
  }

  @Override
  public GlobalInterceptor get() {
    return newInstance((CredentialRepository) credentialRepositoryProvider.get(),
        (JWToken) jwTokenProvider.get());
  }

  /**
   * Unlike the no-argument factories, each create() call makes a new factory bound to the given
   * providers.
   */
  public static GlobalInterceptor_Factory create(
      Provider credentialRepositoryProvider,
      Provider jwTokenProvider) {
    return new GlobalInterceptor_Factory(credentialRepositoryProvider, jwTokenProvider);
  }

  public static GlobalInterceptor newInstance(CredentialRepository credentialRepository,
      JWToken jwToken) {
    return new GlobalInterceptor(credentialRepository, jwToken);
  }
}
