/*
 * Gates the info panel: invoke asks PippitNativeHomepageHistoryNotificationGate whether the panel
 * for this map should be skipped. If it should not, invoke has the PippitGlobalMethod show the
 * panel with the same map and callback.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap

class PippitGlobalMethodCheckedAction(
    private val map: ReadableMap,
    private val globalMethod: PippitGlobalMethod,
    private val callback: Callback
) : Function0<Unit> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun invoke() {
        // Hotfix hook: a patch may take over this call
        val swiftPatch = changeQuickRedirect
        if (swiftPatch != null && PatchProxy.a(this, swiftPatch, false, 110593).a) {
            return
        }
        // On a skip, invoke returns without touching the callback, so this class sends no reply in
        // that case.
        if (PippitNativeHomepageHistoryNotificationGate.shouldSkipPanel(map)) {
            return
        }
        globalMethod.showInfoPanel(map, callback)
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Runs on construction with all three arguments whenever changeQuickRedirect is set; the
     * proxy's result is ignored.
     */
    init {
        val swiftPatch = changeQuickRedirect
        if (swiftPatch != null) {
            PatchProxy.a(map, globalMethod, callback, this, swiftPatch, false, 110594)
        }
    }

}
