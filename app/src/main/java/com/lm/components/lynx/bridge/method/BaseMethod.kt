/*
 * Gives every bridge method a name, an enabled flag, a cost time and a withdraw-panel flag, plus
 * an abstract invokeMethod entry point and a resolve hook. The companion builds each reply as a
 * map with an int "code", a string "msg" and an optional "data" map, then passes it to the
 * Callback once. The JSONObject overloads convert to a WritableMap and delegate to the WritableMap
 * versions, and the many aliases lead to these same few builders.
 */
package com.lm.components.lynx.bridge.method

import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.ability.HLog
import com.lm.components.lynx.bridge.annotation.CallOn
import com.lm.components.lynx.utils.JsonConvertHelper
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.react.bridge.WritableMap
import org.json.JSONObject

/**
 * @Descriptions: base class for all bridge methods
 */
abstract class BaseMethod {

    @Volatile
    private var costTime: Long = 0L
    /**
     * Starts disabled; subclasses may override isEnabled and setEnabled and keep the flag
     * elsewhere.
     */
    private var enabled: Boolean = false
    private var name: String = ""
    private var withdrawPanelMethod: Boolean = false

    open fun isEnabled(): Boolean {
        return enabled
    }

    fun getName() = name

    open fun getCostTime() = costTime

    open fun setCostTime(costTime: Long) {
        this.costTime = costTime
    }

    open fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    open fun setName(name: String) {
        this.name = name
    }

    /** Whether the name being served opens the withdraw panel; multi-name methods set it per name. */
    fun isWithdrawPanelMethod() = withdrawPanelMethod

    fun setWithdrawPanelMethod(withdrawPanelMethod: Boolean) {
        this.withdrawPanelMethod = withdrawPanelMethod
    }

    /**
     * Returns the instance that should actually be invoked; the base returns itself, and overrides
     * may return a different method object.
     */
    open fun resolve(): BaseMethod = this

    abstract fun invokeMethod(methodName: String, params: ReadableMap, callContext: CallContext, callback: Callback)

    /**
     * Wraps block so a Throwable never leaves the CallOn task: it is logged and answered with code
     * -6 and the exception message, which reads "null" when the exception has no message.
     */
    fun safeExecute(callOn: CallOn, callback: Callback, block: () -> Unit) {
        callOn.execute {
            try {
                block.invoke()
            } catch (e: Throwable) {
                HLog.error("LynxBridgeManager", "invokeMethod failed", e)
                // The cast to WritableMap? selects the WritableMap overload, because a bare null
                // would match both finishWithFailure versions.
                finishWithFailure(callback, -6, e.message.toString(), null as WritableMap?)
            }
        }
    }

    fun runOn(callOn: CallOn, callback: Callback, block: () -> Unit) = safeExecute(callOn, callback, block)

    companion object {
        fun onSuccess(callback: Callback, data: JSONObject? = null) = finishWithSuccess(callback, data)

        fun onError(callback: Callback, data: JSONObject? = null) = finishWithFailure(callback, data = data)

        fun onError(callback: Callback, code: Int, msg: String, data: JSONObject? = null) =
            finishWithFailure(callback, code, msg, data)

        fun finishWithSuccess(
            callback: Callback,
            data: WritableMap? = null,
        ) {
            val map = JavaOnlyMap().apply {
                // Code 1 marks success, while finishWithFailure defaults to code 0.
                putInt("code", 1)
                putString("msg", "success")
                // A null data leaves the "data" key out rather than storing a null entry.
                data?.also {
                    putMap("data", it)
                }
            }
            callback.invoke(map)
        }

        fun finishWithSuccess(
            callback: Callback,
            data: JSONObject?,
        ) {
            // A null JSONObject becomes a null map, so the reply carries no "data" key.
            val map = if (data != null) {
                JsonConvertHelper.jsonObjectToWritableMap(data)
            } else {
                null
            }
            return finishWithSuccess(callback, map)
        }

        fun finishWithSuccessString(
            callback: Callback,
            data: String,
        ) {
            val map = JavaOnlyMap().apply {
                putInt("code", 1)
                putString("msg", "success")
                // An empty string omits the "data" key, so "" and a missing payload produce the
                // same reply.
                if (data.isNotEmpty()) {
                    putString("data", data)
                }
            }
            // The response text is logged only when the module config reports debug.
            if (YxLynxModule.ctx.lynxConfig.isDebug()) {
                HLog.debug(
                    "LynxMethod",
                    "finishWithSuccessString: response-> $data"
                )
            }
            callback.invoke(map)
        }

        fun finishWithFailure(
            callback: Callback,
            code: Int = 0,
            msg: String = "fail",
            data: WritableMap? = null,
        ) {
            val map = JavaOnlyMap().apply {
                putInt("code", code)
                putString("msg", msg)
                data?.also {
                    putMap("data", it)
                }
            }
            // Every failure reply is logged at error level, with the whole map, before it is
            // delivered.
            HLog.error("LynxMethod", "finishWithFailure: response-> $map")
            callback.invoke(map)
        }

        fun finishWithFailure(
            callback: Callback,
            code: Int = 0,
            msg: String = "fail",
            data: JSONObject?,
        ) {
            val map = if (data != null) {
                JsonConvertHelper.jsonObjectToWritableMap(data)
            } else {
                null
            }
            finishWithFailure(callback, code, msg, map)
        }

        // Shortcut for a failure with code 0 and a custom message.
        fun finishWithFailure(callback: Callback, errMsg: String) = finishWithFailure(callback, msg = errMsg)

        /** Sends [data] to the callback as it is, without the code/msg envelope. */
        fun invokeCallback(callback: Callback, data: JSONObject) {
            callback.invoke(JsonConvertHelper.jsonObjectToWritableMap(data))
        }

        // Like invokeCallback, this sends the data without the code/msg envelope, unlike onSuccess
        // and callbackSuccess.
        fun sendResult(callback: Callback, data: JSONObject) = invokeCallback(callback, data)

        fun onFailure(callback: Callback, code: Int = 0, msg: String = "fail", data: JSONObject? = null) =
            finishWithFailure(callback, code, msg, data)

        fun callbackSuccess(callback: Callback, data: JSONObject? = null) = finishWithSuccess(callback, data)

        fun callbackFail(callback: Callback, code: Int = 0, msg: String = "fail", data: JSONObject? = null) =
            finishWithFailure(callback, code, msg, data)
    }
}
