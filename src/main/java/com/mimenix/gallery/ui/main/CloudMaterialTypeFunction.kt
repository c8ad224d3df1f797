/*
 * Maps a nullable type code to a CloudMaterialLayout's login bottom padding. Type 1 gets 50dp
 * converted to whole pixels, and every other value, null included, gets zero.
 */
package com.mimenix.gallery.ui.main

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.ui.cloud.CloudMaterialLayout
import com.mimenix.ui.util.DisplayUtils

class CloudMaterialTypeFunction(
    private val layout: CloudMaterialLayout
) : (Int?) -> Unit {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(arrayOf(layout), this, changeQuickRedirect, false, 168747)
        }
    }

    override fun invoke(type: Int?) {
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf(type), this, changeQuickRedirect, false, 168748).isSupported) {
            return
        }
        // For example, 1 sets dpToPxRounded(50), while 0, 2 or null all reset the padding to 0.
        if (type != 1) {
            layout.setLoginPaddingBottom(0)
        } else {
            layout.setLoginPaddingBottom(DisplayUtils.dpToPxRounded(50))
        }
    }
}
