package com.mimenix.ug.common

import org.json.JSONObject

/**
 * @Description: 网络请求观察者
 */
interface INetworkRequestObserver {
    /**
     * 开始请求路径requestId: 请求Id，method：请求方法，path：请求路径，如：/vega/login，如果method是POST, params为请求参数,如果method是GET，params为具体的请求路径如：/vega/login?a=1.
     */

    fun onRequestStart(
        requestId: Long,
        method: INetworkHandler.METHOD,
        baseUrl: String?,
        requestPath: String,
        requestParamJson: JSONObject,
        headerMap: Map<String, String>,
        sdkVersion: String,
        timestamp: Long
    )

    /**
     * 请求结束，成功/失败，耗时等
     */
    fun onRequestEnd(
        requestId: Long,
        isSuccess: Boolean,
        dataJson: JSONObject?,
        error: Throwable?,
        rawResult: String?,
        timestamp: Long
    )
}
