/*
 * Performs HTTP requests on behalf of Lynx fetch calls through NetworkManager, and converts
 * results and failures into FetchResponse objects. fetch runs getResponse on a GlobalScope
 * coroutine and hands the result to a callback, while getResponse suspends until the network
 * listener resumes it. Before dispatch, getResponse fills in default and optional headers on the
 * request's own header map, picks a response size limit from OomGovernanceMonitor or
 * NetworkRequestConfigSetting, and routes GET, form POST and body POST to the matching
 * NetworkManager calls. When a length limit applies, it uses the overload that takes one.
 * Successful responses are reported to OomGovernanceMonitor with their body length.
 */
package com.mimenix.lynx

import android.net.Uri
import com.bytedance.frameworks.baselib.network.http.cronet.impl.CronetIOException
import com.bytedance.frameworks.baselib.network.http.exception.NetworkNotAvailabeException
import com.bytedance.retrofit2.SsResponse
import com.lm.components.lynx.bridge.FetchRequest
import com.lm.components.lynx.bridge.FetchResponse
import com.lm.components.network.NetworkManager
import com.lm.components.network.network.INetWorker
import com.mimenix.config.NetworkRequestConfig
import com.mimenix.config.NetworkRequestConfigSetting
import com.mimenix.config.obtainConfig
import com.mimenix.core.context.SPIService
import com.mimenix.core.ext.resumeIfActive
import com.mimenix.core.memory.OomGovernanceMonitor
import com.mimenix.core.net.extractResponseBody
import com.mimenix.log.BLog
import com.mimenix.lynx.provider.IRetouchParamsProvider
import com.mimenix.performance.PerformanceManagerHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * app侧的fetch查询接口
 */

object AppFetchController {

    /**
     * Fire-and-forget wrapper: the listener runs on a Dispatchers.Default thread, not the caller's
     * thread, and anything getResponse throws arrives as an error FetchResponse instead of
     * propagating.
     */
    fun fetch(request: FetchRequest, listener: (FetchResponse) -> Unit) {
        GlobalScope.launch(
            Dispatchers.Default
        ) {
            val response = try {
                getResponse(request)
            } catch (e: Throwable) {
                FetchResponse.fromException(e)
            }

            listener(response)
        }
    }

    /**
     * Suspends until one of the listener callbacks below, or an early validation branch, resumes
     * the continuation with a FetchResponse; network failures and response parsing errors are
     * delivered as values, not thrown.
     */
    suspend fun getResponse(request: FetchRequest): FetchResponse {
        return suspendCancellableCoroutine { continuation ->
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("AppFetchController", "[lv_lynx] getResponse, ${request.url}")
            }

            // An empty URL ends the call here, before any header is touched or any request is
            // sent.
            if (request.url.isEmpty()) {
                continuation.resumeIfActive(
                    FetchResponse.fromException(
                        IllegalArgumentException("url is empty")
                    )
                )
                return@suspendCancellableCoroutine
            }

            // Writes into the caller's header map, so the default stays on the request object. It
            // also decides the POST branch below: only an explicit form Content-Type selects the
            // form path, and anything else, including this JSON default, sends a body.
            if (!request.header.containsKey("Content-Type")) {
                request.header["Content-Type"] = "application/json; charset=utf-8"
            }
            if (request.isBySign) {
                request.header["lynx-commerce-sign-version"] = "v1"
            }
            // Both retouch headers come from the IRetouchParamsProvider registered with
            // SPIService, looked up once per header.
            if (request.isNeedRetouchParams) {
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.info("AppFetchController", "[lv_lynx] getResponse needRetouchCommonParams = true")
                }

                request.header["retouchpics-sdk-features"] =
                    SPIService.get<IRetouchParamsProvider>().getSdkFeatures()
                request.header["Hdr-Cpu"] = SPIService.get<IRetouchParamsProvider>().getHdrCpu()
            }
            // Captured by the listener for OOM reporting; the GET branch overwrites it with the
            // URL including query parameters before the request starts, while POST keeps the bare
            // URL.
            var requestUrl = request.url
            val listener = object : INetWorker.OnRequestListener {
                override fun onResponse(response: SsResponse<String>) {
                    // A null response, a body extraction failure or a header read failure all
                    // become error responses, so the continuation is resumed in each case.
                    val fetchResponse = if (response == null) {
                        FetchResponse.fromException(NullPointerException("response is null"))
                    } else {
                        try {
                            val body = response.extractResponseBody()
                            OomGovernanceMonitor.reportResponse(
                                "lynx_app_fetch",
                                request.method ?: "",
                                requestUrl,
                                response,
                                body.length
                            )
                            // Headers are flattened with associate, so for a repeated header name,
                            // such as two Set-Cookie lines, only the last value is kept.
                            FetchResponse(
                                response.isSuccessful,
                                response.code(),
                                response.headers().associate { it.name to it.value },
                                body
                            )
                        } catch (e: Throwable) {
                            FetchResponse.fromException(e)
                        }
                    }

                    continuation.resumeIfActive(fetchResponse)
                }

                override fun onError(e: Exception, s: String) {
                    // Cronet error codes are kept for CronetIOException and
                    // NetworkNotAvailabeException, and other exceptions get a null code. Only
                    // CronetIOException carries an HTTP status; otherwise it is 0.
                    val errCode = if (e is CronetIOException) {
                        e.cronetInternalErrorCode
                    } else if (e is NetworkNotAvailabeException) {
                        e.cronetInternalErrorCode
                    } else {
                        null
                    }
                    val statusCode = if (e is CronetIOException) {
                        e.statusCode
                    } else {
                        0
                    }
                    val fetchResponse = FetchResponse.fromException(e, errCode, statusCode)

                    continuation.resumeIfActive(fetchResponse)
                }
            }

