/*
 * Single-method contract for placing a Settings object into some store.
 */
package app.cache;

import settings.Settings;

public interface ObjectStore {
    void store(Settings settings);
}
