/*
 * Turns a lambda taking an index and an image into one taking only the index, looking the image up
 * in the list; an out-of-range index throws.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.data.ProfileProductImage

private class ProfileProductDetailIndexedItem(
    private val block: (Int, ProfileProductImage) -> Any,
    private val items: List<ProfileProductImage>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return block(index, items[index])
    }
}
