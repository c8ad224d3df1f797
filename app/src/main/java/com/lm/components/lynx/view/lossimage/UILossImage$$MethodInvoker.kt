/*
 * Routes named UI method calls from Lynx to a UILossImage instance. The invoke method first offers
 * each call to the redirect held in changeQuickRedirect. If there is no redirect, or it does not
 * report the call handled, the when block sends one of seven known names to the same-named method
 * on the UI. The params and callback are passed through unchanged.
 */
package com.lm.components.lynx.view.lossimage

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.behavior.utils.LynxUIMethodInvoker

open class `UILossImage$$MethodInvoker` : LynxUIMethodInvoker<UILossImage?> {
    
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
    
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    
    init {
        // Hotfix hook; its result is ignored in a constructor.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 140712).a) {
        }
    }
    
    override fun invoke(
        ui: UILossImage?,
        method: String,
        params: ReadableMap?,
        callback: Callback?,
    ) {
        val redirect = changeQuickRedirect
        // When PatchProxy.a reports the call as handled through its a field, invoke returns at
        // once, so neither the UI nor the callback is touched here.
        if (redirect != null && PatchProxy.a(ui, method, params, callback, this, redirect, false, 140711).a) return
        // Every known branch uses ui!!, so a null ui throws NullPointerException for those names.
        // The fallback uses callback!!, so invoke(ui, "foo", null, null) throws instead of
        // replying.
        when (method) {
            "boundingClientRect" -> ui!!.boundingClientRect(params, callback)
            "innerText" -> ui!!.innerText(params, callback)
            "scrollIntoView" -> ui!!.scrollIntoView(params, callback)
            "takeScreenshot" -> ui!!.takeScreenshot(params, callback)
            "fetchAccessibilityTargets" -> ui!!.fetchAccessibilityTargets(params, callback)
            "requestUIInfo" -> ui!!.requestUIInfo(params, callback)
            "requestAccessibilityFocus" -> ui!!.requestAccessibilityFocus(params, callback)
            // reply with code 3 for unsupported method names
            else -> callback!!.invoke(3)
        }
    }
}
