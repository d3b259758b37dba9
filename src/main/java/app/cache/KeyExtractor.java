package app.cache;

import settings.Settings;

/**
 * Extracts the key to use for caching Settings.
 */
public interface KeyExtractor {
    /**
     * DualKeyCache casts what cache's extractor returns to String.
     */
    Object extractKey(Settings settings);
}
