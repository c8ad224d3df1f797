/*
 * A singleton (String) -> Unit that displays the message it receives with showToast, so it can be
 * passed wherever a message callback is expected.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.util.showToast
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

object CollectPreviewActionsShowToast : (String) -> Unit {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 94702)
        }
    }

    override fun invoke(message: String) {
        val redirect = changeQuickRedirect
        // When changeQuickRedirect is set and PatchProxy.a's result has a true, invoke returns and
        // no toast is shown.
        if (redirect != null && PatchProxy.a(message, this, redirect, false, 94700).a) {
            return
        }
        showToast(message)
    }
}
