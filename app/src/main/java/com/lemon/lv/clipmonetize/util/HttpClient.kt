/*
 * Posts requests through a KMPHttpClient and reports each result with its duration; postJson turns
 * its map into a JSON object string and hands off to postWithStat.
 */
package com.lemon.lv.clipmonetize.util

import com.lemon.clipmonetize.infra.utils.System
import com.lemon.lv.clipmonetize.platform.KMPHttpClient

/**
 * 统一网络入口（KMP 跨平台）
 * 基于 KMPHttpClient，请求结束后上报结果与耗时
 */
public object HttpClient {

    public suspend fun postJson(
        url: String,
        body: Map<String, kotlinx.serialization.json.JsonElement> = emptyMap(),
        requestId: String = "",
        headers: Map<String, String> = emptyMap()
    ): com.lemon.lv.clipmonetize.platform.HttpResponse {
        // An empty map becomes the string {} rather than an empty body.
        val bodyJson = kotlinx.serialization.json.JsonObject(body).toString()
        return postWithStat(url, bodyJson, requestId, headers)
    }
    public suspend fun postWithStat(
        url: String,
        body: String,
        requestId: String = "",
        headers: Map<String, String> = emptyMap()
    ): com.lemon.lv.clipmonetize.platform.HttpResponse {
        // The start time is taken before the client is created, so costTime covers client setup as
        // well as the request.
        val t = System.currentTimeMillis()
        val client = KMPHttpClient.createHttpClient()
        val response = client.post(
            url = url,
            body = body,
            extraHeaders = headers
        )
        // requestId is reported as enterFrom; the response is returned unchanged whether it
        // succeeded or failed.
        Reporter.reportNetworkResult(
            status = if (response.isSuccess) {
                "success"
            } else {
                "error"
            },
            errMsg = response.message,
            url = url,
            enterFrom = requestId,
            costTime = (System.currentTimeMillis() - t),
            response = response,
        )
        return response
    }
}
