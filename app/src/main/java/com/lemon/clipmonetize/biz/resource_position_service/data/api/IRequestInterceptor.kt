/*
 * Hooks around a request for the given keys: one returns the params to send, the other receives
 * the HttpResponse.
 */
package com.lemon.clipmonetize.biz.resource_position_service.data.api

import com.lemon.lv.clipmonetize.platform.HttpResponse

interface IRequestInterceptor {
    /**
     * 请求拦截
     */
    fun interceptRequest(keys: List<String>, params: Map<String, Any>): Map<String, Any>

    /**
     * 响应拦截
     */
    fun interceptResponse(keys: List<String>, response: HttpResponse)
}
