/*
 * Gives a script page a set of host-side methods: center toasts, closing the page, opening
 * schemas, reporting tracking events and making HTTP requests. UI and network work is launched in
 * moduleScope, which runs on the main thread over a SupervisorJob that destroy cancels. A fetch
 * call is validated, then executeRequest runs it on the IO dispatcher, and the JSON object from
 * createFetchResult goes back through callback as a string. reportEvent adds the user id and a tab
 * name to follow clicks; that tab name is resolved once, when the module is constructed.
 */
package com.ralmedor.host.lynx.module

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.AccountFacade
import com.bytedance.dreamina.report.pippit.IReporterCommonParamsControl
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.bytedance.pippit.profileapi.ProfileApi
import com.zenlafen.jsbridge.LynxContextModule
import com.zenlafen.jsbridge.LynxMethod
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.behavior.LynxContext
import com.mimenix.core.ext.openSchema
import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.core.net.extractResponseBody
import com.mimenix.log.BLog
import com.mimenix.report.TrackEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every bridge method reads its arguments from a nullable ReadableMap, and the class is open, so
 * each method can be overridden.
 */
open class PPRelaxHostModule(@JvmField val context: LynxContext) : LynxContextModule(context) {

    companion object {
        private const val TAG = "PPRelaxHostModule"
        private const val CONTENT_TYPE_JSON = "application/json; charset=utf-8"
        private const val ERROR_UNSUPPORTED_REQUEST = "unsupported request"
        private val SUPPORTED_METHODS = setOf("GET", "POST")
        private val API_ORIGIN = "api.host.example".trim('/').let { "https://$it" }
    }

    /**
     * A SupervisorJob keeps one failed launch from cancelling its siblings. destroy cancels it.
     */
    private val moduleJob = SupervisorJob()
    /**
     * Main.immediate runs a launch at once when the caller is already on the main thread, instead
     * of queueing it.
     */
    private val moduleScope = CoroutineScope(moduleJob + Dispatchers.Main.immediate)

    /**
     * This is read only at construction, so later tab changes in the reporter never reach
     * reportEvent.
     */
    private var trackingTabName = resolveTrackingTabName()

    /**
     * Cancelling first stops pending fetch launches, so no callback fires after teardown.
     */
    override fun destroy() {
        moduleJob.cancel()
        super.destroy()
    }

    @LynxMethod
    open fun showToast(params: ReadableMap?) {
        // A missing or blank message is dropped silently and no toast is queued.
        val message = params.getStringOrNull("message").orEmpty()
        if (message.isBlank()) {
            return
        }
        moduleScope.launch {
            SimpleTextToast.showInCenter(context, message)
        }
    }

