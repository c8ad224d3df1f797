/*
 * Answers a set of Lynx bridge calls through one object. The companion lists the names it serves,
 * and invokeMethod matches the incoming name to a private handler; some handlers are wrapped in
 * safeExecute with CallOn.MAIN or CallOn.WORKER. Each handler reads its inputs from the
 * ReadableMap, filling in defaults where a key is absent. It then delegates to a service on
 * YxLynxModule.ctx or to LynxMsgCenter and replies through the Callback. Most handlers reply with
 * finishWithSuccess right after delegating. fetch replies later from the processor's response
 * lambda, and getSettings, getNetworkStatus and prefetchResources build their own result objects.
 */
package com.lm.components.lynx.bridge.method.impl

import android.text.TextUtils
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.ability.HLog
import com.lm.components.lynx.bridge.BridgeResult
import com.lm.components.lynx.bridge.Fail
import com.lm.components.lynx.bridge.FetchRequest
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.bridge.Success
import com.lm.components.lynx.bridge.annotation.CallOn
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.bridge.method.CallContext
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.lm.components.lynx.bridge.method.toJsonObject
import com.lm.components.lynx.bridge.method.toJsonObjectOrNull
import com.lm.components.lynx.bridge.method.toStringMap
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.lm.components.lynx.utils.Utils
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyArray
import com.zenlafen.react.bridge.JavaOnlyMap
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.react.bridge.ReadableType
import com.zenlafen.react.bridge.WritableArray
import com.zenlafen.react.bridge.WritableMap
import org.json.JSONObject

/**
 * 公共桥方法都收敛到这里统一处理
 */
class LynxCommonMethods : BaseMultiMethod() {
    /**
     * The names returned here must stay in step with the branches of invokeMethod. Each of the 23
     * names listed has a matching branch there, and a name added to only one side either never
     * reaches this class or falls through the when.
     */
    companion object : MethodNamesProvider {
        override fun getMethodNames(): List<String> {
            return listOf(
                //网络请求
                "app.fetch",
                "app.fetchBySign",
                "app.getSettings",
                //上报
                "app.sendLogV3",
                "app.sendLogV3Multi",
                //页面跳转
                "view.open",
                "view.openLynxView",
                "view.openLynxViewDirectly",
                "view.openThirdParty",//第三方应用跳转
                //通信
                "lv.sendEvent",
                "view.toast",//文本toast
                //存储
                "app.setNativeItem",
                "app.removeNativeItem",
                "app.getNativeItem",
                //其他
                "app.isAppInstalled",
                "app.alog",
                "app.copyToClipboard",
                "app.ensureNotReachHere", //上报 jsb 调用错误栈
                //震动
                "app.vibrate", //通用震动
                "app.cancelVibrate", //停止震动
                "app.network", //网络状态
                //prefetch
                "app.requestResourcePrefetch",
                "app.cancelResourcePrefetch",
            )
        }
    }

    /**
     * The method name passed in is ignored; every name set on this instance leads to
     * setEnabled(false).
     */
    override fun onNameSet(methodName: String) {
        setEnabled(false)
    }

    /**
     * Backs "app.alog". An absent "text" key logs the literal null and still reports success.
     */
    private fun printLog(params: ReadableMap, callContext: CallContext, callback: Callback) {
        val log = params.getString("text", null)
        HLog.debug("LynxCommonBridge", "js printLog, $log")
        finishWithSuccess(callback)
    }

    /**
     * Backs "app.copyToClipboard". An absent "content" becomes an empty string, which is still
     * passed on. Success is reported as soon as commonBridgeProcessor.closePage returns.
     */
    private fun copyToClipboard(params: ReadableMap, callContext: CallContext, callback: Callback) {
        val copyText = params.getString("content", "")
        YxLynxModule.ctx.commonBridgeProcessor.closePage(copyText)
        finishWithSuccess(callback)
    }


    /**
     * 通信
     */
    fun sendLvEvent(params: ReadableMap, callContext: CallContext, callback: Callback) {
        // The container id ties the event to the Lynx view that sent it, so LynxMsgCenter can
        // route it.
        val containerId = callContext.containerID

        // The whole params map is forwarded as JSON, and this method never calls the callback
        // itself. Replying is left to LynxMsgCenter.handleJsEvent, which receives the callback.
        val json = params.toJsonObject()
        LynxMsgCenter.handleJsEvent(containerId, json, callback)
    }


