/*
 * Base HTTP client. The open get and post return a fresh HttpResponse, with isSuccess false,
 * statusCode -1 and empty data, until overridden. The other post overloads and postJson are final
 * and all funnel into the open post. A subclass therefore only needs to override that one post to
 * serve every POST path.
 */
package com.lemon.lv.clipmonetize.platform

/**
 * HTTP客户端接口 - 处理网络请求
 */
open class IHttpClient {
    /**
     * 发送GET请求
     * @param url 请求URL
     * @param headers 请求头
     * @param params 查询参数
     * @return 响应内容
     */
    public open suspend fun get(url: String, headers: Map<String, String> = emptyMap(), params: Map<String, String> = emptyMap()): com.lemon.lv.clipmonetize.platform.HttpResponse {
        return HttpResponse()
    }

    /**
     * 发送POST请求
     * @param url 请求URL
     * @param headers 请求头
     * @param body 请求体
     * @param params 查询参数
     * @return 响应内容
     */
    public open suspend fun post(url: String, headers: Map<String, String> = emptyMap(), body: String, params: Map<String, String> = emptyMap()): com.lemon.lv.clipmonetize.platform.HttpResponse {
        return HttpResponse()
    }

    /**
     * The JvmName keeps this overload's JVM signature apart from the open post, which has the same
     * parameter types after nullability is erased. Null headers or params become empty maps before
     * delegating.
     */
    @JvmName("postWithNullable")
    public suspend fun post(url: String, headers: Map<String, String>?, body: String, params: Map<String, String>?): com.lemon.lv.clipmonetize.platform.HttpResponse {
        return post(url, headers ?: emptyMap(), body, params ?: emptyMap())
    }

    public suspend fun post(urlString: String, body: String): com.lemon.lv.clipmonetize.platform.HttpResponse {
        return post(urlString, emptyMap(), body, emptyMap())
    }

    public suspend fun post(url: String, body: String, extraHeaders: Map<String, String>): com.lemon.lv.clipmonetize.platform.HttpResponse {
        return post(url, extraHeaders, body, emptyMap())
    }

    public suspend fun postJson(urlPath: String, requestBody: String): com.lemon.lv.clipmonetize.platform.HttpResponse {
        // Sends only a JSON Content-Type header and no query parameters. Callers needing other
        // headers must use the general post.
        return post(urlPath, mapOf("Content-Type" to "application/json"), requestBody, emptyMap())
    }
}
