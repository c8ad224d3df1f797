/*
 * Adapts IHttpClient GET and POST calls to DreaminaRequester2, sending every request to one base
 * host that is fixed when the client is built. Both methods run the same pipeline: buildRequestUrl
 * merges any inline query with the query map, UrlUtils turns the path into the relative path, the
 * requester runs, and its String result is wrapped in an HttpResponse. POST also adds the common
 * network parameters to the query and sends the body as a JSONObject. Failures become an
 * HttpResponse with isSuccess false, except coroutine cancellation, which is rethrown.
 */
package com.bytedance.dreamina.businessimpl.core.platform

import android.net.Uri
import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.bytedance.dreamina.utils.struct.parseJsonOrNull
import com.bytedance.frameworks.baselib.network.http.NetworkParams
import com.bytedance.frameworks.baselib.network.http.util.UrlUtils
import com.lemon.lv.clipmonetize.platform.HttpResponse
import com.lemon.lv.clipmonetize.platform.IHttpClient
import com.mimenix.core.context.getHostEnv
import com.mimenix.log.BLog
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

class HttpClientImpl(customHost: String?, signVerify: Boolean) : IHttpClient() {

    /**
     * Base URL passed to setHost for every request; it is only assigned in init.
     */
    private var host: String

    init {
        host = customHost ?: "https://${getHostEnv().envConfig().commerceConfig().host()}"
    }

    // Splits any query string off the path and merges it with the given query parameters.
    private fun buildRequestUrl(path: String, query: Map<String, String>): RequestUrl {
        if (!path.contains("?")) {
            return RequestUrl(path, query)
        }

        // If parsing throws, the inline query parameters are dropped, but the path is still cut at
        // the first '?'.
        val existingQuery = try {
            val uri = Uri.parse(path)
            // A repeated key keeps the first value Uri reports for it, and a key with no value
            // maps to an empty string.
            uri.queryParameterNames.associateWith { uri.getQueryParameter(it) ?: "" }
        } catch (e: Throwable) {
            emptyMap()
        }

        // On a key clash the caller's map wins over the inline query: "a/b?x=1&y=2" with query
        // {x=3} gives path "a/b" and query {x=3, y=2}.
        return RequestUrl(
            path = path.substringBefore("?"),
            query = existingQuery + query
        )
    }

    override suspend fun get(
        path: String,
        query: Map<String, String>,
        headers: Map<String, String>
    ): HttpResponse {
        // Any Throwable other than a cancellation, including one from getOrThrow, becomes
        // success=false with status -1 and the exception message.
        return try {
            val url = buildRequestUrl(path, query)
            // Only the second element of the pair is used as the request path; the host always
            // comes from setHost.
            val relativeUrl = UrlUtils.parseUrlWithValueList(url.path, emptyMap()).second

            // The request type is Unit, so GET sends no body, and the response is read as a raw
            // String.
            val data = DreaminaRequester2<Unit, String>()
                .setReqAndRespClass(Unit::class, String::class)
                .setHost(host)
                .setPath(relativeUrl)
                .setMethod("GET")
                .addQueryParams(url.query)
                .addHeaders(headers)
                .request(Unit)
                .getOrThrow()

            // statusCode 0 marks success here; it is not the HTTP status code.
            HttpResponse().apply {
                this.isSuccess = true
                this.message = "success"
                this.data = data
                this.statusCode = 0
            }
        } catch (e: Throwable) {
            // Cancellation must propagate so the calling coroutine actually stops, instead of
            // going on with a failure response.
            if (e is CancellationException) throw e
            BLog.logThrowableWithMessage("HttpClientImpl", "[get]", e)
            HttpResponse().apply {
                this.isSuccess = false
                this.message = e.message ?: ""
                this.data = ""
                this.statusCode = -1
            }
        }
    }

    override suspend fun post(
        path: String,
        query: Map<String, String>,
        body: String,
        headers: Map<String, String>
    ): HttpResponse {
        return try {
            val url = buildRequestUrl(path, query)
            val relativeUrl = UrlUtils.parseUrlWithValueList(url.path, emptyMap()).second

            // Works on a copy, so url.query stays unchanged. Common parameters are added only on
            // POST; GET sends url.query as it is.
            val commonParamsQuery = url.query.toMutableMap().apply {
                NetworkParams.putCommonParams(this, true)
            }

            // A body that parseJsonOrNull cannot parse is sent as an empty JSONObject, not
            // rejected.
            val data = DreaminaRequester2<JSONObject, String>()
                .setReqAndRespClass(JSONObject::class, String::class)
                .setHost(host)
                .setPath(relativeUrl)
                .setMethod("POST")
                .addQueryParams(commonParamsQuery)
                .addHeaders(headers)
                .request(parseJsonOrNull(body) ?: JSONObject())
                .getOrThrow()

            HttpResponse().apply {
                this.isSuccess = true
                this.message = "success"
                this.data = data
                this.statusCode = 0
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            BLog.logThrowableWithMessage("HttpClientImpl", "[post]", e)
            HttpResponse().apply {
                this.isSuccess = false
                this.message = e.message ?: ""
                this.data = ""
                this.statusCode = -1
            }
        }
    }

    /**
     * Holds the path with its query string removed and the merged query map.
     */
    private data class RequestUrl(
        val path: String,
        val query: Map<String, String>
    )

    companion object
}