    /**
     * Backs "app.cancelVibrate". It takes no parameters and always reports success after
     * commonBridgeProcessor.reset returns.
     */
    fun cancelVibrate(params: ReadableMap, callContext: CallContext, callback: Callback) {
        YxLynxModule.ctx.commonBridgeProcessor.reset()
        finishWithSuccess(callback)
    }

    /**
     * 获取网络连接状态
     */
    fun getNetworkStatus(params: ReadableMap, callContext: CallContext, callback: Callback) {
        // The value from getSessionId is sent back under the key "status" inside a Success JSON
        // result.
        val sessionId = YxLynxModule.ctx.commonBridgeProcessor.getSessionId()
        val result = Success.ofJson(
            JSONObject()
                .put("status", sessionId),
        )
        LynxBridgeManager.callbackBridgeResult(callback, result)
    }


    /**
     * 上报
     * eventName: string,
     * params: object,
     */
    private fun sendLogV3(params: ReadableMap, callContext: CallContext, callback: Callback) {
        // Missing keys do not fail the call: eventName defaults to an empty string, and an absent
        // "params" map is still converted with toJsonObject before sendEvent.
        val eventName = params.getString("eventName", "")
        val paramsJson = params.getMap("params", null).toJsonObject()
        HLog.debug("LynxCommonBridge", "receive jsb [app.sendLogV3] eventName = $eventName, params = $paramsJson")
        YxLynxModule.ctx.lynxEventConfig.sendEvent(eventName, paramsJson)
        finishWithSuccess(callback)
    }


    /**
     * 多条上报
     * params: [
     *  {
     *      eventName: string,
     *      params: object,
     *  }
     * ]
     */
    private fun sendLogV3Multi(params: ReadableMap, callContext: CallContext, callback: Callback) {
        // A missing "params" array becomes an empty JavaOnlyArray. The loop then runs zero times
        // and the call still succeeds. Items are sent in array order.
        val paramsList = params.getArray("params", JavaOnlyArray())
        for (index in 0 until paramsList.size()) {
            val item = paramsList.getMap(index)
            // Each item is read the same way as in sendLogV3, so a list of N items produces N
            // sendEvent calls followed by one success reply.
            val eventName = item.getString("eventName", "")
            val paramsJson = item.getMap("params", null).toJsonObject()
            HLog.debug(
                "LynxCommonBridge",
                "receive jsb [app.sendLogV3Multi] eventName = $eventName, params = $paramsJson"
            )
            YxLynxModule.ctx.lynxEventConfig.sendEvent(eventName, paramsJson)
        }
        finishWithSuccess(callback)
    }

    /**
     * 文本toast
     * {
     *     text: string,   //文本
     *     duration: number,  //显示时间（long_seconds = 2s, short_seconds = 1s)
     * }
     */
    private fun showToast(params: ReadableMap, callContext: CallContext, callback: Callback) {
        val text = params.getString("text", "")
        // duration defaults to 1 when absent. The value is forwarded as-is, with no range check,
        // to commonBridgeProcessor.showToast.
        val duration = params.getInt("duration", 1)
        HLog.debug("LynxCommonBridge", "receive jsb [view.toast] text = $text, duration = $duration")
        YxLynxModule.ctx.commonBridgeProcessor.showToast(text, duration)
        finishWithSuccess(callback)
    }

    /**
     * 检查各APP是否安装
     * {
     *     pkgName: string   //包名
     * }
     */
    private fun isAppInstalled(
        params: ReadableMap,
        callContext: CallContext,
        callback: Callback
    ) {
        // An absent pkgName becomes an empty string and is still looked up.
        val pkgName = params.getString("pkgName", "")
        HLog.debug("LynxCommonBridge", "receive jsb [app.isAppInstalled] packageName= $pkgName")
        val data = JavaOnlyMap()

        // The reply carries a single boolean, for example {isAppInstalled: true}, taken from
        // Utils.isPackageInstalled with the module's Context.
        data.putBoolean(
            "isAppInstalled",
            Utils.isPackageInstalled(YxLynxModule.ctx.context, pkgName)
        )
        finishWithSuccess(callback, data)
    }

