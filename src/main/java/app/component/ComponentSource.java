package app.component;

/**
 * Supplies the dependency component used for injection.
 */
public interface ComponentSource {
  /**
   * Returns the component that this object's fields are injected from.
   */
  Object component();
}
