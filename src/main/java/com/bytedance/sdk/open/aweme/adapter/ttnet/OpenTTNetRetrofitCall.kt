/*
 * Adapts an OpenHostRequest to a TTNet Retrofit call. The constructor picks the HTTP method,
 * converts the headers, splits the URL into a host and a path plus a query map, sets timeouts and
 * asks a generated OpenTTNetRetrofitApi for a Call, but it sends nothing. Any exception while
 * building is caught and kept in mThrowable, and mCall then stays null. execute() runs the call
 * and returns an OpenHostResponse in every case, turning both a stored build failure and
 * exceptions thrown during execution into error responses with a status code and a message.
 * cancel() reaches the call only when building succeeded.
 */
package com.bytedance.sdk.open.aweme.adapter.ttnet

import com.bytedance.frameworks.baselib.network.http.cronet.impl.CronetIOException
import com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException
import com.bytedance.frameworks.baselib.network.http.util.UrlUtils
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.mime.TypedByteArray
import com.bytedance.retrofit2.mime.TypedInput
import com.bytedance.retrofit2.mime.TypedOutput
import com.bytedance.sdk.open.aweme.core.net.IOpenHostNetCall
import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest
import com.bytedance.sdk.open.aweme.core.net.OpenHostResponse
import com.bytedance.sdk.open.aweme.core.net.OpenNetHeaders
import com.bytedance.sdk.open.aweme.core.net.OpenResponseBody
import com.bytedance.ttnet.http.RequestContext
import com.bytedance.ttnet.utils.RetrofitUtils

