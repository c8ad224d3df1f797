/*
 * Passes a message, throwable and extra info unchanged to Ensure.a. The call is skipped when
 * changeQuickRedirect is set and PatchProxy's result has its a flag set.
 */
package com.lm.components.npth.service

import com.bytedance.crash.Ensure
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class EnsureImpl {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(arrayOfNulls<Any>(0), this, redirect, false, 141588)
        }
    }

    fun ensure(message: String?, t: Throwable?, extraInfo: String?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(arrayOf<Any?>(message, t, extraInfo), this, redirect, false, 141587).a) {
            return
        }
        Ensure.a(message, t, extraInfo)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
