/*
 * Dispatches UI method calls by name to the matching LynxAdComponentView method, passing params
 * and callback through. Any name outside the seven listed invokes the callback with 3. A null view
 * for a listed name, or a null callback for an unlisted one, throws NullPointerException.
 */
package com.lm.components.lynx.view.ad

import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.behavior.utils.LynxUIMethodInvoker

open class `LynxAdComponentView$$MethodInvoker` : LynxUIMethodInvoker<LynxAdComponentView> {

    override fun invoke(view: LynxAdComponentView?, method: String, params: ReadableMap?, callback: Callback?) {
        when (method) {
            "innerText" -> view!!.innerText(params, callback)
            "boundingClientRect" -> view!!.boundingClientRect(params, callback)
            "takeScreenshot" -> view!!.takeScreenshot(params, callback)
            "fetchAccessibilityTargets" -> view!!.fetchAccessibilityTargets(params, callback)
            "requestUIInfo" -> view!!.requestUIInfo(params, callback)
            "requestAccessibilityFocus" -> view!!.requestAccessibilityFocus(params, callback)
            "scrollIntoView" -> view!!.scrollIntoView(params, callback)
            else -> callback!!.invoke(3)
        }
    }

}
