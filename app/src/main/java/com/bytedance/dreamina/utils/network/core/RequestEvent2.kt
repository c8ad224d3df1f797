/*
 * Records one network request with its timing, response and error, and is built through Builder.
 * withRequest stamps the start time, then withResponse or withThrowable stamps the end, and build
 * logs the result at a level chosen by its outcome. Derived values are lazy, so the response body
 * is parsed into DreaminaResponse at most once, the first time commonResp, logId, the error fields
 * or toString is read.
 */
package com.bytedance.dreamina.utils.network.core

import com.bytedance.dreamina.utils.network.DreaminaResponse
import com.bytedance.dreamina.utils.network.isSuccess
import com.bytedance.retrofit2.SsResponse
import com.google.gson.reflect.TypeToken
import com.mimenix.core.ext.gson
import com.mimenix.log.BLog

/**
 * 请求事件
 */
data class RequestEvent2(
    private val host: String,
    val path: String,
    private val method: String,
    private val headers: Map<String, String?>?,
    private val queryMap: Map<String, String?>?,
    val response: SsResponse<String>?,
    val startTime: Long,
    val endTime: Long,
    val throwable: Throwable?,
) {
    /**请求耗时，单位ms*/
    val duration: Long by lazy { endTime - startTime }

    /** 是否成功*/
    val isSuccessful: Boolean by lazy { response?.isSuccessful() ?: false }

    /**errorCode, logId, errorMsg*/
    val commonResp: DreaminaResponse<Any>? by lazy {
        var resp: DreaminaResponse<Any>? = null
        val raw = response?.body()?.trim()
        // Only a body that starts with "{" after trimming is parsed. A null, empty or non-object
        // body, or a Gson failure (which is logged), leaves commonResp null, and logId,
        // respErrorCode and respErrorMsg are then null too.
        if (raw != null && raw.startsWith("{")) {
            kotlin.runCatching {
                resp = gson.fromJson(
                    raw,
                    TypeToken.getParameterized(DreaminaResponse::class.java, Any::class.java).type
                )
            }.onFailure { BLog.e("DreaminaResponse", "[parseResponse]", it) }
        }
        resp
    }

    /**响应中的log_id*/
    val logId: String? by lazy {
        commonResp?.logId
    }

    /**响应中的resp_err_code*/
    val respErrorCode: String? by lazy { commonResp?.errorCode }

    /** 响应中的resp_err_msg*/
    val respErrorMsg: String? by lazy { commonResp?.errorMsg }

    /**
     * Reading logId and the error fields here forces the body parse, so the first time an event is
     * printed it costs one JSON parse.
     */
    override fun toString(): String {
        return "$TAG(host= $host, path= $path, method= $method, headers= $headers, queryMap= $queryMap, " +
                "throwable= $throwable, duration= $duration, isSuccessful= $isSuccessful, " +
                "logId= $logId, respErrorCode= $respErrorCode, respErrorMsg= $respErrorMsg )"
    }

    companion object {
        private const val TAG = "RequestEvent2"
    }

    class Builder {

        /**
         * host, path and method are lateinit, so calling build before withRequest throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var host: String
        private lateinit var path: String
        private lateinit var method: String
        private var headers: Map<String, String?>? = null
        private var queryMap: Map<String, String?>? = null
        private var startTime: Long = 0L
        private var endTime: Long = 0L
        private var response: SsResponse<String>? = null
        private var throwable: Throwable? = null
        fun withRequest(
            host: String,
            path: String,
            method: String,
            headers: Map<String, String?>?,
            queryMap: Map<String, String?>?
        ): Builder {
            this.startTime = System.currentTimeMillis()
            this.host = host
            this.path = path
            this.method = method
            this.headers = headers
            this.queryMap = queryMap
            return this
        }

        fun withResponse(response: SsResponse<String>?): Builder {
            // Only the first of withResponse and withThrowable sets endTime: a response at 1500 ms
            // followed by a throwable at 1600 ms keeps 1500. If neither runs, endTime stays 0.
            if (endTime == 0L) {
                endTime = System.currentTimeMillis()
            }
            this.response = response
            return this
        }

        fun withThrowable(t: Throwable): Builder {
            if (endTime == 0L) {
                endTime = System.currentTimeMillis()
            }
            this.throwable = t
            return this
        }

        fun build(): RequestEvent2 {
            return RequestEvent2(
                host = host,
                path = path,
                method = method,
                headers = headers,
                queryMap = queryMap,
                response = response,
                startTime = startTime,
                endTime = endTime,
                throwable = throwable
            ).apply {
                // HTTP success with no throwable logs at debug level, unless the parsed body
                // exists and isSuccess reports failure, which logs an error. An HTTP failure or a
                // null response logs an error. A throwable is logged as an error together with its
                // stack.
                if (isSuccessful && throwable == null) {
                    val resp = this.commonResp
                    if (resp != null && !resp.isSuccess) {
                        BLog.e(TAG, "[build] $this")
                    } else {
                        BLog.d(TAG, "[build] $this")
                    }
                } else if (throwable == null) {
                    BLog.e(TAG, "[build] $this")
                } else {
                    BLog.e(TAG, "[build] $this", throwable)
                }
            }
        }
    }
}
