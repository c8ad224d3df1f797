/*
 * Routes Lynx UI method calls by name to a LynxChatTextEditor. Each recognised name makes one call
 * on the editor and passes along the raw params and callback. Only getText and goBack are declared
 * on the editor itself.
 */
package com.lm.components.lynx.view.chatedit

import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.behavior.utils.LynxUIMethodInvoker

class `LynxChatTextEditor$$MethodInvoker` : LynxUIMethodInvoker<LynxChatTextEditor> {
    // Dispatches a Lynx UI method call to the editor by method name.
    override fun invoke(
        ui: LynxChatTextEditor,
        method: String,
        params: ReadableMap?,
        callback: Callback?
    ) {
        // An unrecognised name invokes the callback with 3, so the callback must be non-null here
        // or the force-unwrap throws NullPointerException.
        when (method) {
            "goBack" -> ui.goBack()
            "innerText" -> ui.innerText(params, callback)
            "boundingClientRect" -> ui.boundingClientRect(params, callback)
            "getText" -> ui.getText(callback)
            "takeScreenshot" -> ui.takeScreenshot(params, callback)
            "fetchAccessibilityTargets" -> ui.fetchAccessibilityTargets(params, callback)
            "requestUIInfo" -> ui.requestUIInfo(params, callback)
            "requestAccessibilityFocus" -> ui.requestAccessibilityFocus(params, callback)
            "scrollIntoView" -> ui.scrollIntoView(params, callback)
            else -> callback!!.invoke(3)
        }
    }
}
