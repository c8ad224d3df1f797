/*
 * selectFirst returns its first argument and never reads the second. It has no redirect check of
 * its own, while initialising the object still offers two calls to PatchProxy whose results are
 * ignored.
 */
package com.mimenix.ui.util

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object UpgradeStringUtil {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun selectFirst(first: Int, second: Int): Int {
        return first
    }
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(
                null,
                changeQuickRedirect,
                true,
                302841
            )
        }
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(
                this,
                changeQuickRedirect,
                false,
                302842
            )
        }
    }
}
