package apis.interceptor;

import android.content.Context;

import app.session.SessionStore;

import uh.a_2;

public final class MockInterceptor_Factory implements a_2 {
  private final a_2 appPreferencesProvider;

  private final a_2 applicationContextProvider;

  public MockInterceptor_Factory(a_2 appPreferencesProvider,
      a_2 applicationContextProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public MockInterceptor get() {
    // Providers are resolved on every call, preferences before context; the second must yield a
    // Context or the cast throws.
    return newInstance((SessionStore) appPreferencesProvider.get(),
        (Context) applicationContextProvider.get());
  }

  public static MockInterceptor_Factory create(a_2 appPreferencesProvider,
      a_2 applicationContextProvider) {
    return new MockInterceptor_Factory(appPreferencesProvider, applicationContextProvider);
  }

  public static MockInterceptor newInstance(SessionStore appPreferences, Context context) {
    return new MockInterceptor(appPreferences, context);
  }
}
