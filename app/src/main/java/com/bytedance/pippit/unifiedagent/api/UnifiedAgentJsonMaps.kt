package com.bytedance.pippit.unifiedagent.api

import org.json.JSONObject

/** The object's entries as strings, in key order; null values are skipped, a null object gives an empty map. */
fun jsonToStringMap(json: JSONObject?): Map<String, String> {
    if (json == null) return emptyMap()
    val map = LinkedHashMap<String, String>()
    val keys = json.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        if (!json.isNull(key)) map[key] = json.opt(key).toString()
    }
    return map
}
