/*
 * A callback that accepts any value, including null, and discards it;
 * AccountFacadeUserInfoUpdateTask passes it as the result handler when it sends an event.
 */
package com.bytedance.dreamina.account

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object AccountFacadeNoOpCallback : (Any?) -> Unit {
    @JvmField @Transient @Volatile var robustFieldMap: Any? = null

    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 18980)
        }
    }

    override fun invoke(it: Any?) {
    }
}
