/*
 * Dispatches a method name from Lynx to the matching call on a LynxCommonOpenLivePreview. Play and
 * stop ignore the params and callback, while every other listed name passes both through.
 */
package com.lm.components.lynx.view.videodocker

import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.behavior.utils.LynxUIMethodInvoker

class `LynxCommonOpenLivePreview$$MethodInvoker` : LynxUIMethodInvoker<LynxCommonOpenLivePreview> {
    override fun invoke(
        ui: LynxCommonOpenLivePreview,
        method: String?,
        params: ReadableMap?,
        callback: Callback?
    ) {
        // A null method name throws here. An unknown name reports code 3 through the callback,
        // which must then be non-null or that branch throws too.
        when (method!!) {
            "innerText" -> ui.innerText(params, callback)
            "boundingClientRect" -> ui.boundingClientRect(params, callback)
            "play" -> ui.play()
            "stop" -> ui.stop()
            "takeScreenshot" -> ui.takeScreenshot(params, callback)
            "fetchAccessibilityTargets" -> ui.fetchAccessibilityTargets(params, callback)
            "requestUIInfo" -> ui.requestUIInfo(params, callback)
            "requestAccessibilityFocus" -> ui.requestAccessibilityFocus(params, callback)
            "scrollIntoView" -> ui.scrollIntoView(params, callback)
            else -> callback!!.invoke(3)
        }

    }
}
