package com.lemon.clipmonetize.biz.commerce_page.base.ui.utils

import com.lemon.clipmonetize.infra.url.UrlEncoderUtil

object UrlUtils {

    private fun Map.Entry<String, String>.encodeEntry(): CharSequence {
        val encodedKey = UrlEncoderUtil.encode(key)
        val encodedValue = UrlEncoderUtil.encode(value)
        return "$encodedKey=$encodedValue"
    }

    private fun Map.Entry<String, String>.encodeNestedEntry(): CharSequence {
        val encodedKey = UrlEncoderUtil.encode(key)
        val encodedValue = UrlEncoderUtil.encode(value)
        return "$encodedKey=$encodedValue"
    }

    fun parseQueryString(queryString: String): Map<String, String> {
        return queryString.split('&')
            .mapNotNull { param ->
                param.split('=', limit = 2).takeIf { it.size == 2 }
            }.associate { (key, value) -> UrlEncoderUtil.decode(key, true) to UrlEncoderUtil.decode(value, true) }
    }

    fun appendQueryParams(url: String, params: Map<String, String>): String {
        if (params.isEmpty()) return url

        val separator = if (url.contains('?')) "&" else "?"
        return url + separator + params.entries.joinToString("&") {
            it.encodeEntry()
        }
    }

    fun appendParamsToNestedUrl(
        url: String,
        nestedUrlParam: String = "web_url",
        params: Map<String, String>
    ): String {
        val openBracketIndex = url.indexOf('?')
        if (openBracketIndex == -1) return url

        val baseUrl = url.take(openBracketIndex)
        val queryString = url.substring(openBracketIndex + 1)
        val queryParams = parseQueryString(queryString)
        val nestedUrl = queryParams[nestedUrlParam] ?: return url

        val newNestedUrl = appendQueryParams(nestedUrl, params)

        val newQueryParams = queryParams.toMutableMap().apply {
            put(nestedUrlParam, newNestedUrl)
        }

        val newQueryString = newQueryParams.entries.joinToString("&") {
            it.encodeNestedEntry()
        }

        return "$baseUrl?$newQueryString"
    }
}
