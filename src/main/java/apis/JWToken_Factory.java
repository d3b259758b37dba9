/*
 * Supplies a new JWToken on each get(), built from the SessionStore that the wrapped provider
 * yields at that moment; newInstance builds one from a store already at hand.
 */
package apis;

import javax.inject.Provider;

import app.session.SessionStore;

public final class JWToken_Factory implements Provider {
  private final Provider appPreferencesProvider;

  public JWToken_Factory(Provider appPreferences) {
    this.appPreferencesProvider = appPreferences;
  }

  public static JWToken_Factory create(Provider appPreferences) {
    return new JWToken_Factory(appPreferences);
  }

  public static JWToken newInstance(SessionStore appPreferences) {
    return new JWToken(appPreferences);
  }

  @Override
  public JWToken get() {
    // The raw Provider yields Object, so anything but a SessionStore fails here with a
    // ClassCastException.
    return newInstance(
  
((SessionStore)appPreferencesProvider.get())

);
  }
}
