/*
 * Chooses between reporting a tip and opening the recording panel. invoke asks the gate, with this
 * request's map, whether a tip should show. If so, it finishes the callback with tipResult 1 and
 * action "show". Otherwise it delegates to PippitGlobalMethod.openRecordingPanel with the same map
 * and callback.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import org.json.JSONObject

class PippitGlobalMethodShowTip(
    private val map: ReadableMap,
    private val callback: Callback,
    private val globalMethod: PippitGlobalMethod
) : Function0<Unit> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun invoke() {
        // Hotfix hook: a patch may take over this call
        val swiftPatch = changeQuickRedirect
        if (swiftPatch != null && PatchProxy.a(this, swiftPatch, false, 110592).a) {
            return
        }
        if (PippitNativeHomepageHistoryNotificationGate.shouldShowTip(map)) {
            val variousResult = JSONObject()
            variousResult.put("tipResult", 1)
            variousResult.put("action", "show")
            BaseMethod.finishWithSuccess(callback, variousResult)
            // Returning here keeps the recording panel from opening after the tip result has
            // already been sent through the callback.
            return
        }
        globalMethod.openRecordingPanel(map, callback)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Runs on construction with the map, callback and globalMethod whenever changeQuickRedirect is
     * set; the proxy's result is ignored.
     */
    init {
        val swiftPatch = changeQuickRedirect
        if (swiftPatch != null) {
            PatchProxy.a(map, callback, globalMethod, this, swiftPatch, false, 110591)
        }
    }

}