    private fun reportMonitor(params: ReadableMap, callContext: CallContext, callback: Callback) {
        // Backs "app.ensureNotReachHere". "message" defaults to an empty string.
        val json = params.toJsonObject()
        val message = json.optString("message", "")
        val extraJson = json.optJSONObject("data")
        // extra stays null unless "data" is a JSON object. When it is, its entries are flattened
        // to strings by toStringMap before reportError.
        var extra: Map<String, String>? = null
        if (extraJson != null) {
            extra = extraJson.toStringMap()
        }
        YxLynxModule.ctx.monitorConfig.reportError(message, extra = extra)
        finishWithSuccess(callback)
    }

    /**
     * 页面跳转
     * {
     *     url: string, //	页面链接/scheme/ttml链接
     *     extra: json 数据, //需要透传给打开的页面
     *     extra_report: json 数据, //用于埋点上报
     * }
     */
    fun openView(params: ReadableMap, callContext: CallContext, callback: Callback) {
        val url = params.getString("url", "")
        // Both optional maps go through toJsonObjectOrNull, so an absent extra_report or extra
        // reaches viewOpen as null rather than as an empty object.
        val event_data = params.getMap("extra_report", null).toJsonObjectOrNull()
        val data = params.getMap("extra", null).toJsonObjectOrNull()
        HLog.debug("LynxCommonBridge", "receive jsb [view.open] url= $url")
        YxLynxModule.ctx.commonBridgeProcessor.viewOpen(url, data, event_data)
        finishWithSuccess(callback)
    }


    /**
     * 页面跳转（Lynx）
     * {
     *     schema: String
     *     data?: //业务定义，透传给下个页面
     * }
     */
    fun openLynxView(params: ReadableMap, callContext: CallContext, callback: Callback) {
        // Here the target comes from "schema", not "url". The same two-argument form of viewOpen
        // is used, with no event data.
        val url = params.getString("schema", "")
        val data = params.getMap("data", null).toJsonObjectOrNull()
        HLog.debug("LynxCommonBridge", "receive jsb [view.openLynxView] schema = $url, data = $data")
        YxLynxModule.ctx.commonBridgeProcessor.viewOpen(url, data)
        finishWithSuccess(callback)
    }

    /**
     * 页面跳转（Lynx）
     * {
     *     schema: String
     *     data?: //业务定义，透传给下个页面
     * }
     */
    fun openLynxViewDirectly(
        params: ReadableMap,
        callContext: CallContext,
        callback: Callback
    ) {
        val url = params.getString("schema", "")
        val data = params.getMap("data", null).toJsonObjectOrNull()
        HLog.debug("LynxCommonBridge", "receive jsb [view.viewOpenVerifyDirectly] schema = $url, data = $data")
        // The callback is passed into callJsMethodAsync and is also used on the next line for an
        // immediate success reply.
        YxLynxModule.ctx.commonBridgeProcessor.callJsMethodAsync(url, null, data, callback)
        finishWithSuccess(callback)
    }

    /**
     * 第三方应用跳转
     * {
     *     target_platform: String //目标平台
     *     data: json 数据
     * }
     */
    fun openThirdParty(params: ReadableMap, callContext: CallContext, callback: Callback) {
        // target_platform and the optional data map are passed to
        // commonBridgeProcessor.showDialog.
        val targetPlatform = params.getString("target_platform", "")
        val data = params.getMap("data", null).toJsonObjectOrNull()
        HLog.debug(
            "LynxCommonBridge",
            "receive jsb [view.openThirdParty] targetPlatform = $targetPlatform, data = $data"
        )
        YxLynxModule.ctx.commonBridgeProcessor.showDialog(targetPlatform, data)
        finishWithSuccess(callback)
    }

