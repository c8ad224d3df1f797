/*
 * Routes Lynx JS bridge calls to native app services. Each method annotated with LynxBridgeMethod
 * serves one bridge path, and its parameters are bound from the call payload by their LynxData
 * keys. Most handlers log the call and then pass it to a service reached through YxLynxModule.ctx,
 * such as commonBridgeProcessor, kvStorage, lynxEventConfig, clientSettingsProvider or
 * monitorConfig. Results reach JS in one of two ways: a returned BridgeResult or JSONObject, or,
 * for methods that take a Callback, a later call on that callback.
 */
package com.lm.components.lynx.bridge.handler

import com.google.gson.annotations.SerializedName
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.ability.HLog
import com.lm.components.lynx.bridge.BridgeResult
import com.lm.components.lynx.bridge.Fail
import com.lm.components.lynx.bridge.FetchRequest
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.bridge.Success
import com.lm.components.lynx.bridge.annotation.CallOn
import com.lm.components.lynx.bridge.annotation.DefaultValue
import com.lm.components.lynx.bridge.annotation.LynxBridgeMethod
import com.lm.components.lynx.bridge.annotation.LynxData
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.lm.components.lynx.utils.Utils
import com.zenlafen.react.bridge.Callback

import org.json.JSONObject

/**
 * The class has no fields. Every handler looks up its service on YxLynxModule.ctx at the moment it
 * runs, so that context has to be ready before any bridge call comes in.
 */
class LynxCommonBridge {

    @LynxBridgeMethod(path = "view.open", callOn = CallOn.MAIN)
    fun viewOpen(@LynxData(key = "url") url: String, @LynxData(key = "extra_report") reportParam: JSONObject?) {
        HLog.debug("LynxCommonBridge", "receive jsb [view.open] url= $url")
        // The caller's extra_report object goes to openUrl unchanged, and extraMap is always null
        // from this path.
        YxLynxModule.ctx.commonBridgeProcessor.openUrl(url, extraMap = null, reportParam) // eventReport
    }

    @LynxBridgeMethod(path = "view.openThirdParty", callOn = CallOn.MAIN)
    fun viewOpenThirdParty(
        @LynxData(key = "target_platform") targetPlatform: String,
        @LynxData(key = "data") data: JSONObject?
    ) {
        HLog.debug("LynxCommonBridge", "receive jsb [view.openThirdParty] targetPlatform = $targetPlatform, data = $data")
        YxLynxModule.ctx.commonBridgeProcessor.openThirdParty(targetPlatform, data)
    }

    @LynxBridgeMethod(path = "view.openLynxView", callOn = CallOn.MAIN)
    fun viewOpenLynxView(
        @LynxData(key = "schema") schema: String,
        @LynxData(key = "pageid") pageId: String?,
        @LynxData(key = "data") data: JSONObject?,
        callback: Callback
    ) {
        HLog.debug("LynxCommonBridge", "receive jsb [view.openLynxView] schema = $schema, pageid = $pageId, data = $data")
        YxLynxModule.ctx.commonBridgeProcessor.openLynxView(schema, pageId, data, callback)
    }

    @LynxBridgeMethod(path = "view.openLynxViewDirectly", callOn = CallOn.MAIN)
    fun viewOpenLynxViewDirectly(
        @LynxData(key = "schema") schema: String,
        @LynxData(key = "pageid") pageId: String?,
        @LynxData(key = "data") data: JSONObject?,
        callback: Callback
    ) {
        HLog.debug("LynxCommonBridge", "receive jsb [view.openLynxViewDirectly] schema = $schema, pageid = $pageId, data = $data")
        YxLynxModule.ctx.commonBridgeProcessor.openLynxViewDirectly(schema, pageId, data, callback)
    }

    /**
     * Unlike the other view.* paths, this annotation sets no callOn. The DefaultValue annotation
     * gives 1 for duration when the payload leaves it out.
     */
    @LynxBridgeMethod(path = "view.toast")
    fun showToast(
        @LynxData(key = "text") text: String,
        @DefaultValue(intValue = 1) @LynxData(key = "duration") duration: Int,
    ) {
        HLog.debug("LynxCommonBridge", "receive jsb [view.toast] text = $text, duration = $duration")
        YxLynxModule.ctx.commonBridgeProcessor.showToast(text, duration)
    }

