/*
 * Holds one shared CacheFactory constant, built with the value 17.
 */
package descriptors.annotations;

import cache.CacheFactory;

public interface DescriptorBuilderConstants {
    CacheFactory CACHE_SIZE_17 = new CacheFactory(17);
}