    /**
     * 存储
     * {
     *     key: String   //键值
     *     value: String   //键值对应的数据
     *     storage: String   //存储名
     *     type: String   //数据类型
     * }
     */
    fun setNativeItem(params: ReadableMap, callContext: CallContext, callback: Callback) {
        val key = params.getString("key", "")
        // value defaults to null when absent, and that null is passed to kvStorage.put.
        val value = params.getString("value", null)
        // storage falls back to "lynx_sp_common_data" and type to "string". These are the same
        // defaults used by removeNativeItem and getNativeItem, so items written and read without
        // these keys share one store.
        val storage = params.getString("storage", "lynx_sp_common_data")
        val type = params.getString("type", "string")
        HLog.debug("LynxCommonBridge", "receive jsb [app.setNativeItem] key=$key value=$value")
        YxLynxModule.ctx.kvStorage.put(key, value, storage, type)
        finishWithSuccess(callback)
    }

    /**
     * 移除存储
     * {
     *     key: String   //键值
     * }
     */
    fun removeNativeItem(
        params: ReadableMap,
        callContext: CallContext,
        callback: Callback
    ) {
        // Removal writes a null value for the key into the chosen storage. The type read on the
        // next lines is not passed on; an empty string is passed instead.
        val key = params.getString("key", "")
        val storage = params.getString("storage", "lynx_sp_common_data")
        val type = params.getString("type", "string")
        HLog.debug("LynxCommonBridge", "receive jsb [app.removeNativeItem] key=$key")
        YxLynxModule.ctx.kvStorage.put(key, null, storage, "")
        finishWithSuccess(callback)
    }

    /**
     * 获取 client settings
     * {
     *     key: String   //键值
     * }
     */
    private fun getSettings(params: ReadableMap, callContext: CallContext, callback: Callback) {
        // When refresh is true, updateSettings runs before any lookup, so the values read below
        // come after that call.
        val refresh = params.getBoolean("refresh", false)
        if (refresh) {
            YxLynxModule.ctx.clientSettingsProvider.updateSettings()
        }
        var result: BridgeResult? = null
        // "key" takes priority. A request carrying both "key" and "keys" is answered only for the
        // single key.
        if (params.hasKey("key")) {
            val key = params.getString("key", "")
            val value = YxLynxModule.ctx.clientSettingsProvider.getSetting(key)
                .let {
                    if (it.isNotEmpty()) {
                        it
                    } else {
                        null
                    }
                }
            // A non-empty setting must be JSON object text, because the JSONObject constructor
            // throws on anything else. An empty string was mapped to null above, so it skips this
            // step.
            result = value?.let { Success.ofJson(JSONObject(value)) }
            // Example: key "a" whose setting is an empty string gives Fail(0, "value is empty").
            result = result ?: Fail(0, "value is empty")
        } else if (params.hasKey("keys")) {
            // For a list of keys, empty settings are left out rather than failing. Keys ["a","b"]
            // where only "b" is set give Success {"b": {...}}; an empty list gives Success {}.
            val keys = params.getArray("keys", JavaOnlyArray())
            val json = JSONObject()
            for (i in 0 until keys.size()) {
                val key = keys.getString(i)
                val value = YxLynxModule.ctx.clientSettingsProvider.getSetting(key)
                if (value.isNotEmpty()) {
                    json.put(key, JSONObject(value))
                }
            }
            result = Success.ofJson(json)
        } else {
            // When neither "key" nor "keys" is present, the reply is Fail(-3).
            result = Fail(-3)
        }
        LynxBridgeManager.callbackBridgeResult(callback, result)
    }

