/*
 * Supplies a ChuckerInterceptor by fetching the application Context from its provider on each
 * get() and handing it to RemoteModule.chuckerInterceptor, which builds the interceptor.
 */
package apis.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteModule_ChuckerInterceptorFactory implements Provider {
  private final RemoteModule module;

  private final Provider applicationContextProvider;

  public RemoteModule_ChuckerInterceptorFactory(
      RemoteModule module,
      Provider applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  public static ChuckerInterceptor chuckerInterceptor(RemoteModule instance, Context applicationContext) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides( instance.chuckerInterceptor(applicationContext));
  }

  public static RemoteModule_ChuckerInterceptorFactory create(RemoteModule module,
      Provider applicationContextProvider) {
    return new RemoteModule_ChuckerInterceptorFactory(module, applicationContextProvider);
  }

  @Override
  public ChuckerInterceptor get() {
    // The cast is needed because the raw Provider returns Object.
    return 
  chuckerInterceptor(
module,
    (Context)applicationContextProvider.get());
  }
}
