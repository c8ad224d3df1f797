package com.bytedance.dreamina.utils.struct

import org.json.JSONArray
import org.json.JSONObject

fun parseJsonOrNull(str: String?): JSONObject? {
  if (str == null) return null
  // Malformed JSON gives null instead of throwing.
  return kotlin.runCatching { JSONObject(str) }.getOrNull()
}

fun JSONObject.putJsonArray(name: String, block: (JSONArray) -> Unit) {
  put(name, buildJsonArray(block))
}

fun buildJsonArray(block: (JSONArray) -> Unit): JSONArray {
  val jsonArray = JSONArray()
  block(jsonArray)
  return jsonArray
}

fun Map<String, Any>.toJsonObject(): JSONObject = JSONObject(this)

fun JSONObject.putJsonObject(name: String, block: (JSONObject) -> Unit) {
  put(name, buildJsonObject(block))
}

fun buildJsonObject(block: (JSONObject) -> Unit): JSONObject {
  val jsonObject = JSONObject()
  block(jsonObject)
  return jsonObject
}

/**
 * The default fallback is a new JSONObject on each call, so callers may mutate it.
 */
fun parseJsonOrDefault(str: String?, fallback: JSONObject = JSONObject()): JSONObject {
  return parseJsonOrNull(str) ?: fallback
}
