/*
 * Returns the transform applied to items[index], and an out-of-range index throws as plain list
 * access does.
 */
package com.bytedance.pippit.unifiedagent.impl.project

class ItemsTypeLookup(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return transform(items[index])
    }
}
