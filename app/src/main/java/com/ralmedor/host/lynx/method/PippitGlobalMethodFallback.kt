/*
 * Chooses the fallback outcome. If the gate's no-argument shouldShowTip says yes, the callback is
 * finished as a success with no payload, and nothing is shown. Otherwise the PippitGlobalMethod
 * shows its fallback for the map and callback.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap

class PippitGlobalMethodFallback(
    private val callback: Callback,
    private val globalMethod: PippitGlobalMethod,
    private val map: ReadableMap
) : Function0<Unit> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun invoke() {
        // Hotfix hook: a patch may take over this call
        val swiftPatch = changeQuickRedirect
        if (swiftPatch != null && PatchProxy.a(this, swiftPatch, false, 110600).a) {
            return
        }
        // This overload takes no map, unlike the one in PippitGlobalMethodShowTip, so its answer
        // cannot depend on this request's data.
        if (PippitNativeHomepageHistoryNotificationGate.shouldShowTip()) {
            BaseMethod.finishWithSuccess(callback)
            return
        }
        globalMethod.showFallback(map, callback)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val swiftPatch = changeQuickRedirect
        if (swiftPatch != null) {
            PatchProxy.a(callback, globalMethod, map, this, swiftPatch, false, 110599)
        }
    }

}