            val config: NetworkRequestConfig = obtainConfig(NetworkRequestConfigSetting::class)
            // A limit applies only when the setting is enabled and maxsize is positive; for
            // example, enable=true with maxsize=0 yields null, meaning no configured cap.
            val maxLengthLimit = if (config.enable && config.maxsize > 0) {
                config.maxsize
            } else {
                null
            }
            // Method matching is exact and case-sensitive: "get" or a null method falls through to
            // the unsupported branch.
            if (request.method == "GET") {
                val finalUrl: String = if (request.queryMap.isNotEmpty()) {
                    // Uri.Builder encodes and appends each pair after any existing query, so a
                    // path /p?a=1 with queryMap {b: "x y"} becomes /p?a=1&b=x%20y.
                    val uriBuilder = Uri.parse(request.url).buildUpon()
                    request.queryMap.entries.forEach {
                        uriBuilder.appendQueryParameter(it.key, it.value)
                    }
                    uriBuilder.build().toString()
                } else {
                    request.url
                }
                requestUrl = finalUrl

                val effectiveMaxLength = resolveTimeout(request, maxLengthLimit, finalUrl)
                val useSizeLimitedApi = effectiveMaxLength != null
                // A non-null limit selects the overload taking a maximum length; otherwise the
                // plain overload applies with no cap.
                if (useSizeLimitedApi) {
                    NetworkManager.instance.executeGet(
                        finalUrl,
                        request.isAddCommonParams,
                        request.header,
                        listener,
                        effectiveMaxLength!!
                    )
                } else {
                    NetworkManager.instance.executeGet(
                        finalUrl,
                        request.isAddCommonParams,
                        request.header,
                        listener
                    )
                }
            } else if (request.method == "POST") {
                // Form posts flatten the JSON param object into string pairs; optString
                // stringifies numbers and booleans and renders nested objects or arrays as JSON
                // text.
                if (request.header["Content-Type"] == "application/x-www-form-urlencoded") {
                    val param = mutableMapOf<String, String>()
                    request.param?.let {
                        val keys = it.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            val value = it.optString(key)
                            param[key] = value ?: ""
                        }
                    }
                    // GET resolves the limit against the URL with its query, while both POST paths
                    // resolve it against request.url, since queryMap is passed separately.
                    val effectiveMaxLength = resolveTimeout(request, maxLengthLimit, request.url)
                    val useSizeLimitedApi = effectiveMaxLength != null
                    if (useSizeLimitedApi) {
                        NetworkManager.instance.executePostForm(
                            request.isAddCommonParams,
                            request.url,
                            request.queryMap,
                            param,
                            request.header,
                            emptyArray(),
                            listener,
                            effectiveMaxLength!!
                        )
                    } else {
                        NetworkManager.instance.executePostForm(
                            request.isAddCommonParams,
                            request.url,
                            request.queryMap,
                            param,
                            request.header,
                            emptyArray(),
                            listener
                        )
                    }
                } else {

                    val effectiveMaxLength = resolveTimeout(request, maxLengthLimit, request.url)
                    val useSizeLimitedApi = effectiveMaxLength != null
                    if (useSizeLimitedApi) {
                        // A null param is sent as the bytes of "{}", encoded as UTF-8 by Kotlin's
                        // toByteArray default.
                        NetworkManager.instance.executePostBody(
                            request.isAddCommonParams,
                            request.url,
                            request.queryMap,
                            (request.param ?: JSONObject()).toString().toByteArray(),
                            request.header,
                            emptyArray(),
                            listener,
                            effectiveMaxLength!!
                        )
                    } else {
                        NetworkManager.instance.executePostBody(
                            request.isAddCommonParams,
                            request.url,
                            request.queryMap,
                            (request.param ?: JSONObject()).toString().toByteArray(),
                            request.header,
                            emptyArray(),
                            listener
                        )
                    }
                }
            } else {
                // Methods other than exact GET and POST resume with an IllegalArgumentException
                // response without sending anything.
                continuation.resumeIfActive(
                    FetchResponse.fromException(
                        IllegalArgumentException("unsupported method: ${request.method}")
                    )
                )
            }
        }
    }

    // Per-request limit from the OOM monitor, falling back to the configured one
    private fun resolveTimeout(request: FetchRequest, maxLengthLimit: Int?, requestUrl: String): Int? {
        // Example: if the monitor returns null and the config allowed 1048576, the result is
        // 1048576; if both are null, callers use the uncapped overloads.
        val effectiveMaxLength = OomGovernanceMonitor.resolveResponseMaxLength(
            "lynx_app_fetch",
            request.method ?: "",
            requestUrl
        ) ?: maxLengthLimit
        return effectiveMaxLength
    }
}
