/*
 * Handles a forced logout by writing one info line under AccountFacade's tag and returning true.
 * When an installed patch handles the call, the redirect's Boolean is returned instead.
 */
package com.bytedance.dreamina.account

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.log.BLog

object ForceLogoutCallback : () -> Boolean {
    @JvmField @Transient @Volatile var robustFieldMap: Any? = null

    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 18989)
        }
    }

    override fun invoke(): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18990)
            if (result.a) {
                return result.b as Boolean
            }
        }
        BLog.info(AccountFacade.TAG, "force log out")
        // Nothing on this path can yield false; only a redirect can return a different value.
        return true
    }
}
