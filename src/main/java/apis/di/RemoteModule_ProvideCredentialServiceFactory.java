/*
 * Supplies a CredentialAPI by fetching five interceptors from their providers and passing them to
 * RemoteModule.provideCredentialService. Unlike the member, questionnaire and user factories, its
 * first interceptor is a CredentialInterceptor rather than an AuthTokenInterceptor. The
 * constructor and create only store the providers. Nothing is fetched until get() runs, and each
 * get() fetches again.
 */
package apis.di;

import apis.interceptor.CredentialInterceptor;
import apis.interceptor.HostSelectionInterceptor;
import apis.interceptor.MockInterceptor;
import apis.service.CredentialAPI;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RemoteModule_ProvideCredentialServiceFactory implements Provider {
  private final RemoteModule module;

  /**
   * Yields the CredentialInterceptor that the module receives as its first argument.
   */
  private final Provider interceptorProvider;

  private final Provider httpLoggingInterceptorProvider;

  private final Provider chuckerInterceptorProvider;

  private final Provider mockInterceptorProvider;

  private final Provider hostSelectionInterceptorProvider;

  public RemoteModule_ProvideCredentialServiceFactory(
      RemoteModule module,
      Provider interceptorProvider,
      Provider httpLoggingInterceptorProvider,
      Provider chuckerInterceptorProvider,
      Provider mockInterceptorProvider,
      Provider hostSelectionInterceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.mockInterceptorProvider = mockInterceptorProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
  }

  /**
   * Does the same as the constructor, as a static entry point that returns the new factory.
   */
  public static RemoteModule_ProvideCredentialServiceFactory create(
      RemoteModule module,
      Provider interceptorProvider,
      Provider httpLoggingInterceptorProvider,
      Provider chuckerInterceptorProvider,
      Provider mockInterceptorProvider,
      Provider hostSelectionInterceptorProvider) {
    return new RemoteModule_ProvideCredentialServiceFactory(
        module,
        interceptorProvider,
        httpLoggingInterceptorProvider,
        chuckerInterceptorProvider,
        mockInterceptorProvider,
        hostSelectionInterceptorProvider);
  }

  public static CredentialAPI provideCredentialService(
      RemoteModule instance,
      CredentialInterceptor interceptor,
      HttpLoggingInterceptor httpLoggingInterceptor,
      ChuckerInterceptor chuckerInterceptor,
      MockInterceptor mockInterceptor,
      HostSelectionInterceptor hostSelectionInterceptor) {
    // The module builds the service from the five interceptors. A null result becomes a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides( instance.provideCredentialService(interceptor, httpLoggingInterceptor, chuckerInterceptor, mockInterceptor, hostSelectionInterceptor));
  }

  @Override
  public CredentialAPI get() {
    // Java evaluates arguments left to right, so the credential provider is asked first and the
    // host-selection provider last. A wrong type from any raw provider fails its cast before the
    // module is called.
    return provideCredentialService(
module,
    (CredentialInterceptor)interceptorProvider.get(),
    (HttpLoggingInterceptor)httpLoggingInterceptorProvider.get(),
    (ChuckerInterceptor)chuckerInterceptorProvider.get(),
    (MockInterceptor)mockInterceptorProvider.get(),
    (HostSelectionInterceptor)hostSelectionInterceptorProvider.get());
  }
}
