// Stand-in for Glimpse (com.bytedance.glimpse), which no registry serves: a request to an
// action, its query parameters and its body.
package com.bytedance.glimpse

import org.json.JSONArray
import org.json.JSONObject

class GlimpseRequest(
    val query: Map<String, String> = emptyMap(),
    val body: String? = null,
) {
    /** The body as a map when it is a JSON object, else null. */
    fun jsonObject(): Map<String, Any>? {
        val raw = body?.takeIf { it.isNotBlank() } ?: return null
        val obj = runCatching { JSONObject(raw) }.getOrNull() ?: return null
        return toMap(obj)
    }

    private fun toMap(obj: JSONObject): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        obj.keys().forEach { key -> convert(obj.opt(key))?.let { map[key] = it } }
        return map
    }

    private fun convert(value: Any?): Any? = when (value) {
        null, JSONObject.NULL -> null
        is JSONObject -> toMap(value)
        is JSONArray -> (0 until value.length()).mapNotNull { convert(value.opt(it)) }
        else -> value
    }
}
