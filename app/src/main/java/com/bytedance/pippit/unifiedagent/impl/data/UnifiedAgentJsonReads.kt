package com.bytedance.pippit.unifiedagent.impl.data

import org.json.JSONObject

fun optJsonObject(root: JSONObject?, key: String): JSONObject? = root?.optJsonObject(key)

/** The first value present under one of the keys; JSON null counts as absent. */
fun findFirstValue(json: JSONObject, vararg keys: String): Any? {
    keys.forEach { key ->
        if (json.has(key) && !json.isNull(key)) return json.opt(key)
    }
    return null
}
