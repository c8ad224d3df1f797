/*
 * Reports that the recording panel was cancelled: invoke finishes the bridge callback as a success
 * whose JSON body has result set to "cancel", then logs the cancellation. Cancellation therefore
 * reaches the caller as a success with a marker rather than a failure, so the caller tells the two
 * apart by the result field. A patch set in changeQuickRedirect may take over invoke, and then
 * neither the reply nor the log happens here.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.mimenix.log.BLog
import org.json.JSONObject

class PippitGlobalMethodCancelCallback(private val callback: Callback) :
    Function0<Unit> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun invoke() {
        // Hotfix hook: a patch may take over this call
        val swiftPatch = changeQuickRedirect
        if (swiftPatch != null && PatchProxy.a(this, swiftPatch, false, 110604).a) {
            return
        }
        val variousResult = JSONObject()
        variousResult.put("result", "cancel")
        BaseMethod.finishWithSuccess(callback, variousResult)
        BLog.i("PippitGlobalMethod", "openRecordingPanel onCanceled")
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val swiftPatch = changeQuickRedirect
        if (swiftPatch != null) {
            PatchProxy.a(callback, this, swiftPatch, false, 110603)
        }
    }

}
