/*
 * A no-argument action with an empty body. Its invoke has no redirect check, so only object
 * initialization consults the patch hook.
 */
package com.bytedance.dreamina.account

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object UpgradeDialogEmpty : () -> Unit {
    @JvmField @Transient @Volatile var robustFieldMap: Any? = null

    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 19003)
        }
    }

    override fun invoke() {
    }
}
