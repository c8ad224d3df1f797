/*
 * Dispatches a Lynx UI method call by name to the matching LynxCutSameBannerAd method, forwarding
 * params and callback unchanged. Unlike the feed ad, there is no getAd entry here, so that name
 * falls to the else branch and the callback gets code 3.
 */
package com.lm.components.lynx.view.ad.banner

import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.behavior.utils.LynxUIMethodInvoker

class `LynxCutSameBannerAd$$MethodInvoker`  : LynxUIMethodInvoker<LynxCutSameBannerAd> {
    override fun invoke(ui: LynxCutSameBannerAd, method: String, params: ReadableMap, callback: Callback) {
        when (method) {
            "innerText" -> ui.innerText(params, callback)
            "boundingClientRect" -> ui.boundingClientRect(params, callback)
            "takeScreenshot" -> ui.takeScreenshot(params, callback)
            "fetchAccessibilityTargets" -> ui.fetchAccessibilityTargets(params, callback)
            "requestUIInfo" -> ui.requestUIInfo(params, callback)
            "requestAccessibilityFocus" -> ui.requestAccessibilityFocus(params, callback)
            "scrollIntoView" -> ui.scrollIntoView(params, callback)

            // unknown method
            else -> callback.invoke(3)
        }
    }
}
