/*
 * Wraps calls to the native host module named by MODULE_NAME through NativeModules. Each call
 * sends an argument array holding one parameter map, or an empty array. Only the fetch call takes
 * callbacks. Its success result passes through parseFetchResult, which turns the host's reply into
 * the parsed map or a fixed failure map before onSuccess sees it. The other calls pass no
 * callbacks, so they return without any reply.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.JsonHelper
import com.bytedance.rts.foundation.Type
import com.bytedance.rts.foundation.console
import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.NativeModules

private const val MODULE_NAME = "PPRelaxHostModule"

fun createEmptyParams(): MutableMap<String, Any> = mutableMapOf()

fun closePage() {
    // Sends one empty map as its argument, unlike preparePerformanceReporting, which sends an
    // empty argument array.
    NativeModules(MODULE_NAME, "closePage", rtsArrayOf(createEmptyParams()))
}

fun preparePerformanceReporting() {
    NativeModules(MODULE_NAME, "preparePerformanceReporting", rtsArrayOf())
}

/**
 * Matches the keys a parsed reply carries. Status is "fail", httpStatus is -1 and body is an empty
 * string, so callers can treat it like any other response.
 */
fun createFailureResponse(): MutableMap<String, Any> {
    return mutableMapOf<String, Any>(
        "status" to "fail",
        "httpStatus" to -1,
        "errorMessage" to "宿主网络响应格式错误",
        "body" to ""
    )
}

/**
 * Yields the value cast to String only when Type.isString accepts it, and null for anything else.
 */
fun toStringOrNull(value: Any?): String? {
    return if (Type.isString(value)) value as String else null
}

// Parses the host's JSON reply; falls back to a failure response when it is not a
// string, cannot be parsed or has no "status" field.
fun parseFetchResult(result: Any?): Map<String, Any> {
    val content = toStringOrNull(result) ?: run {
        console.error("[NotificationCenter] fetch result is not a JSON string")
        return createFailureResponse()
    }

    // The parse error callback sets this flag. The flag is checked after parse returns, so a
    // failed parse still ends in the failure map.
    var parseFailed = false
    val parsed = JsonHelper.parse(content) { error ->
        parseFailed = true
        console.error("[NotificationCenter] parse fetch result failed", error)
    }

    // Valid JSON without a status key, such as {"body":""}, also yields the failure map. The cast
    // to Map assumes the parsed value is an object.
    return if (parseFailed || !JsonHelper.hasKey(parsed, "status")) createFailureResponse() else parsed as Map<String, Any>
}

fun openSchema(schema: String) {
    NativeModules(MODULE_NAME, "openSchema", rtsArrayOf(mutableMapOf<String, Any>("schema" to schema)))
}

fun showToast(message: String) {
    NativeModules(MODULE_NAME, "showToast", rtsArrayOf(mutableMapOf<String, Any>("message" to message)))
}

fun reportEvent(event: String, properties: String) {
    NativeModules(MODULE_NAME, "reportEvent", rtsArrayOf(mutableMapOf<String, Any>("event" to event, "properties" to properties)))
}

fun fetchFromHost(
    params: Map<String, Any>,
    onSuccess: (Any?) -> Unit,
    onFailure: (Any?) -> Unit
) {
    // Only the success value is parsed. onFailure receives whatever the host passes, untouched.
    NativeModules(
        MODULE_NAME,
        "fetch",
        rtsArrayOf(params),
        { result -> onSuccess(parseFetchResult(result)) },
        onFailure
    )
}
