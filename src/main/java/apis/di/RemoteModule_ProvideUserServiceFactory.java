/*
 * Supplies a UserAPI by fetching the auth-token, logging, Chucker, mock and host-selection
 * interceptors from their providers and passing them to RemoteModule.provideUserService. It has
 * the same inputs as the member and questionnaire factories. The constructor and create only hold
 * the providers. Every get() fetches all five again and then lets the module build the service.
 */
package apis.di;

import apis.interceptor.AuthTokenInterceptor;
import apis.interceptor.HostSelectionInterceptor;
import apis.interceptor.MockInterceptor;
import apis.service.UserAPI;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RemoteModule_ProvideUserServiceFactory implements Provider {
  private final RemoteModule module;

  /**
   * Yields the AuthTokenInterceptor handed to provideUserService first.
   */
  private final Provider authTokenInterceptorProvider;

  private final Provider httpLoggingInterceptorProvider;

  private final Provider chuckerInterceptorProvider;

  private final Provider mockInterceptorProvider;

  private final Provider hostSelectionInterceptorProvider;

  public RemoteModule_ProvideUserServiceFactory(
      RemoteModule module,
      Provider authTokenInterceptorProvider,
      Provider httpLoggingInterceptorProvider,
      Provider chuckerInterceptorProvider,
      Provider mockInterceptorProvider,
      Provider hostSelectionInterceptorProvider) {
    this.module = module;
    this.authTokenInterceptorProvider = authTokenInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.mockInterceptorProvider = mockInterceptorProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
  }

  /**
   * Same as the constructor. The raw Provider parameters must keep this order, or a wrong one
   * surfaces only as a cast error inside get().
   */
  public static RemoteModule_ProvideUserServiceFactory create(
      RemoteModule module,
      Provider authTokenInterceptorProvider,
      Provider httpLoggingInterceptorProvider,
      Provider chuckerInterceptorProvider,
      Provider mockInterceptorProvider,
      Provider hostSelectionInterceptorProvider) {
    return new RemoteModule_ProvideUserServiceFactory(
        module,
        authTokenInterceptorProvider,
        httpLoggingInterceptorProvider,
        chuckerInterceptorProvider,
        mockInterceptorProvider,
        hostSelectionInterceptorProvider);
  }

  public static UserAPI provideUserService(
      RemoteModule instance,
      AuthTokenInterceptor interceptor,
      HttpLoggingInterceptor httpLoggingInterceptor,
      ChuckerInterceptor chuckerInterceptor,
      MockInterceptor mockInterceptor,
      HostSelectionInterceptor hostSelectionInterceptor) {
    // A null UserAPI from the module becomes a NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides( instance.provideUserService(interceptor, httpLoggingInterceptor, chuckerInterceptor, mockInterceptor, hostSelectionInterceptor));
  }

  @Override
  public UserAPI get() {
    // Providers are asked left to right, auth-token first and host-selection last. A type mismatch
    // fails at its cast before provideUserService runs.
    return provideUserService(
module,
    (AuthTokenInterceptor)authTokenInterceptorProvider.get(),
    (HttpLoggingInterceptor)httpLoggingInterceptorProvider.get(),
    (ChuckerInterceptor)chuckerInterceptorProvider.get(),
    (MockInterceptor)mockInterceptorProvider.get(),
    (HostSelectionInterceptor)hostSelectionInterceptorProvider.get());
  }
}
