/*
 * Returns the mapper's result for the list element at the given index.
 */
package com.bytedance.pippit.inputbox.panel.impl

class HalfAlbumSelectionFooterItemLookup(
    private val mapper: (Any?) -> Any?,
    private val list: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int) = mapper(list[index])
}
