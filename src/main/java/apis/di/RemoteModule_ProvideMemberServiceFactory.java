/*
 * Supplies a MemberAPI by fetching an AuthTokenInterceptor, the logging, Chucker, mock and
 * host-selection interceptors from their providers and passing them to
 * RemoteModule.provideMemberService. The questionnaire and user factories share this same set of
 * inputs, so they differ only in which module method they call. The constructor and create only
 * store the providers. Each get() fetches every argument again.
 */
package apis.di;

import apis.interceptor.AuthTokenInterceptor;
import apis.interceptor.HostSelectionInterceptor;
import apis.interceptor.MockInterceptor;
import apis.service.MemberAPI;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RemoteModule_ProvideMemberServiceFactory implements Provider {
  private final RemoteModule module;

  /**
   * Yields the AuthTokenInterceptor, which the auth-token factory builds from the session store
   * and the global repository.
   */
  private final Provider authTokenInterceptorProvider;

  private final Provider httpLoggingInterceptorProvider;

  private final Provider chuckerInterceptorProvider;

  private final Provider mockInterceptorProvider;

  private final Provider hostSelectionInterceptorProvider;

  public RemoteModule_ProvideMemberServiceFactory(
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
   * Same as the constructor. All six parameters are raw Providers, so swapping two compiles but
   * fails with a cast error at get().
   */
  public static RemoteModule_ProvideMemberServiceFactory create(
      RemoteModule module,
      Provider authTokenInterceptorProvider,
      Provider httpLoggingInterceptorProvider,
      Provider chuckerInterceptorProvider,
      Provider mockInterceptorProvider,
      Provider hostSelectionInterceptorProvider) {
    return new RemoteModule_ProvideMemberServiceFactory(
        module,
        authTokenInterceptorProvider,
        httpLoggingInterceptorProvider,
        chuckerInterceptorProvider,
        mockInterceptorProvider,
        hostSelectionInterceptorProvider);
  }

  public static MemberAPI provideMemberService(
      RemoteModule instance,
      AuthTokenInterceptor interceptor,
      HttpLoggingInterceptor httpLoggingInterceptor,
      ChuckerInterceptor chuckerInterceptor,
      MockInterceptor mockInterceptor,
      HostSelectionInterceptor hostSelectionInterceptor) {
    // A null MemberAPI from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides( instance.provideMemberService(interceptor, httpLoggingInterceptor, chuckerInterceptor, mockInterceptor, hostSelectionInterceptor));
  }

  @Override
  public MemberAPI get() {
    // Arguments are fetched in order, auth-token provider first, before the module is called. A
    // mismatched type stops at its cast.
    return provideMemberService(
module,
    (AuthTokenInterceptor)authTokenInterceptorProvider.get(),
    (HttpLoggingInterceptor)httpLoggingInterceptorProvider.get(),
    (ChuckerInterceptor)chuckerInterceptorProvider.get(),
    (MockInterceptor)mockInterceptorProvider.get(),
    (HostSelectionInterceptor)hostSelectionInterceptorProvider.get());
  }
}
