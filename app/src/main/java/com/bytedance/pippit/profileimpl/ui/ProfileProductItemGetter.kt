package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.data.ProfileProduct

// Applies the function to the item at the given grid index.
class ProfileProductItemGetter(
    private val function: (ProfileProduct) -> Any?,
    private val list: List<ProfileProduct>
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when index falls outside list.
     */
    override fun invoke(index: Int): Any? = function(list[index])
}
