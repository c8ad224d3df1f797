/*
 * Singleton click handler that ignores the clicked View and shows a fixed toast text, unless an
 * installed patch redirect claims the call first.
 */
package com.bytedance.ralmedor.inspiration

import android.view.View
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.util.showToast

object InspirationShareToastAction : Function1<View, Unit> {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        // Hotfix hook for the constructor; its result is not used.
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(this, changeQuickRedirect, false, 4621)
        }
    }

    override fun invoke(view: View) {
        if (changeQuickRedirect != null && PatchProxy.proxy(view, this, changeQuickRedirect, false, 4622).isSupported) {
            return
        }
        // Reached only when no redirect is set or the proxy reports the call unsupported.
        showToast("分享")
    }
}
