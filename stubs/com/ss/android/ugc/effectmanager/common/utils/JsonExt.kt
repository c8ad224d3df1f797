// Stands in for the effect platform SDK's JSON helpers (com.ss.android.ugc.effectmanager JsonExt):
// plain conversion of org.json values into Kotlin lists and maps.
package com.ss.android.ugc.effectmanager.common.utils

import org.json.JSONArray
import org.json.JSONObject

private fun unwrap(value: Any?): Any? = when (value) {
    is JSONObject -> value.toMap()
    is JSONArray -> value.toList()
    JSONObject.NULL -> null
    else -> value
}

fun JSONArray.toList(): List<Any?> = (0 until length()).map { unwrap(opt(it)) }

fun JSONObject.toMap(): Map<String, Any?> = keys().asSequence().associateWith { unwrap(opt(it)) }
