/*
 * Routes UI method calls for the range-wave element by name. setCurrentTime receives only the
 * parameter map, while the seven generic UI queries get both the map and the callback. Any other
 * name, including the playback names the plain audio element accepts, invokes the callback with 3.
 * An installed patch redirect that reports the call handled makes invoke return without
 * dispatching.
 */
package com.lm.components.lynx.view.audio

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.behavior.utils.LynxUIMethodInvoker

class `LynxRangeWaveAudio$$MethodInvoker` : LynxUIMethodInvoker<LynxRangeWaveAudio?> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 140449)
        }
    }

    override fun invoke(
        lynxRangeWaveAudio: LynxRangeWaveAudio?,
        s: String,
        readableMap: ReadableMap?,
        callback: Callback?,
    ) {
        if (changeQuickRedirect != null && PatchProxy.a(
                lynxRangeWaveAudio,
                s,
                readableMap,
                callback,
                this, changeQuickRedirect, false, 140450
            ).a) {
            return
        }
        // The target must be non-null for every listed name, and the callback must be non-null for
        // unknown names, since each branch dereferences them with !!.
        when (s) {
            "setCurrentTime" -> lynxRangeWaveAudio!!.setCurrentTime(readableMap)
            "innerText" -> lynxRangeWaveAudio!!.innerText(readableMap, callback)
            "requestUIInfo" -> lynxRangeWaveAudio!!.requestUIInfo(readableMap, callback)
            "scrollIntoView" -> lynxRangeWaveAudio!!.scrollIntoView(readableMap, callback)
            "boundingClientRect" -> lynxRangeWaveAudio!!.boundingClientRect(readableMap, callback)
            "takeScreenshot" -> lynxRangeWaveAudio!!.takeScreenshot(readableMap, callback)
            "requestAccessibilityFocus" -> lynxRangeWaveAudio!!.requestAccessibilityFocus(readableMap, callback)
            "fetchAccessibilityTargets" -> lynxRangeWaveAudio!!.fetchAccessibilityTargets(
                readableMap,
                callback
            )
            else -> callback!!.invoke(3)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
