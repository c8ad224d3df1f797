/*
 * Builds an ampersand-joined query string from a parameter map, encoding each key and value with
 * UrlEncoderUtil.
 */
package com.lemon.clipmonetize.infra.utils

import com.lemon.clipmonetize.infra.url.UrlEncoderUtil

/**
 * 构建查询字符串
 */
fun buildQueryString(params: Map<String, Any?>): String {
    return params.mapNotNull { (key, value) ->
        if (value != null) {
            "${UrlEncoderUtil.encode(key)}=${UrlEncoderUtil.encode(value.toString())}"
        } else {
            // Null entries are dropped, so {a=1, b=null} yields "a=1".
            null
        }
    }.joinToString("&")
}
