/*
 * Supplies a QuestionnaireAPI by fetching the auth-token, logging, Chucker, mock and
 * host-selection interceptors from their providers and passing them to
 * RemoteModule.provideQuestionnaireService. It takes the same inputs as the member and user
 * factories. Nothing is fetched when the factory is made: the constructor and create only keep the
 * providers, and each get() asks all five again, so sharing depends on them.
 */
package apis.di;

import apis.interceptor.AuthTokenInterceptor;
import apis.interceptor.HostSelectionInterceptor;
import apis.interceptor.MockInterceptor;
import apis.service.QuestionnaireAPI;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RemoteModule_ProvideQuestionnaireServiceFactory implements Provider {
  private final RemoteModule module;

  /**
   * Yields the AuthTokenInterceptor that becomes provideQuestionnaireService's first argument.
   */
  private final Provider authTokenInterceptorProvider;

  private final Provider httpLoggingInterceptorProvider;

  private final Provider chuckerInterceptorProvider;

  private final Provider mockInterceptorProvider;

  private final Provider hostSelectionInterceptorProvider;

  public RemoteModule_ProvideQuestionnaireServiceFactory(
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
   * Static twin of the constructor. Since each parameter is a raw Provider, the order is the only
   * thing that tells them apart.
   */
  public static RemoteModule_ProvideQuestionnaireServiceFactory create(
      RemoteModule module,
      Provider authTokenInterceptorProvider,
      Provider httpLoggingInterceptorProvider,
      Provider chuckerInterceptorProvider,
      Provider mockInterceptorProvider,
      Provider hostSelectionInterceptorProvider) {
    return new RemoteModule_ProvideQuestionnaireServiceFactory(
        module,
        authTokenInterceptorProvider,
        httpLoggingInterceptorProvider,
        chuckerInterceptorProvider,
        mockInterceptorProvider,
        hostSelectionInterceptorProvider);
  }

  public static QuestionnaireAPI provideQuestionnaireService(
      RemoteModule instance,
      AuthTokenInterceptor interceptor,
      HttpLoggingInterceptor httpLoggingInterceptor,
      ChuckerInterceptor chuckerInterceptor,
      MockInterceptor mockInterceptor,
      HostSelectionInterceptor hostSelectionInterceptor) {
    // The module builds the service from the five interceptors. A null result becomes a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides( instance.provideQuestionnaireService(interceptor, httpLoggingInterceptor, chuckerInterceptor, mockInterceptor, hostSelectionInterceptor));
  }

  @Override
  public QuestionnaireAPI get() {
    // Java evaluates these arguments left to right, so the auth-token provider runs first. A
    // provider yielding the wrong type fails its cast before the module call.
    return provideQuestionnaireService(
module,
    (AuthTokenInterceptor)authTokenInterceptorProvider.get(),
    (HttpLoggingInterceptor)httpLoggingInterceptorProvider.get(),
    (ChuckerInterceptor)chuckerInterceptorProvider.get(),
    (MockInterceptor)mockInterceptorProvider.get(),
    (HostSelectionInterceptor)hostSelectionInterceptorProvider.get());
  }
}
