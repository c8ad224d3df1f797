/*
 * Dispatches Lynx method calls by name to a UIList2Hooker, covering scrolling, cache setup, sticky
 * view removal, accessibility, layout queries, visible cells and screenshots. A name that matches
 * no branch invokes the callback with 3.
 */
package com.lm.components.lynx.view.list

import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.behavior.utils.LynxUIMethodInvoker

class `UIList2Hooker$$MethodInvoker` : LynxUIMethodInvoker<UIList2Hooker> {
    /**
     * obj 绑定对象
     * method 方法名字符串
     * params 参数
     * callback 回调
     */
    override
    operator fun invoke(obj: UIList2Hooker?, method: String, params: ReadableMap?, callback: Callback?) {
        // initCache and removeStickyView get neither params nor callback, so no reply is sent for
        // them from here. getScrollInfo and getVisibleCells get only the callback. Every branch
        // force-unwraps obj, and the fallback force-unwraps callback.
        when (method) {
            "scrollToPosition" -> obj!!.scrollToPosition(params, callback)
            "innerText" -> obj!!.innerText(params, callback)
            "scrollBy" -> obj!!.scrollBy(params, callback)
            "autoScroll" -> obj!!.autoScroll(params, callback)
            "boundingClientRect" -> obj!!.boundingClientRect(params, callback)
            "initCache" -> obj!!.initCache()
            "getScrollInfo" -> obj!!.getScrollInfo(callback)
            "removeStickyView" -> obj!!.removeStickyView()
            "takeScreenshot" -> obj!!.takeScreenshot(params, callback)
            "fetchAccessibilityTargets" -> obj!!.fetchAccessibilityTargets(params, callback)
            "getVisibleCells" -> obj!!.getVisibleCells(callback)
            "requestUIInfo" -> obj!!.requestUIInfo(params, callback)
            "requestAccessibilityFocus" -> obj!!.requestAccessibilityFocus(params, callback)
            "scrollIntoView" -> obj!!.scrollIntoView(params, callback)
            else -> callback!!.invoke(3)
        }
    }
}