    @LynxBridgeMethod(path = "app.vibrate", callOn = CallOn.MAIN)
    fun vibrate(@LynxData(key = "type") type: String?, @LynxData(key = "process") process: JSONObject?): BridgeResult {
        // When a process object is present it overrides type, which is then ignored. Each pattern
        // entry is read with optLong, so a non-numeric entry becomes 0. A missing pattern gives an
        // empty timings array. A missing repeat gives false.
        if (process != null) {
            val timings = mutableListOf<Long>()
            val pattern = process.optJSONArray("pattern")
            pattern?.let {
                for (i in 0 until it.length()) {
                    timings.add(it.optLong(i))
                }
            }
            val isRepeat = process.optBoolean("repeat")
            YxLynxModule.ctx.commonBridgeProcessor.vibrate(timings.toLongArray(), isRepeat)
        } else {
            // Each preset type calls vibrate exactly once: light uses 20, heavy uses 45, and
            // sequential plays a fixed six-step pattern with no repeat. Any other type, including
            // null, returns Fail, and the message includes both raw inputs.
            when (type) {
                "light" -> {
                    YxLynxModule.ctx.commonBridgeProcessor.vibrate(20)
                }
                "heavy" -> {
                    YxLynxModule.ctx.commonBridgeProcessor.vibrate(45)
                }
                "sequential" -> {
                    YxLynxModule.ctx.commonBridgeProcessor.vibrate(longArrayOf(0, 30, 120, 30, 120, 30), false)
                }
                else -> return Fail(msg = "error params: $type, $process")
            }
        }
        // This line runs only after one of the vibrate calls above has been made.
        return Success.empty()
    }

    @LynxBridgeMethod(path = "app.cancelVibrate", callOn = CallOn.MAIN)
    fun cancelVibrate() {
        YxLynxModule.ctx.commonBridgeProcessor.cancelVibrate()
    }

    @LynxBridgeMethod(path = "app.alog")
    fun printLog(@LynxData(key = "text") text: String?) {
        HLog.debug("LynxCommonBridge", "js printLog, $text")
    }

    @LynxBridgeMethod(path = "app.sendLogV3")
    fun appSendLogV3(
        @LynxData(key = "eventName") eventName: String,
        @LynxData(key = "params") params: JSONObject?
    ) {
        HLog.debug("LynxCommonBridge", "receive jsb [app.sendLogV3] eventName = $eventName, params = $params")
        // A missing params is replaced with an empty JSONObject, so sendEvent never receives null.
        YxLynxModule.ctx.lynxEventConfig.sendEvent(eventName, params ?: JSONObject())
    }

    @LynxBridgeMethod(path = "app.sendLogV3Multi")
    fun appSendLogV3Multi(@LynxData(key = "params") events: List<EventReportData>?) {
        HLog.debug("LynxCommonBridge", "receive jsb [app.sendLogV3Multi] events size = ${events?.size}")
        events?.forEach {
            YxLynxModule.ctx.lynxEventConfig.sendEvent(it.eventName, it.params ?: JSONObject())
        }
    }

    @LynxBridgeMethod(path = "app.isAppInstalled")
    fun isAppInstalled(
        @LynxData(key = "pkgName") packageName: String
    ): JSONObject {
        HLog.debug("LynxCommonBridge", "receive jsb [app.isAppInstalled] packageName= $packageName")
        val rootObject = JSONObject()
        // The reply has the shape {"isAppInstalled": true|false}.
        rootObject.put("isAppInstalled", Utils.isPackageInstalled(YxLynxModule.ctx.context, packageName))
        return rootObject
    }

    @LynxBridgeMethod(path = "app.ensureNotReachHere")
    fun ensureNotReachHere(@LynxData(key = "message") msg: String, @LynxData(key = "data") data: JSONObject?) {
        val map = linkedMapOf<String, String>()
        // Flattens data into a string map that keeps the key order. Each value is stringified with
        // toString, so a nested object becomes its JSON text and JSONObject.NULL becomes "null".
        data?.keys()?.forEach {
            map[it] = data.opt(it).toString()
        }
        YxLynxModule.ctx.monitorConfig.reportError(msg, extra = map)
    }

    @LynxBridgeMethod(path = "app.copyToClipboard")
    fun copyToClipboard(@LynxData(key = "content") content: String) {
        YxLynxModule.ctx.commonBridgeProcessor.copyToClipboard(content)
    }

