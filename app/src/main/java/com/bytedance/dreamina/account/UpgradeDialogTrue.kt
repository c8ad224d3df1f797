/*
 * A Boolean supplier that answers true unless an installed patch redirect handles the call and
 * supplies its own value.
 */
package com.bytedance.dreamina.account

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

object UpgradeDialogTrue : () -> Boolean {
    @JvmField @Transient @Volatile var robustFieldMap: Any? = null

    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 19000)
        }
    }

    override fun invoke(): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 19001)
            if (result.a) {
                return result.b as Boolean
            }
        }
        // No input or state is consulted before answering.
        return true
    }
}
