/*
 * Builds MockInterceptor objects from a SessionStore and an Android Context, both fetched from
 * injected providers each time get() runs. The argument order in get() matches newInstance:
 * preferences first, context second.
 */
package apis.interceptor;

import android.content.Context;

import app.session.SessionStore;

import javax.inject.Provider;

public final class MockInterceptor_Factory implements Provider {
  private final Provider appPreferencesProvider;

  /**
   * Its value is cast to android.content.Context in get().
   */
  private final Provider applicationContextProvider;

  public MockInterceptor_Factory(Provider appPreferencesProvider,
      Provider applicationContextProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public MockInterceptor get() {
    return newInstance((SessionStore) appPreferencesProvider.get(),
        (Context) applicationContextProvider.get());
  }

  /**
   * Returns a new factory per call; factories share nothing with each other.
   */
  public static MockInterceptor_Factory create(Provider appPreferencesProvider,
      Provider applicationContextProvider) {
    return new MockInterceptor_Factory(appPreferencesProvider, applicationContextProvider);
  }

  public static MockInterceptor newInstance(SessionStore appPreferences, Context context) {
    return new MockInterceptor(appPreferences, context);
  }
}