    /**
     * When the payload omits them, storage defaults to lynx_sp_common_data and type defaults to
     * string. A null value is passed through to kvStorage unchanged.
     */
    @LynxBridgeMethod(path = "app.setNativeItem", callOn = CallOn.WORKER)
    fun setNativeItem(
        @LynxData(key = "key") key: String,
        @LynxData(key = "value") value: String?,
        @DefaultValue(stringValue = "lynx_sp_common_data") @LynxData(key = "storage") storage: String,
        @DefaultValue(stringValue = "string") @LynxData(key = "type") type: String
    ) {
        HLog.debug("LynxCommonBridge", "receive jsb [app.setNativeItem] key=$key value=$value")
        YxLynxModule.ctx.kvStorage.put(key, value, storage, type)
    }

    @LynxBridgeMethod(path = "app.getNativeItem", callOn = CallOn.WORKER)
    fun getNativeItem(
        @LynxData(key = "data", optional = true) param: GetNativeItemParam,
        @LynxData(key = "items") params: List<GetNativeItemParam>?
    ): BridgeResult {
        HLog.debug("LynxCommonBridge", "receive jsb [app.getNativeItem] key=${param.key} params[${params?.size}]")
        // When the items list is present it takes priority over data. The batch reply is one JSON
        // object mapping each key to its stored value, serialized as a string. If two items share
        // a key, the later item wins. For example, items [{key:"a"},{key:"b",storage:"s2"}] yields
        // {"a":…,"b":…}.
        if (params != null) {
            val data = JSONObject()
            params.forEach {
                // Under org.json rules, putting a null value removes the key, so a key whose
                // stored value is null does not appear in the reply.
                data.put(it.key, YxLynxModule.ctx.kvStorage.get(it.key, it.storage, it.type))
            }
            return Success.ofString(data.toString())
        } else {
            return Success.ofString(YxLynxModule.ctx.kvStorage.get(param.key, param.storage, param.type))
        }
    }

    @LynxBridgeMethod(path = "app.removeNativeItem", callOn = CallOn.WORKER)
    fun removeNativeItem(
        @LynxData(key = "key") key: String,
        @DefaultValue(stringValue = "lynx_sp_common_data") @LynxData(key = "storage") storage: String
    ) {
        HLog.debug("LynxCommonBridge", "receive jsb [app.removeNativeItem] key=$key")
        // Removal reuses put, with a null value and an empty type.
        YxLynxModule.ctx.kvStorage.put(key, null, storage, "")
    }

    @LynxBridgeMethod(path = "app.fetch")
    fun appFetch(
        @LynxData(key = "url") url: String,
        @LynxData(key = "method") method: String,
        @LynxData(key = "data") data: JSONObject?,
        @LynxData(key = "header") headerObj: JSONObject?,
        @LynxData(key = "params") queryObj: JSONObject?,
        @LynxData(key = "needRetouchParams") needRetouchParams: Boolean?,
        isBySign: Boolean?,
        callback: Callback
    ) {
        HLog.debug(
            "LynxCommonBridge", "receive jsb [app.fetch] url = $url, method = $method, data = $data, " +
                    "header = $headerObj, queries = $queryObj, isBySign = $isBySign callback = ${callback.hashCode()} needRetouchParams = $needRetouchParams"
        )
        // An empty url or method fails through the callback at once, and no request is built.
        if (url.isEmpty() || method.isEmpty()) {
            LynxBridgeManager.callbackFailToJs(callback, respMsg = "invalid arguments")
            return
        }
        // Query and header values are read with optString, so non-string values become text. For
        // example, {"page":2} becomes "page" → "2".
        val queries = mutableMapOf<String, String>()
        queryObj?.keys()?.forEach {
            queries[it] = queryObj.optString(it)
        }

        val headers = mutableMapOf<String, String>()
        headerObj?.keys()?.forEach {
            headers[it] = headerObj.optString(it)
        }
        // Missing data becomes an empty JSONObject, and both flags default to false when null.
        val request = FetchRequest(
            url, method, data ?: JSONObject(), isBySign ?: false,
            needRetouchParams = needRetouchParams ?: false,
            header = headers, queries = queries
        )
        HLog.debug("LynxCommonBridge", "receive jsb [app.fetch] request = $request")
        // The fetch call returns before the response arrives. The callback later receives the
        // response JSON on success. On failure it receives code 0, the exception's string form
        // ("null" when there is no exception), and the response JSON.
        YxLynxModule.ctx.commonBridgeProcessor.fetch(request) { response ->
            if (response.isSuccessful) {
                LynxBridgeManager.callbackSuccess(callback, response.toJson())
            } else {
                HLog.warn("LynxCommonBridge", "receive jsb [app.fetch] fail, response error code: ${response.status} ${response.exception?.message}")
                LynxBridgeManager.callbackFailToJs(callback, 0, response.exception.toString(), response.toJson())
            }
        }
    }

