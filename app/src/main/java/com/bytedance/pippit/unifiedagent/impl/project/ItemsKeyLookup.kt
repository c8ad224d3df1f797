/*
 * Returns the transform of the item at the given index, and an index outside items throws.
 */
package com.bytedance.pippit.unifiedagent.impl.project

class ItemsKeyLookup(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return transform(items[index])
    }
}
