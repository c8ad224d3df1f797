/*
 * Converts org.json arrays and objects into plain Kotlin lists and maps. toList and toMap call
 * each other on nested values, so a whole tree comes back as nested List and Map values. Both
 * first check the file-level redirect and return its result instead when one is given.
 */
package com.lemon.clipmonetize.infra.compat

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// Hotfix hook: when a patch is installed, calls are routed through it.
@JvmField
var redirect: ChangeQuickRedirect? = null

@Throws(JSONException::class)
fun JSONArray.toList(): List<Any> {
  val redirect = redirect
  if (redirect != null) {
    val result = PatchProxy.a(this, null, redirect, true, 129022)
    if (result.a) {
      return result.b as List<Any>
    }
  }
  val list = mutableListOf<Any>()
  for (i in 0 until length()) {
    var value = get(i)
    // Nested containers convert recursively; anything else, including JSONObject.NULL, stays as it
    // is.
    value = when (value) {
      is JSONArray -> value.toList()
      is JSONObject -> value.toMap()
      else -> value
    }
    list.add(value)
  }
  return list
}

fun JSONObject.toMap(): Map<String, Any> {
  val redirect = redirect
  if (redirect != null) {
    val result = PatchProxy.a(this, null, redirect, true, 129023)
    if (result.a) {
      return result.b as Map<String, Any>
    }
  }
  val map = mutableMapOf<String, Any>()
  val keysItr: Iterator<String> = keys()
  while (keysItr.hasNext()) {
    val key = keysItr.next()
    if (has(key)) {
      // With no else branch, values of other types are dropped, so {"a":null,"b":1} yields {b=1}.
      when (val value = get(key)) {
        is Boolean -> map[key] = value
        is String -> map[key] = value
        is Long -> map[key] = value
        is Int -> map[key] = value
        is Double -> map[key] = value
        is Float -> map[key] = value
        is JSONArray -> map[key] = value.toList()
        is JSONObject -> map[key] = value.toMap()
      }
    }
  }
  return map
}
