/*
 * Semantics lambda that sets no properties on its receiver. When changeQuickRedirect is non-null,
 * invoke first passes the call to PatchProxy.a and returns early if that result's a flag is true.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object ClearSemanticsAction : (SemanticsPropertyReceiver) -> Unit {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(null, redirect, true, 78108)
            PatchProxy.a(this, redirect, false, 78109)
        }
    }

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val redirect = changeQuickRedirect
        // A true a flag means the redirect handled the call, so the empty body is skipped.
        if (redirect != null && PatchProxy.a(semantics, this, redirect, false, 78107).a) {
            return
        }
        // Sets no properties, so all semantics of the node are cleared.
    }
}
