/*
 * Wraps an export-draft-video request as a no-argument function object. It keeps the handler,
 * request map and JS callback until invoke passes the map and callback to handleExportDraftVideo.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.host.lynx.method.handler.VideoEditorHandler
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap

class CommonMethodsInvoke35(private val handler: VideoEditorHandler, private val map: ReadableMap, private val callback: Callback) : () -> Unit {
    companion object {
        /**
         * This companion field is shared by every instance. While it is null, both init and invoke
         * skip PatchProxy entirely and go straight to the plain path.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(handler, map, callback, this, changeQuickRedirect, false, 109772)
        }
    }

    override fun invoke() {
        if (changeQuickRedirect != null) {
            val interceptResult = PatchProxy.a(this, changeQuickRedirect, false, 109771)
            if (interceptResult.a) {
                return
            }
        }

        handler.handleExportDraftVideo(map, callback)
    }
}
