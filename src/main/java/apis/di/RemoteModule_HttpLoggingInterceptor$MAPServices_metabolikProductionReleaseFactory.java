/*
 * Supplies an HttpLoggingInterceptor by calling the RemoteModule method of the same name. It takes
 * no other inputs, so its result depends only on the module passed at construction.
 */
package apis.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RemoteModule_HttpLoggingInterceptor$MAPServices_metabolikProductionReleaseFactory implements Provider {
	
  private final RemoteModule module;

  public static HttpLoggingInterceptor httpLoggingInterceptor$MAPServices_metabolikProductionRelease(RemoteModule instance) {
    // A null from the module method becomes a NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides( instance.httpLoggingInterceptor$MAPServices_metabolikProductionRelease());
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Each call goes back to the module, and nothing is cached here.
    return httpLoggingInterceptor$MAPServices_metabolikProductionRelease(
module
);
  }

  public RemoteModule_HttpLoggingInterceptor$MAPServices_metabolikProductionReleaseFactory(RemoteModule module) {
    this.module = module;
  }

  public static RemoteModule_HttpLoggingInterceptor$MAPServices_metabolikProductionReleaseFactory create(
      RemoteModule module) {
    return new RemoteModule_HttpLoggingInterceptor$MAPServices_metabolikProductionReleaseFactory(
        module);
  }
}