    /**
     * 获取存储
     * {
     *     key: String   //键值
     * }
     */
    fun getNativeItem(params: ReadableMap, callContext: CallContext, callback: Callback) {
        // With "items", every entry is read from its own storage and type, using the same defaults
        // as the single-key form, and all results are returned together.
        if (params.hasKey("items")) {
            val items = params.getArray("items", JavaOnlyArray())
            val json = JSONObject()
            for (i in 0 until items.size()) {
                val item = items.getMap(i)
                val key = item.getString("key", "")
                val storage = item.getString("storage", "lynx_sp_common_data")
                val type = item.getString("type", "string")
                val value = YxLynxModule.ctx.kvStorage.get(key, storage, type)
                // Results are keyed by item key, so if two items share a key, the later one
                // overwrites the earlier in the reply.
                json.put(key, value)
            }
            // Both branches reply with a string: here it is the serialized JSON object, such as
            // {"k1":"v1","k2":"v2"}.
            finishWithSuccessString(callback, json.toString())
        } else {
            val key = params.getString("key", "")
            val storage = params.getString("storage", "lynx_sp_common_data")
            val type = params.getString("type", "string")
            HLog.debug("LynxCommonBridge", "receive jsb [app.getNativeItem] key=$key")
            // A null from kvStorage.get becomes an empty string. The caller then receives "" and a
            // warning is logged, but the call is not treated as a failure.
            val value = YxLynxModule.ctx.kvStorage.get(key, storage, type) ?: ""
            if (TextUtils.isEmpty(value)) {
                HLog.warn("LynxCommonBridge", "receive jsb [app.getNativeItem] data is empty")
            }
            // The single-key form returns the raw stored string, not a JSON wrapper.
            finishWithSuccessString(callback, value)
        }
    }

    /**
     * 震动
     * {
     *     type: string,   //震动类型 light|heavy|sequential
     * 	   process：{repeat: boolean, pattern: number[]}//震动过程 优先级高于震动类型
     * }
     */
    fun vibrate(params: ReadableMap, callContext: CallContext, callback: Callback) {
        // The "process" map takes priority over "type": when both are present, type is ignored.
        val type = params.getString("type", null)
        val pattern = params.getMap("process", null)
        // With a "process" map, each entry of its "pattern" array is read as a Long. A missing
        // array gives an empty LongArray, which is still passed to cancelTasks.
        if (pattern != null) {
            val patternArray = mutableListOf<Long>()
            pattern.getArray("pattern", null)?.let {
                for (i in 0 until it.size()) {
                    patternArray.add(it.getLong(i))
                }
            }
            // repeat defaults to false when absent from the process map.
            val repeat = pattern.getBoolean("repeat", false)
            YxLynxModule.ctx.commonBridgeProcessor.cancelTasks(patternArray.toLongArray(), repeat)
        } else if (type == "light") {
            // "light" and "heavy" each pass one number to vibrate: 20 (25 - 5) for light and 45
            // (50 - 5) for heavy.
            YxLynxModule.ctx.commonBridgeProcessor.vibrate((25 - 5).toLong())
        } else if (type == "heavy") {
            YxLynxModule.ctx.commonBridgeProcessor.vibrate((50 - 5).toLong())
        } else if (type == "sequential") {
            // "sequential" passes the fixed six-value array with repeat false, the same call used
            // for a custom process.
            YxLynxModule.ctx.commonBridgeProcessor.cancelTasks(
                longArrayOf(0, 30, 120, 30, 120, 30),
                false
            )
        } else {
            // Any other type, including an absent one when there is no process map, fails with
            // both values in the message and returns before the success reply.
            finishWithFailure(callback, msg = "error params: $type, $pattern")
            return
        }
        finishWithSuccess(callback)
    }


