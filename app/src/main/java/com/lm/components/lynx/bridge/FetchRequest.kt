package com.lm.components.lynx.bridge

import org.json.JSONObject

/**
 * A Lynx page's app.fetch request. header is mutable: the fetch controller adds its own headers
 * (content type, sign version) before sending.
 */
data class FetchRequest(
    val url: String,
    val method: String?,
    val param: JSONObject? = null,
    val isBySign: Boolean = false,
    val needRetouchParams: Boolean = false,
    val header: MutableMap<String, String> = mutableMapOf(),
    val queries: Map<String, String> = emptyMap(),
    val isAddCommonParams: Boolean = true,
) {
    val isNeedRetouchParams: Boolean get() = needRetouchParams

    val queryMap: Map<String, String> get() = queries
}
