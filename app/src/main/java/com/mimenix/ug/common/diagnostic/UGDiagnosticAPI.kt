/*
 * Sends diagnostic events to three observer lists: log, network-request and settings. Each
 * dispatch method returns at once when its list is empty. Otherwise it calls every observer in
 * turn inside runCatching, so an exception from one observer is discarded and the rest still run.
 * reportSettingFromJson classifies a key in a settings JSONObject and passes the result to
 * dispatchSetting, using defaultIsEmpty and defaultValueRepr unless the caller supplies overrides.
 */
package com.mimenix.ug.common.diagnostic

import com.mimenix.ug.common.ILogObserver
import com.mimenix.ug.common.INetworkHandler
import com.mimenix.ug.common.INetworkRequestObserver
import com.mimenix.ug.common.ISettingsObserver
import com.mimenix.ug.common.Presence
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

object UGDiagnosticAPI {

    /**
     * CopyOnWriteArrayList iterates over a snapshot, so a list can change while a dispatch loop is
     * running without a ConcurrentModificationException.
     */
    private val logObservers = CopyOnWriteArrayList<ILogObserver>()
    private val networkRequestObservers = CopyOnWriteArrayList<INetworkRequestObserver>()
    private val settingsObservers = CopyOnWriteArrayList<ISettingsObserver>()

    fun dispatchSettingsJson(json: JSONObject?) {
        if (settingsObservers.isEmpty()) return
        // Read once, so every settings observer receives the same timestamp for this load.
        val timestamp = System.currentTimeMillis()
        settingsObservers.forEach { observer ->
            runCatching { observer.onSettingsLoaded(json, timestamp) }
        }
    }

    /**
     * 默认的"值是否为空"判断：
     * - null → 空
     * - JSONObject.NULL → 空
     * - String → 空串为空
     * - JSONObject / JSONArray → 长度为 0 时认为空
     * - 其它（数值、布尔等）→ 非空
     */
    fun defaultIsEmpty(value: Any?): Boolean {
        // Examples: "" and an empty JSONObject count as empty; "0", 0 and false do not, because
        // only the listed types are checked.
        return when {
            value == null || value === JSONObject.NULL -> true
            value is String -> value.isEmpty()
            value is JSONObject -> value.length() == 0
            value is JSONArray -> value.length() == 0
            else -> false
        }
    }

    /** 默认的"值的字符串化"：null → "null"，其它直接 toString() */
    fun defaultValueRepr(value: Any?): String {
        return value?.toString() ?: "null"
    }

    /**
     * level, tag, msg and tr are passed to each observer unchanged; tr may be null.
     */
    fun dispatchLog(level: String, tag: String, msg: String, tr: Throwable?) {
        if (logObservers.isEmpty()) return
        logObservers.forEach { observer ->
            runCatching { observer.onLog(level, tag, msg, tr) }
        }
    }

    fun dispatchSetting(
        module: String,
        key: String,
        presence: Presence,
        value: String?,
        meta: String?,
        parentPath: String,
    ) {
        if (settingsObservers.isEmpty()) return
        settingsObservers.forEach { observer ->
            runCatching { observer.onSettingsChanged(module, key, presence, value, meta, parentPath) }
        }
    }

    /**
     * Carries requestId, which dispatchNetworkResult also takes, so observers can pair a start
     * with its end when callers pass the same id.
     */
    fun dispatchNetworkRequest(
        requestId: Long,
        method: INetworkHandler.METHOD,
        baseUrl: String?,
        path: String,
        requestParams: JSONObject,
        headers: Map<String, String>,
        sdkVersion: String,
        timestamp: Long,
    ) {
        if (networkRequestObservers.isEmpty()) return
        networkRequestObservers.forEach { observer ->
            runCatching {
                observer.onRequestStart(
                    requestId = requestId,
                    method = method,
                    baseUrl = baseUrl,
                    requestPath = path,
                    requestParamJson = requestParams,
                    headerMap = headers,
                    sdkVersion = sdkVersion,
                    timestamp = timestamp,
                )
            }
        }
    }

    fun dispatchNetworkResult(
        requestId: Long,
        isSuccess: Boolean,
        dataJson: JSONObject?,
        error: Throwable?,
        rawResult: String?,
        timestamp: Long,
    ) {
        if (networkRequestObservers.isEmpty()) return
        networkRequestObservers.forEach { observer ->
            runCatching {
                observer.onRequestEnd(
                    requestId = requestId,
                    isSuccess = isSuccess,
                    dataJson = dataJson,
                    error = error,
                    rawResult = rawResult,
                    timestamp = timestamp,
                )
            }
        }
    }

    /**
     * 从一段 settings JSON 中上报一个 key 的状态。三种状态自动判定，调用方只需传入所在的 JSONObject：
     * - json 为 null → NULL_ROOT
     * - json 不含该 key → MISSING
     * - 含 key：若值"为空"（由 [isEmptyOverride] 判定，默认见 [defaultIsEmpty]）→ EMPTY，否则 PRESENT
     *
     * "值为空"和"值的字符串化"都允许业务侧通过 lambda 参数按需覆盖。
     *
     * @param module           所属模块名
     * @param key              字段名
     * @param json             包含该 key 的 JSONObject，为 null 表示 settings 根为 null
     * @param meta             可选的附加信息
     * @param parentPath       父级路径
     * @param isEmptyOverride  可选的自定义"值是否为空"判断，null 时走默认逻辑
     * @param valueReprOverride 可选的自定义"值字符串化"，null 时走默认逻辑
     */
    fun reportSettingFromJson(
        module: String,
        key: String,
        json: JSONObject?,
        meta: String? = null,
        parentPath: String = "",
        isEmptyOverride: ((Any?) -> Boolean)? = null,
        valueReprOverride: ((Any?) -> String)? = null,
    ) {
        // Returning early also skips the JSON lookups and any override lambdas when there are no
        // observers.
        if (settingsObservers.isEmpty()) return
        val isEmpty = isEmptyOverride ?: ::defaultIsEmpty
        val valueRepr = valueReprOverride ?: ::defaultValueRepr
        // Example with json {"a":"","b":5}: key "a" gives EMPTY, "b" gives PRESENT with "5", and
        // "c" gives MISSING. A key mapped to JSONObject.NULL passes has() and is judged by
        // isEmpty, which makes it EMPTY by default.
        val (presence, valueStr) = when {
            json == null -> Presence.NULL_ROOT to null
            !json.has(key) -> Presence.MISSING to null
            else -> {
                val value = json.opt(key)
                if (isEmpty(value)) Presence.EMPTY to null
                else Presence.PRESENT to valueRepr(value)
            }
        }
        // valueStr is non-null only for PRESENT; the other three states send null.
        dispatchSetting(module, key, presence, valueStr, meta, parentPath)
    }
}
