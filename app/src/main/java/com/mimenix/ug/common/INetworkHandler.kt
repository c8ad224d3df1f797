package com.mimenix.ug.common

import org.json.JSONObject

/**
 * The host's HTTP channel for the UG modules. onSuccess gets the request params and the response
 * body; onFail gets the request params, the error and its message. A baseUrl, when given,
 * replaces the handler's own host for that request.
 */
interface INetworkHandler {
    enum class METHOD(val type: String) {
        GET("GET"),
        POST("POST"),
    }

    fun isAvailable(): Boolean

    fun request(
        method: METHOD,
        path: String,
        params: JSONObject,
        onSuccess: (JSONObject, JSONObject?) -> Unit,
        onFail: (JSONObject, Throwable?, String?) -> Unit,
        headers: Map<String, String>? = null,
        baseUrl: String? = null,
    )
}
