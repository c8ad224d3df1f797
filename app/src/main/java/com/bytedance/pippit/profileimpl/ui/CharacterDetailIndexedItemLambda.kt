/*
 * Transforms the list item at a given index; an out-of-range index throws.
 */
package com.bytedance.pippit.profileimpl.ui

class CharacterDetailIndexedItemLambda(
    private val transform: (Any?) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return transform(items[index])
    }
}
