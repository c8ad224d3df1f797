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
        path: String,
        host: String,
        params: JSONObject?,
        headers: Map<String, String>?,
        body: String?,
        timeoutMills: Long
    )

    /**
     * 请求结束，成功/失败，耗时等
     */
    fun onRequestEnd(
        requestId: Long,
        isSuccess: Boolean,
        json: JSONObject?,
        throwable: Throwable?,
        host: String?,
        duration: Long
    )
}
