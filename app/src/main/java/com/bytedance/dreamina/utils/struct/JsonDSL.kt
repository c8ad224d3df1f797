/*
 * Small org.json helpers. Parsers turn null or malformed text into null or a fallback object.
 * Builders run a receiver block on a fresh JSONObject or JSONArray and may put the result under a
 * name.
 */
package com.bytedance.dreamina.utils.struct

import org.json.JSONArray
import org.json.JSONObject

fun parseJsonOrNull(str: String?): JSONObject? {
  if (str == null) return null
  // runCatching turns any exception thrown by the JSONObject constructor on malformed text into
  // null.
  return kotlin.runCatching { JSONObject(str) }.getOrNull()
}

fun JSONObject.putJsonArray(name: String, block: JSONArray.() -> Unit) {
  put(name, buildJsonArray(block))
}

fun buildJsonArray(block: JSONArray.() -> Unit): JSONArray {
  val jsonArray = JSONArray()
  block(jsonArray)
  return jsonArray
}

fun Map<String, Any?>.toJsonObject(): JSONObject = JSONObject(this)

fun JSONObject.putJsonObject(name: String, block: JSONObject.() -> Unit) {
  put(name, buildJsonObject(block))
}

fun buildJsonObject(block: JSONObject.() -> Unit): JSONObject {
  val jsonObject = JSONObject()
  block(jsonObject)
  return jsonObject
}

/**
 * The default fallback is evaluated on every call, so each caller gets its own new mutable
 * JSONObject rather than a shared one.
 */
fun parseJsonOrDefault(str: String?, fallback: JSONObject = JSONObject()): JSONObject {
  return parseJsonOrNull(str) ?: fallback
}

/**
 * Without the JvmName this extension would compile to the same static signature (String,
 * JSONObject) as the top-level parseJsonOrDefault and clash on the JVM.
 */
@JvmName("parseJsonOrDefaultOf")
fun String?.parseJsonOrDefault(fallback: JSONObject = JSONObject()): JSONObject = parseJsonOrDefault(this, fallback)

fun json(block: JSONObject.() -> Unit): JSONObject = JSONObject().apply(block)

fun buildJson(block: JSONObject.() -> Unit): JSONObject = json(block)

/**
 * Returns the receiver object, since JSONObject.put returns the object it was called on.
 */
fun JSONObject.putJson(name: String, block: JSONObject.() -> Unit): JSONObject = put(name, json(block))

/**
 * Malformed or null text gives an empty JSONObject.
 */
fun parseJson(str: String?): JSONObject = parseJsonOrDefault(str)

/**
 * Maps a success with transform; a null result of transform turns it into a failure.
 */
inline fun <T, R> Result<T>.mapSuccess(transform: (T) -> R?): Result<R> = fold(
  onSuccess = { value ->
    transform(value)?.let { Result.success(it) } ?: Result.failure(NullPointerException("mapSuccess: no value"))
  },
  onFailure = { Result.failure(it) }
)