    private fun prefetchResources(
        params: ReadableMap,
        callContext: CallContext,
        callback: Callback,
        isCancel: Boolean,
    ) {
        // The top-level code stays 1 whenever "data" is an array, even if every entry fails.
        // Per-entry outcomes are reported only inside "details".
        var code = 1
        var msg = ""
        val result: WritableMap = JavaOnlyMap()
        val details = params.getArray("data", null)
        if (details != null) {
            val detailsArray: WritableArray = JavaOnlyArray()
            //逐个处理
            for (i in 0 until details.size()) {
                var eachCode: Int
                var eachMsg: String
                val detailsMap: WritableMap = JavaOnlyMap()
                // Entries are checked one by one, so a bad entry does not stop the rest. Example:
                // data ["x", {uri:"u", type:"t"}] gives details [{code:-3, msg:"...should be a
                // map."}, {uri:"u", type:"t", code, msg}].
                if (details.getType(i) != ReadableType.Map) {
                    eachCode = -3
                    eachMsg = "Parameters error! The prefetch data should be a map."
                } else {
                    val eachDetail = details.getMap(i)
                    val uri: String? = eachDetail.getString("uri", null)
                    val type = eachDetail.getString("type", null)
                    val prefetchParams = eachDetail.getMap("params", null)
                    // params is optional, but uri and type are both required. A failed entry gets
                    // only code and msg, without uri or type.
                    if (uri == null || type == null) {
                        eachCode = -3
                        eachMsg = "Parameters error! 'uri' or 'type' is null."
                    } else {
                        // A cancel uses callSync with no params; a request passes the optional
                        // params map to callSyncWithParams. Both return a (code, message) pair.
                        val pair = if (isCancel) {
                            YxLynxModule.ctx.commonBridgeProcessor.callSync(uri, type, callContext)
                        } else {
                            YxLynxModule.ctx.commonBridgeProcessor.callSyncWithParams(
                                uri,
                                type,
                                callContext,
                                prefetchParams
                            )
                        }
                        // The pair's first value becomes the entry code and the second becomes its
                        // msg, unchanged.
                        eachCode = pair.first
                        eachMsg = pair.second
                        detailsMap.putString("uri", uri)
                        detailsMap.putString("type", type)
                    }
                }
                // Every entry, whether it passed or failed, gets a code and msg, so details always
                // has one element per input entry.
                detailsMap.putInt("code", eachCode)
                detailsMap.putString("msg", eachMsg)
                detailsArray.pushMap(detailsMap)
            }
            result.putArray("details", detailsArray)
        } else {
            // When "data" is missing or not an array, the reply is code -3 with no "details" key.
            code = -3
            msg = "Parameters error! Value of 'data' should be an array."
        }
        result.putInt("code", code)
        result.putString("msg", msg)
        // The result map is sent directly through callback.invoke, not through the finishWith
        // helpers used elsewhere.
        callback.invoke(result)
    }


    /**
     * 请求
     */
    private fun fetch(
        params: ReadableMap,
        callContext: CallContext,
        callback: Callback,
        needSign: Boolean
    ) {
        // The whole params map is converted to JSON once, and every field is read from it with
        // opt* defaults. The needSign flag comes from the caller: false for "app.fetch" and true
        // for "app.fetchBySign".
        val json = params.toJsonObject()
        val url = json.optString("url", "")
        val method = json.optString("method", "")
        val data: JSONObject? = json.optJSONObject("data")
        val headerJson = json.optJSONObject("header")
        val queryMap = json.optJSONObject("params")
        val needRetouchParams = json.optBoolean("needRetouchParams", false)
        HLog.debug(
            "LynxCommonBridge",
            "receive jsb [app.fetch] url = $url, method = $method, data = $json, header = $headerJson, queries = $queryMap, isBySign = $needSign " +
                    "callback = ${callback.hashCode()} needRetouchParams = $needRetouchParams"
        )

        // Both url and method are required: if either is empty, the call fails at once and no
        // request is built.
        if (url.isEmpty() || method.isEmpty()) {
            finishWithFailure(callback)
            return
        }
        // Absent "params" or "header" objects become empty maps, so FetchRequest always receives
        // non-null queries and headers.
        val queries = queryMap?.toStringMap() ?: mutableMapOf()
        val headers = headerJson?.toStringMap() ?: mutableMapOf()
        val request = FetchRequest(
            url,
            method,
            data,
            needSign,
            needRetouchParams = needRetouchParams,
            header = headers,
            queries = queries,
        )
        HLog.debug("LynxCommonBridge", "receive jsb [app.fetch] request = ${request.toString()}")
        // The reply is sent from the response lambda, not from this method, so it reaches
        // JavaScript only when commonBridgeProcessor.fetch calls back.
        YxLynxModule.ctx.commonBridgeProcessor.fetch(request) {
            val map = it.toJavaOnlyMap()
            HLog.debug("LynxCommonBridge", "receive jsb [app.fetch] response = $map body = ${it.body}")
            // The converted response map is attached on both outcomes. A failure also carries the
            // exception's string form as its message and code 0.
            if (it.isSuccessful) {
                finishWithSuccess(callback, map)
            } else {
                HLog.warn("LynxCommonBridge", "receive jsb [app.fetch] fail, response error code: ${it.status} ${it.exception?.message}")
                finishWithFailure(callback, 0, "${it.exception}", map)
            }
        }
    }

