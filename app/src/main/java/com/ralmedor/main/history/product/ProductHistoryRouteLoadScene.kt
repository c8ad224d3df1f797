package com.ralmedor.main.history.product

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

// Hotfix redirect checked by the functions of this file
@JvmField
var loadScenePatchRedirect: ChangeQuickRedirect? = null

/**
 * Blank ids count as absent, so a TAB entry whose ids are only whitespace still loads "initial".
 */
fun resolveLoadScene(routeContext: ProductHistoryRouteContext): String {
    val patchRedirect = loadScenePatchRedirect
    if (patchRedirect != null) {
        val proxy = PatchProxy.dispatch(
            routeContext,
            null,
            patchRedirect,
            true,
            116218
        )
        if (proxy.isSupported) {
            return proxy.result as String
        }
    }

    // Only a plain tab entry without a target or result id loads the initial scene
    val hasSpecificTarget = !routeContext.targetId.isNullOrBlank() || !routeContext.resultId.isNullOrBlank()
    
    return if (routeContext.source == ProductHistoryRouteSource.TAB && !hasSpecificTarget) {
        "initial"
    } else {
        "route_open"
    }
}
