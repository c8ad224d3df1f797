/*
 * Routes a notification request by its toast_type string. "toast" goes to showToast, "action" goes
 * to showAction, and "banner" or any other value goes to showBanner. Every branch first asks the
 * gate's shouldSkip with the map and flag, and it shows nothing when the answer is to skip. No
 * branch finishes the callback itself, and only the action path passes the callback on.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap

class PippitGlobalMethodToastDispatcher(
    private val map: ReadableMap,
    private val flag: Boolean,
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
        if (swiftPatch != null && PatchProxy.a(this, swiftPatch, false, 110577).a) {
            return
        }
        // Matching is exact and case-sensitive; for example, "Toast" falls through to else and
        // shows a banner.
        when (map.getString("toast_type")) {
            "toast" -> {
                if (!PippitNativeHomepageHistoryNotificationGate.shouldSkip(map, flag)) {
                    globalMethod.showToast(map)
                }
            }

            "banner" -> {
                if (!PippitNativeHomepageHistoryNotificationGate.shouldSkip(map, flag)) {
                    globalMethod.showBanner(map)
                }
            }

            "action" -> {
                if (!PippitNativeHomepageHistoryNotificationGate.shouldSkip(map, flag)) {
                    // Only this branch hands both the callback and the flag onward, so any reply
                    // for an action request must come from showAction.
                    globalMethod.showAction(map, callback, flag)
                }
            }

            else -> {
                // Unknown types are handled the same way as "banner", including the skip check.
                if (!PippitNativeHomepageHistoryNotificationGate.shouldSkip(map, flag)) {
                    globalMethod.showBanner(map)
                }
            }
        }
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val swiftPatch = changeQuickRedirect
        if (swiftPatch != null) {
            PatchProxy.a(map, flag, globalMethod, callback, this, swiftPatch, false, 110578)
        }
    }

}
