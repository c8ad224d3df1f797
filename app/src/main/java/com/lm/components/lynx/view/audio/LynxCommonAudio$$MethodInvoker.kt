/*
 * Routes UI method calls for the audio component by name. invoke receives a LynxCommonAudio
 * target, the method name, an optional parameter map and an optional callback, then forwards to
 * the matching method. The five playback names take no arguments, so their map and callback are
 * dropped. The seven generic UI queries forward both unchanged. Any other name invokes the
 * callback with the integer 3 instead of touching the target.
 */
package com.lm.components.lynx.view.audio

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.behavior.utils.LynxUIMethodInvoker

class `LynxCommonAudio$$MethodInvoker` : LynxUIMethodInvoker<LynxCommonAudio?> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 140413)
        }
    }

    override fun invoke(
        lynxCommonAudio: LynxCommonAudio?,
        s: String,
        readableMap: ReadableMap?,
        callback: Callback?,
    ) {
        // When a patch redirect is installed and the result's flag a is true, the redirect has
        // handled the call and the whole dispatch below is skipped.
        if (changeQuickRedirect != null && PatchProxy.a(
                lynxCommonAudio,
                s,
                readableMap,
                callback,
                this, changeQuickRedirect, false, 140414
            ).a) {
            return
        }
        // Each branch dereferences the target with !!, and the fallback does the same to the
        // callback, so both must be non-null for the names that reach them.
        when (s) {
            "play" -> lynxCommonAudio!!.play()
            "pause" -> lynxCommonAudio!!.pause()
            "stop" -> lynxCommonAudio!!.stop()
            "load" -> lynxCommonAudio!!.load()
            "playMusic" -> lynxCommonAudio!!.playMusic()
            "innerText" -> lynxCommonAudio!!.innerText(readableMap, callback)
            "requestUIInfo" -> lynxCommonAudio!!.requestUIInfo(readableMap, callback)
            "scrollIntoView" -> lynxCommonAudio!!.scrollIntoView(readableMap, callback)
            "boundingClientRect" -> lynxCommonAudio!!.boundingClientRect(readableMap, callback)
            "takeScreenshot" -> lynxCommonAudio!!.takeScreenshot(readableMap, callback)
            "requestAccessibilityFocus" -> lynxCommonAudio!!.requestAccessibilityFocus(readableMap, callback)
            "fetchAccessibilityTargets" -> lynxCommonAudio!!.fetchAccessibilityTargets(readableMap, callback)
            else -> callback!!.invoke(3)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
