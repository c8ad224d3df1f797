/*
 * Defers replying to a JS callback with the account info from the CommonMethods instance's
 * sessionHandler. The info is read when invoke runs, not when the object is built.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.zenlafen.react.bridge.Callback

class CommonMethodsInvoke4(private val callback: Callback, private val realThis: CommonMethods) : () -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(callback, realThis, this, changeQuickRedirect, false, 109781)
        }
    }

    override fun invoke() {
        // If changeQuickRedirect is set and the PatchProxy result has a true a flag, invoke
        // returns early. In that case the callback never receives the account info.
        if (changeQuickRedirect != null) {
            val interceptResult = PatchProxy.a(this, changeQuickRedirect, false, 109782)
            if (interceptResult.a) {
                return
            }
        }

        LynxBridgeManager.callbackToJs(callback, realThis.sessionHandler.getAccountInfo())
    }
}