    @LynxMethod
    open fun closePage(params: ReadableMap?) {
        moduleScope.launch {
            val activity = context.findActivity()
            // Finishing or destroyed activities are skipped, so finish is only called on a live
            // page.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                BLog.warn(TAG, "closePage ignored, activity unavailable")
                return@launch
            }
            activity.finish()
        }
    }

    @LynxMethod
    open fun openSchema(params: ReadableMap?) {
        // A missing or blank schema returns before anything is launched.
        val schema = params.getStringOrNull("schema")?.takeIf { it.isNotBlank() } ?: run {
            BLog.warn(TAG, "openSchema ignored, schema is empty")
            return
        }
        moduleScope.launch {
            try {
                val activity = context.findActivity()
                if (activity == null || activity.isFinishing || activity.isDestroyed) {
                    BLog.warn(TAG, "openSchema ignored, page activity unavailable")
                    return@launch
                }

                // Profile schemas are routed to the native profile page
                val secUserId = NotificationProfileRouteAdapter.parseSecuid(schema)
                // Once a secuid is parsed, the generic schema path is skipped even if the native
                // profile open fails.
                if (secUserId != null) {
                    val opened = (Broker.get().with(ProfileApi::class.java).get() as ProfileApi).openGuestProfile(
                        activity = activity,
                        targetSecUid = secUserId,
                        source = "information_page",
                    )
                    if (!opened) {
                        BLog.warn(TAG, "openSchema native profile route failed")
                    }
                    return@launch
                }

                // This is reached only for schemas that parseSecuid did not map to a profile.
                val opened = activity.openSchema(schema, fromPush = true)
                BLog.info(TAG, "openSchema opened=$opened")
            } catch (e: Exception) {
                BLog.e(TAG, "openSchema failed", e)
            }
        }
    }

    @LynxMethod
    open fun reportEvent(params: ReadableMap?) {
        // The event name is trimmed, but the properties text is passed on unchanged.
        val eventName = params.getStringOrNull("event").orEmpty().trim()
        val propertiesJson = params.getStringOrNull("properties").orEmpty()
        if (eventName.isEmpty()) {
            BLog.warn(TAG, "reportEvent ignored, event is empty")
            return
        }

        // Blank properties become an empty object. Malformed JSON drops the whole event.
        val properties = try {
            parseJsonObject(propertiesJson)
        } catch (e: Exception) {
            BLog.e(TAG, "reportEvent ignored, properties is invalid", e)
            return
        }

        // A follow click with no tab name is dropped, not sent with part of its fields. For
        // example, a reporter tab of "other" maps to "", so the event is logged and discarded.
        if (eventName == "user_follow_click") {
            if (trackingTabName.isEmpty()) {
                BLog.e(TAG, "reportEvent ignored, tab_name is unavailable")
                return
            }
            // put overwrites any from_user_id or tab_name that the page supplied.
            properties.put("from_user_id", AccountFacade.getUserId().toString())
            properties.put("tab_name", trackingTabName)
        }

        try {
            // Reporting errors are only logged. The caller gets no signal.
            TrackEvent(eventName).withParams(properties).report()
        } catch (e: Exception) {
            BLog.e(TAG, "reportEvent failed, event=$eventName", e)
        }
    }

    @LynxMethod
    open fun fetch(
        params: ReadableMap?,
        callback: Callback,
        errorCallback: Callback,
    ) {
        val service = params.getStringOrNull("service").orEmpty()
        val path = params.getStringOrNull("path").orEmpty()
        // The method is uppercased, so "get" or "post" from the page is accepted.
        val method = params.getStringOrNull("method").orEmpty().uppercase()
        val query = params.getStringOrNull("query").orEmpty()
        val body = params.getStringOrNull("body").orEmpty()

        val url = resolveUrl(service, path)
        // A rejected request still answers through callback, asynchronously, with status "fail",
        // httpStatus -1 and the unsupported-request message.
        if (url == null || method !in SUPPORTED_METHODS) {
            moduleScope.launch {
                invokeFetchCallback(
                    callback,
                    createFetchResult(
                        status = "fail",
                        httpStatus = -1,
                        errorMessage = ERROR_UNSUPPORTED_REQUEST,
                        body = "",
                    ),
                )
            }
            return
        }

        moduleScope.launch {
            val result = try {
                // executeRequest makes synchronous network calls, so it runs off the main thread.
                withContext(Dispatchers.IO) {
                    executeRequest(
                        url = url,
                        method = method,
                        query = query,
                        body = body,
                    )
                }
            } catch (ce: CancellationException) {
                // Rethrowing lets a cancellation from destroy end the coroutine without invoking
                // the callback.
                throw ce
            } catch (e: Exception) {
                BLog.e(TAG, "fetch failed service=$service path=$path", e)
                // Any other failure becomes a fail result carrying the exception message. This
                // covers malformed query, body or response JSON and non-scalar query values.
                createFetchResult(
                    status = "fail",
                    httpStatus = -1,
                    errorMessage = e.message ?: "request failed",
                    body = "",
                )
            }

            // This runs on the main thread again after withContext returns.
            invokeFetchCallback(callback, result)
        }
    }

    /**
     * The page gets the result serialized as a JSON string. An exception thrown by the callback is
     * logged and not propagated.
     */
    fun invokeFetchCallback(callback: Callback, result: JSONObject) {
        try {
            callback.invoke(result.toString())
        } catch (e: Exception) {
            BLog.e(TAG, "fetch callback failed", e)
        }
    }

    // Only absolute paths of the "pippit-api" service without query or fragment are allowed
    private fun resolveUrl(service: String, rawPath: String): String? {
        // For example, " /a/b " is trimmed and becomes the origin plus "/a/b", while "/a?b=1",
        // "a/b" and "//a" return null. Query parameters must come through the separate query
        // argument.
        if (service != "pippit-api") {
            return null
        }
        val path = rawPath.trim()
        if (!path.startsWith("/") || path.startsWith("//") || path.contains("?") || path.contains("#")) {
            return null
        }
        return "$API_ORIGIN$path"
    }

    fun executeRequest(
        url: String,
        method: String,
        query: String,
        body: String,
    ): JSONObject {
        // Query and body are JSON object strings, and a blank one yields an empty object. The body
        // is parsed for GET too, but only POST sends it.
        val queryParams = parseQuery(query)
        val requestBodyObject = parseJsonObject(body)
        val headers = mapOf("Content-Type" to CONTENT_TYPE_JSON)
        // This stays -1 when no response object is produced.
        var statusCode = -1
        var responseBody = ""
        val response = when (method) {
            "GET" -> NetworkManagerWrapper.instance.getWithParams(
                url = url,
                params = queryParams,
                headers = headers,
            )
            "POST" -> NetworkManagerWrapper.instance.postSyncWithHeaderParams(
                url = url,
                jsonObject = requestBodyObject,
                headerParams = headers,
                params = queryParams,
            )
            else -> null
        }
        if (response != null) {
            // The code and body are read before the success check, but a failed response reports
            // only the code and returns an empty body.
            statusCode = response.code()
            responseBody = response.extractResponseBody()
        }

        if (response == null || !response.isSuccessful()) {
            return createFetchResult(
                status = "fail",
                httpStatus = statusCode,
                errorMessage = "request failed",
                body = "",
            )
        }

        // A successful response that is not a JSON object throws JSONException here, and fetch
        // turns it into a fail result.
        val responseObject = JSONObject(responseBody)
        val retCode = responseObject.optString("ret")
        // optString gives "" when ret is absent, so responses without ret count as success. For
        // example, ret "1001" fails, with errmsg, else message, else "request failed" as the error
        // message.
        if (retCode.isNotEmpty() && retCode != "0") {
            val errorMessage = responseObject.optString("errmsg", responseObject.optString("message", "request failed"))
            return createFetchResult(
                status = "fail",
                httpStatus = -1,
                errorMessage = errorMessage,
                body = "",
                ret = retCode,
            )
        }

        // The data field is unwrapped when it is present and not JSON null. Otherwise the whole
        // response object becomes the payload.
        val payload = if (responseObject.has("data") && !responseObject.isNull("data")) {
            responseObject.opt("data")
        } else {
            responseObject
        }
        return createFetchResult(
            status = "success",
            httpStatus = 200,
            errorMessage = "",
            body = serializeJsonValue(payload),
        )
    }

    private fun parseQuery(query: String): Map<String, String> {
        // Each value must be a String, Number or Boolean. Nested objects, arrays and JSON null
        // throw IllegalArgumentException. linkedMapOf keeps the order that keys() yields.
        val queryObject = parseJsonObject(query)
        val params = linkedMapOf<String, String>()
        val keys = queryObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = queryObject.get(key)
            val stringValue = when (value) {
                is String, is Number, is Boolean -> value.toString()
                else -> throw IllegalArgumentException("query value must be scalar")
            }
            params[key] = stringValue
        }
        return params
    }

    private fun parseJsonObject(value: String): JSONObject {
        // Non-blank text that is not a valid JSON object throws JSONException to the caller.
        return if (value.isBlank()) JSONObject() else JSONObject(value)
    }

    private fun serializeJsonValue(value: Any?): String {
        // This produces JSON text for the body field. For example, the string ok becomes "\"ok\"",
        // the number 3 becomes "3", and null or JSON null become "null".
        return when (value) {
            null, JSONObject.NULL -> "null"
            is JSONObject, is JSONArray -> value.toString()
            is String -> JSONObject.quote(value)
            is Number, is Boolean -> value.toString()
            else -> JSONObject.quote(value.toString())
        }
    }

    private fun createFetchResult(
        status: String,
        httpStatus: Int,
        errorMessage: String,
        body: String,
        ret: String? = null,
    ): JSONObject {
        // ret is included only for results built from a non-zero ret code.
        return JSONObject().apply {
            put("status", status)
            put("httpStatus", httpStatus)
            put("errorMessage", errorMessage)
            put("body", body)
            if (ret != null) {
                put("ret", ret)
            }
        }
    }

    // Maps the reporter's current tab to the tab_name used in tracking events
    private fun resolveTrackingTabName(): String {
        // If the lookup fails, it is logged and treated as "". "personal_profile" becomes "my",
        // and "other" or empty becomes "", which makes reportEvent drop follow clicks. Any other
        // trimmed value is passed through unchanged.
        return runCatching {
            (Broker.get().with(IReporterCommonParamsControl::class.java).get() as IReporterCommonParamsControl)
                .getTabName().trim()
        }.onFailure { throwable ->
            BLog.e(TAG, "resolve tracking tab_name failed", throwable)
        }.getOrDefault("").let { tabName ->
            when (tabName) {
                "personal_profile" -> "my"
                "other", "" -> ""
                else -> tabName
            }
        }
    }
}
