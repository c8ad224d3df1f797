/*
 * Extends latch options with a handler for JS bridge calls that also gets the id of the calling
 * container; unless callHandler is replaced, calls go to a handler that ignores them.
 */
package com.lm.components.lynx.latch

import com.bytedance.android.latch.LatchOptions
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap

/**
 * 扩展 LatchOptions,提供带 Lynx Container Id 的 JSBridge 调用处理器
 */
class LatchOptionsForVega(scriptContentLoader: LatchOptions.ScriptContentLoader) :
    LatchOptions(scriptContentLoader) {
    interface JsBridgeCallHandler {
        fun handleCall(containerId: String, methodName: String, params: ReadableMap, callback: Callback)
        /**
         * Never calls callback, so a page awaiting a bridge reply gets none until callHandler is
         * set to another handler.
         */
        object DefaultImpl:JsBridgeCallHandler {
            override fun handleCall(
                containerId: String,
                methodName: String,
                params: ReadableMap,
                callback: Callback
            ) {
            }

        }

    }
    var callHandler: JsBridgeCallHandler = JsBridgeCallHandler.DefaultImpl

}
