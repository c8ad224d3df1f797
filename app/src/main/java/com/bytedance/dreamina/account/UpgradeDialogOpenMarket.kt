/*
 * Opens the app market entry for this app's own package through AppMarketUtils, using the
 * application held by ModuleCommon, then reports true. A patch redirect can replace both the
 * action and the result.
 */
package com.bytedance.dreamina.account

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.utils.AppMarketUtils
import com.mimenix.infrastructure.base.ModuleCommon

object UpgradeDialogOpenMarket : () -> Boolean {
    @JvmField @Transient @Volatile var robustFieldMap: Any? = null

    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 18997)
        }
    }

    override fun invoke(): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18998)
            if (result.a) {
                return result.b as Boolean
            }
        }
        AppMarketUtils.openMarket(ModuleCommon.application, ModuleCommon.application.packageName)
        // True is returned whether or not the market opened, since openMarket's outcome is not
        // used.
        return true
    }
}