    @LynxBridgeMethod(path = "app.fetchBySign")
    fun appFetchBySign(
        @LynxData(key = "url") url: String,
        @LynxData(key = "method") method: String,
        @LynxData(key = "data") data: JSONObject?,
        @LynxData(key = "header") headerObj: JSONObject?,
        @LynxData(key = "params") queryObj: JSONObject?,
        callback: Callback
    ) {
        // Identical to app.fetch except that isBySign is forced to true and needRetouchParams to
        // false.
        appFetch(url, method, data, headerObj, queryObj, needRetouchParams = false, isBySign = true, callback = callback)
    }

    @LynxBridgeMethod(path = "app.getSettings")
    fun appGetSettings(
        @LynxData(key = "key") key: String?,
        @LynxData(key = "keys") keys: List<String>?,
        @DefaultValue @LynxData(key = "refresh") refresh: Boolean
    ): BridgeResult {
        HLog.debug("LynxCommonBridge", "receive jsb [app.getSettings] key = $key, refresh = $refresh")
        // When refresh is true, the settings are updated before any key is read, so the read sees
        // the refreshed values.
        if (refresh) {
            YxLynxModule.ctx.clientSettingsProvider.updateSettings()
        }
        if (key != null) {
            // key is checked before keys, and an empty setting counts as missing. A non-empty
            // value is parsed as a JSON object. If ofJson returns null, the Elvis operator falls
            // back to the same Fail as a missing value.
            val value = YxLynxModule.ctx.clientSettingsProvider.getSetting(key).takeIf { it.isNotEmpty() }
            return if (value != null) {
                Success.ofJson(JSONObject(value)) ?: Fail(0, "value is empty")
            } else {
                Fail(0, "value is empty")
            }
        } else if (keys != null) {
            // Keys whose setting is empty are left out. For example, keys ["a","b"] where b is
            // empty gives {"a":{…}}. If every key is empty the result is an empty object, not a
            // Fail.
            var data = JSONObject()
            keys.forEach {
                val value = YxLynxModule.ctx.clientSettingsProvider.getSetting(it).takeIf { it.isNotEmpty() }
                if (value != null) {
                    data.put(it, JSONObject(value))
                }
            }
            return Success.ofJson(data)
        } else {
            // Reached only when both key and keys are null.
            return Fail(code = -3)
        }
    }

    @LynxBridgeMethod(path = "app.network", callOn = CallOn.WORKER)
    fun appNetwork(): BridgeResult {
        val networkStatus = YxLynxModule.ctx.commonBridgeProcessor.networkStatus
        // The reply has the shape {"status": networkStatus}.
        val parameter = JSONObject().put("status", networkStatus)
        return Success.ofJson(parameter)
    }

    @LynxBridgeMethod(path = "lv.sendEvent", callOn = CallOn.WORKER)
    fun lynxSendEvent(
        @LynxData(key = "containerID", optional = true) containerID: String,
        @LynxData(key = "data", optional = true) params: JSONObject,
        callback: Callback
    ) {
        // Passes the container id, the event data and the callback to LynxMsgCenter without
        // checking or changing them.
        LynxMsgCenter.handleJsEvent(containerID, params, callback)
    }

    /**
     * These defaults match the DefaultValue storage and type used by setNativeItem, so an item
     * that supplies only key reads the same store that setNativeItem writes by default.
     */
    data class GetNativeItemParam(
        @SerializedName("key")
        val key: String = "",
        @SerializedName("storage")
        val storage: String = "lynx_sp_common_data",
        @SerializedName("type")
        val type: String = "string"
    )

    /**
     * One entry of app.sendLogV3Multi. A missing eventName becomes an empty string, and missing
     * params stay null until the handler replaces them.
     */
    data class EventReportData(
        @SerializedName("eventName")
        val eventName: String = "",
        @SerializedName("params")
        val params: JSONObject? = null
    )
}