class OpenTTNetRetrofitCall(
    private val openRequest: OpenHostRequest
) : IOpenHostNetCall {
    /**
     * Set only when the constructor finishes building; null means building failed, and execute()
     * reports that failure.
     */
    private var mCall: Call<*>? = null
    /**
     * Stores the raw SsResponse from the most recent execute() that returned without throwing.
     */
    private var mSSResponse: SsResponse<*>? = null
    /**
     * Holds the build failure, if any; execute() copies its class and message into the -1 response
     * it returns when mCall is null.
     */
    private var mThrowable: Throwable? = null

    init {
        try {
            // An empty method falls back to GET. Other values are matched case-sensitively below,
            // so "get", for example, reaches the else branch and becomes a stored failure.
            val method = openRequest.method.let {
                if (!it.isEmpty()) {
                    openRequest.method
                } else {
                    "GET"
                }
            }
            val headers = OpenTTNetHelper.convertHeaders(openRequest.headers)
            val commonParams = openRequest.addHostCommonParams()
            val queryParameters = HashMap<String, String>()
            // queryParameters is filled by this call and passed to every API method. The first
            // value of the pair becomes the base URL for generateTTNetApi, and the second becomes
            // the path argument of each call.
            val pair = UrlUtils.parseUrl(openRequest.url, queryParameters)
            val host = pair.first
            val url = pair.second
            val requestContext = RequestContext().apply {
                timeout_connect = openRequest.connectTimeOut
                timeout_read = openRequest.readTimeOut
                timeout_write = openRequest.writeTimeOut
                force_handle_response = true
            }
            // A null host throws NullPointerException and a null API throws RuntimeException; both
            // land in the catch below and are reported by execute().
            val ttNetApi = generateTTNetApi(host!!)
                ?: throw RuntimeException("generateTTNetApi Failed")
            val isResponseStreaming = openRequest.isResponseStreaming
            // Wraps the caller's body, or uses an empty byte-array body when there is none; only
            // POST, PUT, PATCH and DELETE pass it on.
            val typeOutput = openRequest.requestBody?.let {
                OpenTypeOutputWrapper(it)
            } ?: generateDefaultRequestBody()
            // Only GET, POST and PUT have streaming variants; HEAD, PATCH, DELETE, TRACE, OPTIONS
            // and CONNECT ignore isResponseStreaming.
            mCall = when (method) {
                "GET" -> {
                    if (isResponseStreaming) {
                        ttNetApi.getStream(
                            Integer.MAX_VALUE,
                            url,
                            queryParameters,
                            headers,
                            requestContext,
                            commonParams
                        )
                    } else {
                        ttNetApi.get(
                            Integer.MAX_VALUE,
                            url,
                            queryParameters,
                            headers,
                            requestContext,
                            commonParams
                        )
                    }
                }
                "POST" -> {
                    if (isResponseStreaming) {
                        ttNetApi.postStream(
                            Integer.MAX_VALUE,
                            url,
                            queryParameters,
                            typeOutput,
                            headers,
                            requestContext,
                            commonParams
                        )
                    } else {
                        ttNetApi.post(
                            Integer.MAX_VALUE,
                            url,
                            queryParameters,
                            typeOutput,
                            headers,
                            requestContext,
                            commonParams
                        )
                    }
                }
                "HEAD" -> {
                    ttNetApi.head(
                        Integer.MAX_VALUE,
                        url,
                        queryParameters,
                        headers,
                        requestContext,
                        commonParams
                    )
                }
                "PUT" -> {
                    if (isResponseStreaming) {
                        ttNetApi.putStream(
                            Integer.MAX_VALUE,
                            url,
                            queryParameters,
                            typeOutput,
                            headers,
                            requestContext,
                            commonParams
                        )
                    } else {
                        ttNetApi.put(
                            Integer.MAX_VALUE,
                            url,
                            queryParameters,
                            typeOutput,
                            headers,
                            requestContext,
                            commonParams
                        )
                    }
                }
                "PATCH" -> {
                    ttNetApi.patch(
                        Integer.MAX_VALUE,
                        url,
                        queryParameters,
                        typeOutput,
                        headers,
                        requestContext,
                        commonParams
                    )
                }
                "DELETE" -> {
                    ttNetApi.delete(
                        Integer.MAX_VALUE,
                        url,
                        queryParameters,
                        typeOutput,
                        headers,
                        requestContext,
                        commonParams
                    )
                }
                "TRACE" -> {
                    ttNetApi.trace(
                        Integer.MAX_VALUE,
                        url,
                        queryParameters,
                        headers,
                        requestContext,
                        commonParams
                    )
                }
                "OPTIONS" -> {
                    ttNetApi.options(
                        Integer.MAX_VALUE,
                        url,
                        queryParameters,
                        headers,
                        requestContext,
                        commonParams
                    )
                }
                "CONNECT" -> {
                    ttNetApi.connect(
                        Integer.MAX_VALUE,
                        url,
                        queryParameters,
                        headers,
                        requestContext,
                        commonParams
                    )
                }
                else -> throw RuntimeException("call need method")
            }
        } catch (e: Exception) {
            // Catching here keeps construction from throwing, so the failure surfaces only when
            // execute() is called.
            mThrowable = e
        }
    }

    override fun getRequest(): OpenHostRequest {
        return openRequest
    }

    override fun cancel() {
        // Does nothing when building failed, because mCall is then null.
        mCall?.cancel()
    }

    fun generateTTNetApi(baseUrl: String): OpenTTNetRetrofitApi? {
        // A null result here makes the constructor throw and record a build failure.
        return RetrofitUtils.a(
            baseUrl,
            OpenTTNetRetrofitApi::class.java
        )
    }

    private fun generateDefaultRequestBody(): TypedOutput {
        // Empty body with a null mime type, used when the request carries no body of its own.
        return TypedByteArray(null, ByteArray(0))
    }

    override fun execute(): OpenHostResponse {
        // When mCall is null, nothing is run and the elvis branch at the end returns a -1 response
        // built from mThrowable, e.g. "class java.lang.RuntimeException: call need method, -1".
        return mCall?.let {
            try {
                // Any exception from this point on is turned into an error response by the catches
                // below instead of propagating.
                val executed = it.execute()
                //保存executed 方便之后用
                mSSResponse = executed

                val headers = OpenTTNetHelper.convertHeaders(executed.d())

                var responseBody: OpenResponseBody? = null
                // Picks f() or g() depending on e(); either way, a body is built only when the
                // chosen object is a TypedInput, and otherwise responseBody stays null.
                val responseObj: Any? = if (executed.e()) {
                    executed.f()
                } else {
                    executed.g()
                }
                //如果是 typedInput 才能请求到
                if (responseObj is TypedInput) {
                    // The stream from in() is handed over unread, so consuming it is left to
                    // whoever reads the OpenResponseBody.
                    responseBody = OpenResponseBody(
                        responseObj.mimeType(),
                        responseObj.length(),
                        responseObj.`in`()
                    )
                }

                // The argument order matches the error responses below: status, message, URL,
                // headers, body and throwable, which is null on success.
                OpenHostResponse(
                    executed.c(),
                    executed.b().c(),
                    executed.b().a(),
                    headers,
                    responseBody,
                    null
                )
            } catch (e: HttpResponseException) {
                // HttpResponseException and CronetIOException carry a status code that is reported
                // as is. The message joins the class, the message and the code, e.g. "class
                // ...HttpResponseException: msg, 404".
                OpenHostResponse(
                    e.statusCode,
                    "${e::class.java}: ${e.message}, ${e.statusCode}",
                    openRequest.url,
                    OpenNetHeaders.empty,
                    null,
                    e
                )
            } catch (e: CronetIOException) {
                OpenHostResponse(
                    e.statusCode,
                    "${e::class.java}: ${e.message}, ${e.statusCode}",
                    openRequest.url,
                    OpenNetHeaders.empty,
                    null,
                    e
                )
            } catch (e: Exception) {
                // Any other failure gets status -1 and empty headers, and the exception is kept so
                // the caller can inspect it.
                OpenHostResponse(
                    -1,
                    "${e::class.java}: ${e.message}, -1",
                    openRequest.url,
                    OpenNetHeaders.empty,
                    null,
                    e
                )
            }
        } ?: OpenHostResponse(
            -1,
            "${mThrowable?.javaClass}: ${mThrowable?.message}, -1",
            openRequest.url,
            OpenNetHeaders.empty,
            null,
            mThrowable
        )
    }
}
