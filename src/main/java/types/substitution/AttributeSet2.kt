/*
 * Builds an attribute set by storing each list item in the inherited arrayMap under the id that
 * the shared idRegistry gives its class. Storage starts as a one-element map and is replaced by a
 * full ArrayMap when a second, different id appears.
 */
package types.substitution

import kotlin.reflect.KClass
import util.ArrayMap
import util.AttributeArrayOwner
import util.OneElementArrayMap

class AttributeSet2(list: List<AttributeItem>) : AttributeArrayOwner() {
    companion object {
        val idRegistry: IdRegistry<KClass<out AttributeItem>> = IdRegistry()
        val EMPTY = AttributeSet2(emptyList())
    }

    init {
        list.forEach { attribute ->
            // the registry id is taken from the attribute's class
            attribute as AttributeItemImpl
            val id = idRegistry.idOf(attribute::class)
            // grow the storage from a single-element map to a full map when needed
            when (arrayMap.size()) {
                0 -> arrayMap = OneElementArrayMap(attribute, id)
                1 -> {
                    val oneElementMap = (arrayMap as OneElementArrayMap<AttributeItem>)
                    val existingId = oneElementMap.key
                    // A repeat of the stored id swaps in the newer attribute and keeps the
                    // one-element form.
                    if (existingId == id) {
                        arrayMap = OneElementArrayMap(attribute, id)
                    } else {
                        // For ids 3 then 5, both entries move into a new ArrayMap, so later items
                        // reach the else branch.
                        arrayMap = ArrayMap<AttributeItem>()
                        arrayMap.put(existingId, oneElementMap.value)
                        arrayMap.put(id, attribute)
                    }
                }
                else -> {
                    arrayMap.put(id, attribute)
                }
            }
        }
    }
}
