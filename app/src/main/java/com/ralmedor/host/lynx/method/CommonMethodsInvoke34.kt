/*
 * Wraps an open-video-editor request as a no-argument function object. It holds the handler,
 * request map and JS callback from construction until invoke passes the map and callback on to the
 * handler.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.host.lynx.method.handler.VideoEditorHandler
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap

class CommonMethodsInvoke34(private val handler: VideoEditorHandler, private val map: ReadableMap, private val callback: Callback) : () -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(handler, map, callback, this, changeQuickRedirect, false, 109770)
        }
    }

    override fun invoke() {
        // When changeQuickRedirect is set, PatchProxy is consulted first. A true a flag on its
        // result ends invoke before handleOpenVideoEditor runs, so the editor is not opened.
        if (changeQuickRedirect != null) {
            val interceptResult = PatchProxy.a(this, changeQuickRedirect, false, 109769)
            if (interceptResult.a) {
                return
            }
        }

        handler.handleOpenVideoEditor(map, callback)
    }
}
