/*
 * Helpers for response text that strip a url(...) wrapper, pull out the raw data member, and read
 * ret, errmsg and log_id into a ResponseData; parse failures give empty or default strings instead
 * of throwing.
 */
package com.lemon.clipmonetize.infra.utils

import com.lemon.clipmonetize.infra.json.getJson
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * 去除 url() 包裹
 */
fun String.unwrapUrl(): String {
    // For example url("a.png") becomes a.png; text lacking either the prefix or the closing paren
    // comes back unchanged.
    return if (startsWith("url(") && endsWith(")")) {
        substringAfter("url(")
            .substringBeforeLast(")")
            .replace("\"", "")
    } else this
}

/**
 * 提取响应中的 data 字段
 * @param responseContent 响应内容字符串
 * @return data 字段的字符串，不存在时为空字符串
 */
fun extractData(responseContent: String): String {
    return try {
        val jsonObject = Json.parseToJsonElement(responseContent).jsonObject
        // toString returns the element's JSON text, so a string data value keeps its quotes.
        jsonObject["data"]?.toString() ?: ""
    } catch (e: Throwable) {
        ""
    }
}

/**
 * 解析响应数据
 * @param responseContent 响应内容字符串
 * @return ResponseData 解析后的数据
 */
fun parseResponse(responseContent: String): ResponseData {
    val jsonObject = try {
        getJson().parseToJsonElement(responseContent).jsonObject
    } catch (e: Throwable) {
        // An empty object lets each field below fall back to its default.
        JsonObject(emptyMap())
    }
    
    val ret = jsonObject["ret"]?.jsonPrimitive?.content ?: "unknown"
    val errmsg = jsonObject["errmsg"]?.jsonPrimitive?.content ?: "unknown error"
    val logId = jsonObject["log_id"]?.jsonPrimitive?.content ?: "unknown"
    
    return ResponseData(ret, errmsg, logId)
}
