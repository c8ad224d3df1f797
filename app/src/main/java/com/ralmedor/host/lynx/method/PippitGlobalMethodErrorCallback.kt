/*
 * Turns a recording-panel error message into a bridge failure: invoke finishes the callback with
 * the error text as the failure message, then logs it under the PippitGlobalMethod tag. When
 * changeQuickRedirect is set, a patch may take the call, and then neither the failure reply nor
 * the log happens here.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.mimenix.log.BLog

class PippitGlobalMethodErrorCallback(
    private val callback: Callback
) : Function1<String, Unit> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun invoke(error: String) {
        // Hotfix hook: a patch may take over this call
        val swiftPatch = changeQuickRedirect
        if (swiftPatch != null && PatchProxy.a(error, this, swiftPatch, false, 110606).a) {
            return
        }
        BaseMethod.finishWithFailure(callback, msg = error)
        BLog.i("PippitGlobalMethod", "openRecordingPanel error $error")
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val swiftPatch = changeQuickRedirect
        if (swiftPatch != null) {
            PatchProxy.a(callback, this, swiftPatch, false, 110605)
        }
    }

}
