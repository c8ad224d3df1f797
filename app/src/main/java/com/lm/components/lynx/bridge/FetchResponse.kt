package com.lm.components.lynx.bridge

import com.zenlafen.react.bridge.JavaOnlyMap
import org.json.JSONObject

/**
 * The answer to a FetchRequest: the HTTP status, headers and body, or the exception that ended it.
 */
class FetchResponse(
    val isSuccessful: Boolean,
    val status: Int,
    val headers: Map<String, String> = emptyMap(),
    val body: String? = null,
    val exception: Throwable? = null,
    val errorCode: Int? = null,
) {
    fun toJson(): JSONObject = JSONObject().apply {
        put("status", status)
        put("headers", JSONObject(headers))
        put("response", body)
        errorCode?.let { put("error_code", it) }
    }

    fun toJavaOnlyMap(): JavaOnlyMap = JavaOnlyMap().apply {
        put("status", status)
        put("headers", JavaOnlyMap.from(headers))
        put("response", body)
        errorCode?.let { put("error_code", it) }
    }

    override fun toString(): String = "FetchResponse(status=$status, isSuccessful=$isSuccessful, exception=$exception)"

    companion object {
        fun fromException(e: Throwable?, errorCode: Int? = null, status: Int = 0): FetchResponse =
            FetchResponse(false, status, exception = e, errorCode = errorCode)
    }
}
