/*
 * View callback that finds a TextView inside the given view, centers it horizontally (gravity 1 is
 * Gravity.CENTER_HORIZONTAL) and sets its text color from resources, unless a patch redirect
 * handles the call.
 */
package com.bytedance.ralmedor.usercenter.feature.center

import android.view.View
import android.widget.TextView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class UserCenterActivityShowDiskCleanConfirmDialog3 internal constructor() : Function1<View, Unit> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(view: View) {
        if (changeQuickRedirect != null && PatchProxy.proxy(view, this, changeQuickRedirect, false, 16202).isSupported) {
            return
        }
        // If no view has this id, findViewById returns null and the next call throws.
        val titleView = view.findViewById<TextView>(2131952438)
        titleView.setGravity(1)
        titleView.setTextColor(titleView.resources.getColor(2131232194))
    }
}
