/*
 * Resolves an index to typeOf of the item there; the result may be null.
 */
package com.bytedance.pippit.profileimpl.ui

internal class CharacterListBodyItemTypeAt(
    private val typeOf: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return typeOf(items[index])
    }
}
