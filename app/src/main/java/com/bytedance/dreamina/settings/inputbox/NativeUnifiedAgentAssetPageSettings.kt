/*
 * Gives a switch whose isEnabled returns true with no condition; its init block calls PatchProxy
 * only when changeQuickRedirect is set.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object NativeUnifiedAgentAssetPageSettings {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 36233).a) {
            if (changeQuickRedirect != null) {
                PatchProxy.a(this, changeQuickRedirect, false, 36234)
            }
        }
    }

    fun isEnabled(): Boolean {
        return true
    }
}
