/*
 * Dispatches UI method calls for LynxImageViewer by name to the matching methods it inherits,
 * passing params and callback through unchanged, so each recognised name reaches exactly one
 * method.
 */
package com.lm.components.lynx.view.gallery

import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.behavior.utils.LynxUIMethodInvoker

/**
 * explain | 图片图片方法处理器
 */
class `LynxImageViewer$$MethodInvoker` constructor() : LynxUIMethodInvoker<LynxImageViewer> {
    override fun invoke(ui: LynxImageViewer, method: String, params: ReadableMap, callback: Callback) {
        // A name outside the seven listed calls no method, and the callback is invoked once with
        // the code 3 alone.
        when(method){
            "scrollIntoView" -> ui.scrollIntoView(params, callback)
            "innerText" -> ui.innerText(params, callback)
            "boundingClientRect" -> ui.boundingClientRect(params, callback)
            "takeScreenshot" -> ui.takeScreenshot(params, callback)
            "fetchAccessibilityTargets" -> ui.fetchAccessibilityTargets(params, callback)
            "requestUIInfo" -> ui.requestUIInfo(params, callback)
            "requestAccessibilityFocus" -> ui.requestAccessibilityFocus(params, callback)
            // Unknown method
            else -> callback.invoke(3)
        }
    }
}
