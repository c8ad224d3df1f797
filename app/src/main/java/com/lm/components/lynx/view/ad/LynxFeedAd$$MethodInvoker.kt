/*
 * Routes a method name sent from Lynx to the matching call on a LynxFeedAd, passing the params and
 * callback straight through; getAd is the one entry that takes neither, and any name not listed
 * reaches the else branch, which answers the callback with the code 3.
 */
package com.lm.components.lynx.view.ad

import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.behavior.utils.LynxUIMethodInvoker

class `LynxFeedAd$$MethodInvoker` : LynxUIMethodInvoker<LynxFeedAd> {
    override fun invoke(ui: LynxFeedAd, method: String, params: ReadableMap, callback: Callback) {
        when (method) {
            "innerText" -> ui.innerText(params, callback)
            "getAd" -> ui.getAd()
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
