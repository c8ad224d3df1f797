/*
 * Receives JS bridge calls through one Lynx method and routes each one. The callback may first be
 * wrapped by the logcat hook. A call with an empty method name or containerID is answered with
 * error code -3. A non-null result from the inspect service answers the call directly. Any other
 * call is packed into a BridgeSession and passed to LynxBridgeManager.dispatch.
 */
package com.lm.components.lynx.bridge

import android.content.Context
import android.text.TextUtils
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.ability.HLog
import com.zenlafen.jsbridge.LynxMethod
import com.zenlafen.jsbridge.LynxModule
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import org.json.JSONException

/**
 * Bridge的入口
 */
class LynxModuleBridge(context: Context) : LynxModule(context) {
    companion object {
    }

    @LynxMethod
    @Throws(JSONException::class)
    fun call(func: String, params: ReadableMap, callback: Callback) {
        val tag = "LynxModuleBridge"
        HLog.debug(tag, "call: func: $func")

        val containerID = params.getString("containerID")

        // 获取logcat 实例
        val observableCallback = containerID?.let {
            // Without a containerID the logcat hook is skipped. If logcat is absent or returns
            // null, the original callback is kept.
            YxLynxModule.logcat?.onJsbEvent(it, func, params, callback)
        } ?: callback

        if (TextUtils.isEmpty(func) || TextUtils.isEmpty(containerID)) {
            HLog.error(tag,
                    "dispatcher: failed, methodName[$func] or containerID[$containerID]is empty", null)
            // Failures go through observableCallback, so a logcat wrapper gets them too.
            LynxBridgeManager.callbackFailToJs(observableCallback, -3)
            return
        }

        // 处理inspectService
        val resultFromInspectService = YxLynxModule.inspectService?.handleLynxCall(func, params)
        if (resultFromInspectService != null) {
            HLog.debug(tag, "$func is mocked")
            observableCallback(resultFromInspectService, true)
            return
        }

        // Only reached once both func and containerID are non-empty.
        LynxBridgeManager.dispatch(
                BridgeSession(func, containerID, params, observableCallback)
        )
    }
}
