package com.bytedance.sdk.xbridge.cn.runtime.utils

import java.util.LinkedHashMap

import org.json.JSONException
import org.json.JSONObject

interface IResponseCallback {

    /**
     * Implementations may throw JSONException while building the failure result.
     */
    @Throws(JSONException::class)
    fun onFailure(statusCode: Int?, responseHeader: LinkedHashMap<String, String>?, error: Throwable?, requestId: Int)

    fun onSuccess(response: JSONObject, responseHeader: LinkedHashMap<String, String>?, statusCode: Int?, requestId: Int)

    /**
     * 收到网络返回
     *
     * @param body           返回的内容
     * @param responseHeader 返回的所有的header
     * @param rawResponse    原始返回内容
     * @param throwable      请求出错
     * @param statusCode     返回的状态码
     * @param requestId      请求ID
     */
    fun onResponse(
        body: JSONObject,
        responseHeader: LinkedHashMap<String, String>,
        rawResponse: String,
        throwable: Throwable,
        statusCode: Int?,
        requestId: Int
    ): Unit? {
        // Default does nothing and returns null, so implementers may override only onSuccess and
        // onFailure.
        return null
    }
}
