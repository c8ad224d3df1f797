/*
 * Forwards the push component's log calls to BLog at matching levels. Info goes to i, warn to w,
 * and both error forms go to e, with the throwable kept for the cause variant. Each method returns
 * early when changeQuickRedirect is set and PatchProxy.a reports its a flag true. logDebug writes
 * nothing in either case.
 */
package com.lm.components.core.push

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.logservice.alog.BLog
import com.lm.components.push.depend.IPLog

class PushLog :IPLog{

    init {
        val redirect = changeQuickRedirect
        // Both outcomes of this check leave the object unchanged, so the call to PatchProxy.a is
        // its only effect.
        if(redirect != null && PatchProxy.a(this, redirect, false, 137637).a){
        }
    }

    companion object {
        /**
         * Hotfix hook: when a patch is loaded, it may take over each method
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun logInfo(tag: String, text: String) {
        val redirect = changeQuickRedirect
        if(redirect != null && PatchProxy.a(tag, text, this, redirect, false, 137639).a){
            return
        }
        BLog.i(tag,text)

    }

    override fun logWarn(tag: String, text: String) {
        val redirect = changeQuickRedirect
        if(redirect != null && PatchProxy.a(tag, text, this, redirect, false, 137634).a){
            return
        }
        BLog.w(tag,text)

    }

    override fun logError(tag: String, text: String) {
        val redirect = changeQuickRedirect
        if(redirect != null && PatchProxy.a(tag, text, this, redirect, false, 137635).a){
            return
        }
        BLog.e(tag,text)

    }

    override fun logErrorWithCause(
        tag: String,
        text: String,
        tr: Throwable
    ) {
        val redirect = changeQuickRedirect
        // The throwable is passed to PatchProxy.a together with tag and text, ahead of this
        // instance and the redirect.
        if(redirect != null && PatchProxy.a(tag, text, tr, this, redirect, false, 137640).a){
            return
        }
        BLog.e(tag, text ,tr)
    }

    override fun logDebug(tag: String, text: String) {
        val redirect = changeQuickRedirect
        if(redirect != null && PatchProxy.a(tag, text, this, redirect, false, 137638).a){
            return
        }
        // debug output is not forwarded to BLog
    }
}
