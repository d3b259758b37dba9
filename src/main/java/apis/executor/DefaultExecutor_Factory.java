/*
 * Supplies new DefaultExecutor objects through the javax.inject Provider interface; every get()
 * builds a fresh one, while create() always hands back the same factory.
 */
package apis.executor;

import javax.inject.Provider;

public final class DefaultExecutor_Factory implements Provider {
  @Override
  public DefaultExecutor get() {
    return newInstance();
  }

  public static DefaultExecutor_Factory create() {
    return InstanceHolder.instance();
  }

  public static DefaultExecutor newInstance() {
    return new DefaultExecutor();
  }

  /**
   * The single factory is built when this holder class is first initialized, so every create()
   * call returns that one object.
   */
  public static final class InstanceHolder {
    private static final DefaultExecutor_Factory INSTANCE = new DefaultExecutor_Factory();

    public static DefaultExecutor_Factory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
