/*
 * Rebuilds nested maps and lists as JSON-ready payloads. toJsonPayload sends maps to the normalize
 * functions and lists to toJsonArray. Each of those calls toJsonPayload again for every entry, so
 * nesting is copied level by level into new containers. Any other value passes through unchanged.
 * dataToDict builds on toJsonMap to give event listeners a map without null values.
 */
package com.branevan.relaxreact

import com.bytedance.rts.foundation.ArrayUtils
import com.bytedance.rts.foundation.JsonHelper
import com.bytedance.rts.foundation.arrayLength
import com.bytedance.rts.foundation.arrayPush
import com.bytedance.rts.foundation.forEachEntry
import com.bytedance.rts.foundation.from

fun normalizeOptionalMapToJsonPayload(map: Map<String, Any?>): Map<String, Any?> {
  val result = mutableMapOf<String, Any?>();

  // Each value is converted before insertion, so a nested map inside a map is rebuilt too.
  map.forEachEntry { value: Any?, key: String ->
    JsonHelper.put(result, key, toJsonPayload(value));
  }

  return result;
}

fun normalizeObjectMapToJsonPayload(map: Map<String, Any>): Map<String, Any?> {
  val result = mutableMapOf<String, Any?>();

  map.forEachEntry { value: Any, key: String ->
    JsonHelper.put(result, key, toJsonPayload(value));
  }

  return result;
}

fun toJsonArray(values: ArrayList<Any?>): Any {
  val array = ArrayList<Any?>();
  // Keeps element order, and null elements stay null.
  for (index in 0 until Int.from(values.arrayLength())) {
    array.arrayPush(toJsonPayload(values[index]));
  }
  return array;
}

fun toJsonPayload(value: Any?): Any? {
  // Null stops the recursion here, before any cast is tried.
  if (value == null) {
    return null;
  }

  // Maps are tried before the list check, so a map is never treated as an array.
  @Suppress("UNCHECKED_CAST")
  val optionalMap = value as? MutableMap<String, Any?>;
  if (optionalMap != null) {
    return normalizeOptionalMapToJsonPayload(optionalMap);
  }

  @Suppress("UNCHECKED_CAST")
  val objectMap = value as? MutableMap<String, Any>;
  if (objectMap != null) {
    return normalizeObjectMapToJsonPayload(objectMap);
  }

  if (ArrayUtils.isArray(value)) {
    @Suppress("UNCHECKED_CAST")
    return toJsonArray(value as ArrayList<Any?>)
  }

  // Strings, numbers, booleans and other non-container values are returned as the same object.
  return value;
}

fun toJsonMap(value: Any): Map<String, Any?> {
  @Suppress("UNCHECKED_CAST")
  val optionalMap = value as? MutableMap<String, Any?>;
  if (optionalMap != null) {
    return normalizeOptionalMapToJsonPayload(optionalMap);
  }

  @Suppress("UNCHECKED_CAST")
  val objectMap = value as? MutableMap<String, Any>;
  if (objectMap != null) {
    return normalizeObjectMapToJsonPayload(objectMap);
  }

  // A value that is not a map goes through toJsonPayload and is then cast, and the cast throws
  // ClassCastException when the result is not of that type.
  return toJsonPayload(value) as UnspecifiedJsonPayload;
}

/** A renderer event's payload as its listeners read it: the JSON object's fields, null ones left out. */
fun dataToDict(data: Any?): Map<String, Any> {
  // LinkedHashMap keeps the order in which toJsonMap yields its keys, and null data gives an empty
  // map.
  val dict = LinkedHashMap<String, Any>()
  if (data == null) return dict
  toJsonMap(data).forEach { (key, value) -> if (value != null) dict[key] = value }
  return dict
}
