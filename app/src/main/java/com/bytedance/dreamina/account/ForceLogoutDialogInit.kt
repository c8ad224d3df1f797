/*
 * Adjusts the forced-logout dialog once its view exists: it finds a TextView by resource id inside
 * the given view and sets that TextView's gravity.
 */
package com.bytedance.dreamina.account

import android.view.View
import android.widget.TextView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

object ForceLogoutDialogInit : (View) -> Unit {
    @JvmField @Transient @Volatile var robustFieldMap: Any? = null

    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 18992)
        }
    }

    override fun invoke(view: View) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(view, this, redirect, false, 18993)
            if (result.a) {
                return
            }
        }
        // Center the dialog text horizontally
        view.findViewById<TextView>(2131952438).gravity = 1
    }
}
