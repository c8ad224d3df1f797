/*
 * Function object that ignores its argument and always returns null.
 */
package com.bytedance.pippit.inputbox.panel.impl

object HalfAlbumSelectionFooterItemKeyNull : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
