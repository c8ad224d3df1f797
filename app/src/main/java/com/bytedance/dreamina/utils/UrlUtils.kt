package com.bytedance.dreamina.utils

import android.net.Uri
import org.json.JSONObject

object UrlUtils {

    fun getQueryParams(uri: Uri): Map<String, String?> {
        return uri.queryParameterNames.associateWithTo(HashMap<String, String?>()) { uri.getQueryParameter(it) }
    }

    fun appendParams(url: String, params: Map<String, String>): String {
        return buildString {
            val baseUri = Uri.parse(url)
            baseUri.buildUpon().apply {
                params.forEach { (key, value) ->
                    appendQueryParameter(key, value)
                }
            }.build().toString().let {
                append(it)
            }
        }
    }

    /**
     * 将[params]合并到[url]这个url中, 已存在的字段会被覆盖
     */
    fun mergeParams(url: String, params: Map<String, String>): String {
        if (params.isEmpty()) {
            return url
        }
        val baseUri = Uri.parse(url)
        val newParam = baseUri.queryParameterNames.associateWith { baseUri.getQueryParameter(it) }

        return params.entries.fold(newParam.toMutableMap()) { acc, (k, v) ->
            acc[k] = v
            acc
        }.let { mergeParam ->
            baseUri.buildUpon().clearQuery().apply {
                mergeParam.forEach { (key, value) ->
                    appendQueryParameter(key, value)
                }
            }
                .build().toString()
        }
    }

    fun appendJsonParams(url: String, params: JSONObject): String {
        return buildString {
            val baseUri = Uri.parse(url)
            baseUri.buildUpon().apply {
                params.keys().forEach { key ->
                    appendQueryParameter(key, params[key].toString())
                }
            }.build().toString().let {
                append(it)
            }
        }
    }

    fun appendParam(url: String, key: String, value: String): String {
        return buildString {
            val baseUri = Uri.parse(url)
            baseUri.buildUpon().apply {
                appendQueryParameter(key, value)
            }.build().toString().let {
                append(it)
            }
        }
    }

}
