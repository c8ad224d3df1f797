/*
 * Holds a pager's current page and tab index as an immutable value that is compared field by
 * field.
 */
package com.bytedance.ralmedor.viewmodel

import com.bytedance.hotfix.base.ChangeQuickRedirect

data class ImagePagerState(val currentPage: Int, val tabIndex: Int) {

    /**
     * Two states are equal only when both currentPage and tabIndex match, which are the same
     * fields the generated hashCode uses, so equal states hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImagePagerState) return false

        if (currentPage != other.currentPage) return false
        return tabIndex == other.tabIndex
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
