/*
 * Supplies a GlobalAPI by fetching a GlobalInterceptor and four shared interceptors from their
 * providers and passing them to RemoteModule.provideGlobalService. Its only difference from the
 * credential factory is that first interceptor type. The constructor and create just keep the
 * providers. Every get() asks all five again, so how much is reused depends on those providers.
 */
package apis.di;

import apis.interceptor.GlobalInterceptor;
import apis.interceptor.HostSelectionInterceptor;
import apis.interceptor.MockInterceptor;
import apis.service.GlobalAPI;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RemoteModule_ProvideGlobalServiceFactory implements Provider {
  private final RemoteModule module;

  /**
   * Yields the GlobalInterceptor passed as the module's first argument, where the member,
   * questionnaire and user factories pass an AuthTokenInterceptor.
   */
  private final Provider globalInterceptorProvider;

  private final Provider httpLoggingInterceptorProvider;

  private final Provider chuckerInterceptorProvider;

  private final Provider mockInterceptorProvider;

  private final Provider hostSelectionInterceptorProvider;

  public RemoteModule_ProvideGlobalServiceFactory(
      RemoteModule module,
      Provider globalInterceptorProvider,
      Provider httpLoggingInterceptorProvider,
      Provider chuckerInterceptorProvider,
      Provider mockInterceptorProvider,
      Provider hostSelectionInterceptorProvider) {
    this.module = module;
    this.globalInterceptorProvider = globalInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.mockInterceptorProvider = mockInterceptorProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
  }

  /**
   * Static twin of the constructor. The argument order must match the constructor's, since every
   * parameter has the same raw Provider type and the compiler cannot catch a swap.
   */
  public static RemoteModule_ProvideGlobalServiceFactory create(
      RemoteModule module,
      Provider globalInterceptorProvider,
      Provider httpLoggingInterceptorProvider,
      Provider chuckerInterceptorProvider,
      Provider mockInterceptorProvider,
      Provider hostSelectionInterceptorProvider) {
    return new RemoteModule_ProvideGlobalServiceFactory(
        module,
        globalInterceptorProvider,
        httpLoggingInterceptorProvider,
        chuckerInterceptorProvider,
        mockInterceptorProvider,
        hostSelectionInterceptorProvider);
  }

  public static GlobalAPI provideGlobalService(
      RemoteModule instance,
      GlobalInterceptor interceptor,
      HttpLoggingInterceptor httpLoggingInterceptor,
      ChuckerInterceptor chuckerInterceptor,
      MockInterceptor mockInterceptor,
      HostSelectionInterceptor hostSelectionInterceptor) {
    // A null GlobalAPI from the module becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides( instance.provideGlobalService(interceptor, httpLoggingInterceptor, chuckerInterceptor, mockInterceptor, hostSelectionInterceptor));
  }

  @Override
  public GlobalAPI get() {
    // The providers are asked left to right in parameter order. A provider that yields the wrong
    // type fails its cast before provideGlobalService runs.
    return provideGlobalService(
module,
    (GlobalInterceptor)globalInterceptorProvider.get(),
    (HttpLoggingInterceptor)httpLoggingInterceptorProvider.get(),
    (ChuckerInterceptor)chuckerInterceptorProvider.get(),
    (MockInterceptor)mockInterceptorProvider.get(),
    (HostSelectionInterceptor)hostSelectionInterceptorProvider.get());
  }
}
