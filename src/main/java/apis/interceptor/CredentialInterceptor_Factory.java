/*
 * Supplies CredentialInterceptor objects through the javax.inject Provider interface; get() and
 * newInstance() construct a new interceptor on each call, and create() returns one shared factory.
 */
package apis.interceptor;

import javax.inject.Provider;

public final class CredentialInterceptor_Factory implements Provider {
  @Override
  public CredentialInterceptor get() {
    return newInstance();
  }

  public static CredentialInterceptor_Factory create() {
    return InstanceHolder.instance();
  }

  public static CredentialInterceptor newInstance() {
    return new CredentialInterceptor();
  }

  public static final class InstanceHolder {
    /**
     * Created once, on first use of the holder class, so every create() call yields this same
     * object.
     */
    private static final CredentialInterceptor_Factory INSTANCE = new CredentialInterceptor_Factory();

    public static CredentialInterceptor_Factory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
