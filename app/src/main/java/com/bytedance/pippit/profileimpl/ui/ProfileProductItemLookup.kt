package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.data.ProfileProductImage

class ProfileProductItemLookup(
    private val items: List<ProfileProductImage>,
) : (Int) -> Any? {
    // Reads the item at the index; no content type is reported.
    override fun invoke(index: Int): Any? {
        // An index outside the list throws here, although the value is discarded.
        items[index]
        return null
    }
}
