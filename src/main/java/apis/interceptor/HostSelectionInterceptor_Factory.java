package apis.interceptor;

import app.session.SessionStore;

import uh.a_2;

public final class HostSelectionInterceptor_Factory implements a_2 {
  private final a_2 appPreferencesProvider;

  public HostSelectionInterceptor_Factory(a_2 appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public HostSelectionInterceptor get() {
    // The provider is asked on every get() and its result cast to SessionStore; another type
    // throws ClassCastException.
    return newInstance((SessionStore) appPreferencesProvider.get());
  }

  public static HostSelectionInterceptor_Factory create(
      a_2 appPreferencesProvider) {
    return new HostSelectionInterceptor_Factory(appPreferencesProvider);
  }

  public static HostSelectionInterceptor newInstance(SessionStore appPreferences) {
    return new HostSelectionInterceptor(appPreferences);
  }
}
