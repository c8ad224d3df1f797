/*
 * Holds the url, optional body and headers for one order POST. On invoke it turns the body into a
 * JSON string and posts it through a newly created KMP HTTP client via postWithStat, then returns
 * that response unchanged.
 */
package com.lemon.clipmonetize.biz.payment.impl.main.task

import com.lemon.clipmonetize.infra.json.arrayToJsonArray
import com.lemon.clipmonetize.infra.json.listToJsonArray
import com.lemon.clipmonetize.infra.json.mapToJsonObject
import com.lemon.lv.clipmonetize.data.postWithStat
import com.lemon.lv.clipmonetize.platform.HttpResponse
import com.lemon.lv.clipmonetize.platform.IHttpClient
import com.lemon.lv.clipmonetize.platform.KMPHttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/**
 * 通过 KMP HttpClient 的 POST 下单请求的间接转发类。
 *
 * 请求体先转换为 JSON 字符串，再通过 postWithStat 发出。
 */
internal class PostOrderRequest(
    private val url: String,
    private val body: Map<String, Any?>?,
    private val headers: Map<String, String>,
) {
    suspend operator fun invoke(scope: CoroutineScope): HttpResponse {
        // A new client is created on every invoke, so separate invocations share no client
        // instance.
        val client: IHttpClient = KMPHttpClient.createHttpClient()
        val value: Any? = body
        // 按值的实际类型转换为 JsonElement，null 序列化为 "null"
        val jsonBody = when {
            // A null body is sent as the JSON literal null, not as an empty object.
            body == null -> JsonNull
            // A body that is already a JsonElement, such as a JsonObject (which is also a Map), is
            // used as it is; any other map goes to mapToJsonObject.
            value is JsonElement -> value
            value is Number -> JsonPrimitive(value)
            value is Boolean -> JsonPrimitive(value)
            value is String -> JsonPrimitive(value)
            value is Array<*> -> arrayToJsonArray(value)
            value is List<*> -> listToJsonArray(value)
            else -> mapToJsonObject(body)
        }.toString()
        val result = client.postWithStat(
            url = url,
            data = jsonBody,
            header = headers,
        )
        return result
    }
}
