/*
 * Holds one shared CacheBuilder constant, built with the value 16.
 */
package descriptors.annotations;

import cache.CacheBuilder;

public interface DescriptorCacheConstants {
    CacheBuilder CACHE_SIZE_16 = new CacheBuilder(16);
}
