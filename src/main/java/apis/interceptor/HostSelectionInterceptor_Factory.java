/*
 * Builds HostSelectionInterceptor objects; each get() pulls a SessionStore from the stored
 * provider and passes it to the constructor.
 */
package apis.interceptor;

import app.session.SessionStore;

import javax.inject.Provider;

public final class HostSelectionInterceptor_Factory implements Provider {
  /**
   * Raw provider whose value get() casts to SessionStore; the interceptor receives whatever the
   * provider returns at that call.
   */
  private final Provider appPreferencesProvider;

  public HostSelectionInterceptor_Factory(Provider appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public HostSelectionInterceptor get() {
    return newInstance((SessionStore) appPreferencesProvider.get());
  }

  public static HostSelectionInterceptor_Factory create(
      Provider appPreferencesProvider) {
    return new HostSelectionInterceptor_Factory(appPreferencesProvider);
  }

  public static HostSelectionInterceptor newInstance(SessionStore appPreferences) {
    return new HostSelectionInterceptor(appPreferences);
  }
}
