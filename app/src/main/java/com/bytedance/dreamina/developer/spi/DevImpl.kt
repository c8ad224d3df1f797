/*
 * Routes developer-menu intents to MockTest debug screens as the DevApi implementation. Each call
 * first goes to PatchProxy, and if the proxy reports it handled the call, the normal dispatch is
 * skipped.
 */
package com.bytedance.dreamina.developer.spi

import com.bytedance.dreamina.developer.mook.MockTest
import com.bytedance.dreamina.mainapi.DevApi
import com.bytedance.dreamina.mainapi.model.DevIntent
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class DevImpl : DevApi {
    companion object {
        // Set by the hotfix framework; when a patch handles a call, the original body is skipped
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            // The proxy's result is not checked here, so construction goes on either way.
            PatchProxy.a(this, changeQuickRedirect, false, 28712)
        }
    }

    override fun handleIntent(intent: DevIntent) {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(intent, this, changeQuickRedirect, false, 28711)
            if (proxy.a) {
                return
            }
        }
        // Dispatches on the intent subtype and hands its context on, while any other subtype falls
        // through with no action.
        when (intent) {
            is DevIntent.OnTestClick -> {
                MockTest.showMixedMaterialPreview(intent.context)
            }

            is DevIntent.OnLynxClick -> {
                MockTest.onLynxDebugClick(intent.context)
            }
        }
    }
}
