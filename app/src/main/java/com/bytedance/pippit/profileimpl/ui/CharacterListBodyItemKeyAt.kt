/*
 * Turns an index into a key by applying keyOf to that item of items.
 */
package com.bytedance.pippit.profileimpl.ui

internal class CharacterListBodyItemKeyAt(
    private val keyOf: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return keyOf(items[index])
    }
}
