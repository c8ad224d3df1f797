/*
 * Dispatches a method name sent from Lynx to the LynxJSONViewer method of the same name, handing
 * on the parameter map and callback, and answers any unrecognised name by invoking the callback
 * with 3.
 */
package com.lm.components.lynx.view.json

import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.behavior.utils.LynxUIMethodInvoker

class `LynxJSONViewer$$MethodInvoker` : LynxUIMethodInvoker<LynxJSONViewer> {
    override fun invoke(obj: LynxJSONViewer?, method: String, params: ReadableMap?, callback: Callback?) {
        // Every branch force-unwraps obj, so a null target throws. setData also force-unwraps
        // params and is not given the callback, so no reply is sent for it from here.
        when(method){
            "scrollIntoView" -> {obj!!.scrollIntoView(params, callback)}
            "setData" -> {obj!!.setData(params!!)}
            "fetchAccessibilityTargets" -> {obj!!.fetchAccessibilityTargets(params, callback)}
            "requestAccessibilityFocus" -> {obj!!.requestAccessibilityFocus(params, callback)}
            "innerText" -> {obj!!.innerText(params, callback)}
            "requestUIInfo" -> {obj!!.requestUIInfo(params, callback)}
            "boundingClientRect" -> {obj!!.boundingClientRect(params, callback)}
            "takeScreenshot" -> {obj!!.takeScreenshot(params, callback)}
            else -> callback!!.invoke(3)
        }
    }
}
