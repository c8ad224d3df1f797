/*
 * Callback that answers true unless a patch redirect supplies another Boolean.
 */
package com.bytedance.ralmedor.usercenter.feature.center

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class UserCenterActivityShowDiskCleanConfirmDialog2 internal constructor() : Function0<Boolean> {
    override fun invoke(): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxyResult =
                PatchProxy.proxy(this, changeQuickRedirect, false, 16199)
            if (patchProxyResult.isSupported) {
                // A claimed patch result is cast to Boolean, so a result of any other type throws
                // ClassCastException.
                return patchProxyResult.result as Boolean
            }
        }
        // Default answer when no redirect is set or the redirect declines.
        return true
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
