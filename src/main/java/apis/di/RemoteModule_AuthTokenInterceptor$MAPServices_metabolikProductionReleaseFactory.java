/*
 * Builds an AuthTokenInterceptor by passing a SessionStore and a GlobalRepository, each fetched
 * from its own provider, to the RemoteModule method of the same name. The static method makes the
 * call and checks for null. get() only gathers the arguments, so every path applies one rule: a
 * null from the module is never handed out.
 */
package apis.di;

import apis.interceptor.AuthTokenInterceptor;
import apis.repository.GlobalRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.session.SessionStore;

public final class RemoteModule_AuthTokenInterceptor$MAPServices_metabolikProductionReleaseFactory implements Provider {
  private final RemoteModule module;

  private final Provider appPreferencesProvider;

  private final Provider globalRepositoryProvider;

  public RemoteModule_AuthTokenInterceptor$MAPServices_metabolikProductionReleaseFactory(
      RemoteModule module,
      Provider appPreferencesProvider,
      Provider globalRepositoryProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  public static AuthTokenInterceptor authTokenInterceptor$MAPServices_metabolikProductionRelease(
      RemoteModule instance,
      SessionStore appPreferences,
      GlobalRepository globalRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never see null.
    return Preconditions.checkNotNullFromProvides( instance.authTokenInterceptor$MAPServices_metabolikProductionRelease(appPreferences, globalRepository));
  }

  public static RemoteModule_AuthTokenInterceptor$MAPServices_metabolikProductionReleaseFactory create(
      RemoteModule module,
      Provider appPreferencesProvider,
      Provider globalRepositoryProvider) {
    return new RemoteModule_AuthTokenInterceptor$MAPServices_metabolikProductionReleaseFactory(
        module,
        appPreferencesProvider,
        globalRepositoryProvider);
  }

  @Override
  public AuthTokenInterceptor get() {
    // Both providers are asked on every get(), session store first. Whether the same instances
    // come back depends on those providers, not on this class.
    return 
  authTokenInterceptor$MAPServices_metabolikProductionRelease(
module,
    (SessionStore)appPreferencesProvider.get(),
    (GlobalRepository)globalRepositoryProvider.get());
  }
}
