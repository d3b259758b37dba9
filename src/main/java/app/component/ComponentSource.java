package app.component;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Supplies the dependency component used for injection.
 */
public interface ComponentSource extends GeneratedComponentManager<Object> {
  /**
   * Returns the component that this object's fields are injected from.
   */
  Object component();

  @Override
  default Object generatedComponent() {
    return component();
  }
}
