/*
 * Callback run when a load-more request ends. On FAIL it toasts a load-failed message, then it
 * ends the layout's load-more state for every status, unless a patch redirect takes the call.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.ralmedor.inspiration.model.InspirationLoadStatus
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.mimenix.core.utils.getString
import com.mimenix.util.showToast

class LoadMoreFinishLambda(private val layout: SmartRefreshLayout) :
    Function1<InspirationLoadStatus, Unit> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        // Hotfix hook for the constructor; its result is not used.
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(layout, this, changeQuickRedirect, false, 4632)
        }
    }

    override fun invoke(status: InspirationLoadStatus) {
        if (changeQuickRedirect != null && PatchProxy.proxy(status, this, changeQuickRedirect, false, 4633).isSupported) {
            return
        }
        // Only FAIL shows the toast, and every other status skips it without notice.
        if (status == InspirationLoadStatus.FAIL) {
            showToast(getString(R.string.load_failed))
        }
        // Runs after the toast check for every status, FAIL included, so the load-more indicator
        // stops either way.
        layout.finishLoadMore()
    }
}
