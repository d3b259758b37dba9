package app.cache;

import java.util.concurrent.ConcurrentMap;

import cachekeys.CacheKeyLambda;

import fallbackkeys.FallbackKeyLambda;

import keyed.KeyedRegistry;

import settings.Settings;

/**
 * Stores {@link Settings} objects in one of two keyed registries.
 * The key extracted by the extractor of {@link #cache} decides which one:
 * "001" routes to {@link #fallbackCache}, anything else to {@link #cache}.
 */
public final class DualKeyCache implements ObjectStore {

    // Used when the key extracted for cache is "001"
    public final KeyedRegistry fallbackCache = new KeyedRegistry(new FallbackKeyLambda(23));

    // Used for every other key
    public final KeyedRegistry cache       = new KeyedRegistry(new CacheKeyLambda(23));

    // Stores the settings object under the key extracted by the chosen registry
    @Override
    public void store(Settings settings) {
        // The decision always uses the extractor of cache, even when the settings end up in
        // fallbackCache.
        KeyedRegistry targetCache = cache;
        Object primaryKey;

        // A non-String key throws ClassCastException and a null key throws NullPointerException
        // before any routing happens.
        if (((String) ((KeyExtractor) targetCache.keyExtractor).extractKey(settings)).equals("001")) {
            targetCache = fallbackCache;
        }
        // Extracted again with the chosen registry's own extractor, so the fallback entry is
        // stored under its own key, not "001".
        primaryKey = ((KeyExtractor) targetCache.keyExtractor).extractKey(settings);

        ConcurrentMap map = (ConcurrentMap) targetCache.map ;
        // An existing entry under the same key is replaced.
        map.put(primaryKey, settings);
    }
}