    /**
     * Dispatch is by exact string match. The handler order has no effect because the names are
     * distinct.
     */
    override fun invokeMethod(
        methodName: String,
        params: ReadableMap,
        callContext: CallContext,
        callback: Callback
    ) {
        // Only some branches are wrapped in safeExecute with a CallOn value: page opening and
        // vibration use MAIN; events, storage and network status use WORKER. The rest call their
        // handler directly. A name not listed here matches no branch and nothing replies.
        when (methodName) {
            //region 网络
            "app.fetch" -> {
                fetch(params, callContext, callback, false)
            }

            "app.fetchBySign" -> {
                fetch(params, callContext, callback, true)
            }

            "app.getSettings" -> {
                getSettings(params, callContext, callback)
            }
            //endregion

            //region 上报
            "app.sendLogV3" -> {
                sendLogV3(params, callContext, callback)
            }

            "app.sendLogV3Multi" -> {
                sendLogV3Multi(params, callContext, callback)
            }
            //endregion

            //region 页面跳转
            "view.open" -> {
                // The callback is passed to safeExecute as well as to the handler.
                safeExecute(callOn = CallOn.MAIN, callback = callback) {
                    openView(params, callContext, callback)
                }
            }

            "view.openLynxView" -> {
                safeExecute(callOn = CallOn.MAIN, callback = callback) {
                    openLynxView(params, callContext, callback)
                }
            }

            "view.openLynxViewDirectly" -> {
                safeExecute(callOn = CallOn.MAIN, callback = callback) {
                    openLynxViewDirectly(params, callContext, callback)
                }
            }

            "view.openThirdParty" -> { //第三方应用跳转
                safeExecute(callOn = CallOn.MAIN, callback = callback) {
                    openThirdParty(params, callContext, callback)
                }
            }
            //endregion

            //region 通信
            "lv.sendEvent" -> {
                // The callback handed to safeExecute is the same one LynxMsgCenter later answers
                // through.
                safeExecute(callOn = CallOn.WORKER, callback = callback) {
                    sendLvEvent(params, callContext, callback)
                }
            }

            "view.toast" -> {
                // toast, isAppInstalled, alog, copyToClipboard and ensureNotReachHere run their
                // handlers without safeExecute.
                showToast(params, callContext, callback)
            }
            //endregion

            //region 存储
            "app.setNativeItem" -> {
                safeExecute(callOn = CallOn.WORKER, callback = callback) {
                    setNativeItem(params, callContext, callback)
                }
            }

            "app.removeNativeItem" -> {
                safeExecute(callOn = CallOn.WORKER, callback = callback) {
                    removeNativeItem(params, callContext, callback)
                }
            }

            "app.getNativeItem" -> {
                safeExecute(callOn = CallOn.WORKER, callback = callback) {
                    getNativeItem(params, callContext, callback)
                }
            }
            //endregion

            "app.isAppInstalled" -> {
                isAppInstalled(params, callContext, callback)
            }

            "app.alog" -> {
                printLog(params, callContext, callback)
            }

            "app.copyToClipboard" -> {
                copyToClipboard(params, callContext, callback)
            }

            "app.ensureNotReachHere" -> {
                reportMonitor(params, callContext, callback)
            }

            "app.vibrate" -> {
                safeExecute(callOn = CallOn.MAIN, callback = callback) {
                    vibrate(params, callContext, callback)
                }
            }

            "app.cancelVibrate" -> {
                safeExecute(callOn = CallOn.MAIN, callback = callback) {
                    cancelVibrate(params, callContext, callback)
                }
            }

            "app.network" -> {
                safeExecute(callOn = CallOn.WORKER, callback = callback) {
                    getNetworkStatus(params, callContext, callback)
                }
            }

            "app.requestResourcePrefetch" -> {
                // Request and cancel share one handler; the boolean picks callSyncWithParams
                // (false) or callSync (true) for each entry.
                prefetchResources(params, callContext, callback, false)
            }

            "app.cancelResourcePrefetch" -> {
                // Cancel reads the same "data" array of uri/type entries, but any per-entry params
                // map is not used.
                prefetchResources(params, callContext, callback, true)
            }
        }
    }
}
