/*
 * Open class gathering JSON helpers, reached through the JSONUtilsImpl getter, with every method
 * open to overriding. Nearly every method forwards its arguments unchanged to the matching
 * JSONImpl function and returns that result; getKeyList alone works on the JSONObject directly.
 * Overloads differ by a defaultValue argument, which is handed to the JSONImpl variants named with
 * OrDefault.
 */
package com.bytedance.anniex.bd.foundation.impl

import org.json.JSONObject

open class SLJSONUtilsImpl {

  /**
   * Takes a default; the two-argument overload below instead returns a nullable JSONObject from
   * getJsonObject.
   */
  open fun optJsonObject(jsonObj: JSONObject, key: String, defaultValue: JSONObject): JSONObject {
    return com.bytedance.anniex.bd.utils.JSONImpl.optJsonObjectOrDefault(jsonObj, key, defaultValue)
  }

  open fun newJson(): JSONObject {
    return com.bytedance.anniex.bd.utils.JSONImpl.newJsonObject()
  }

  open fun toJsonString(jsonObject: JSONObject): String {
      return com.bytedance.anniex.bd.utils.JSONImpl.jsonObjectToString(jsonObject)
  }

  open fun mapToJsonString(jsonMap: Map<String, Any>): String {
      return com.bytedance.anniex.bd.utils.JSONImpl.mapToJsonString(jsonMap)
  }

  open fun jsonToMap(jsonObj: JSONObject): MutableMap<String, Any> {
      return com.bytedance.anniex.bd.utils.JSONImpl.toMap(jsonObj)
  }

  open fun cloneJson(jsonObj: JSONObject): JSONObject {
      return com.bytedance.anniex.bd.utils.JSONImpl.copyJsonObject(jsonObj)
  }

  /**
   * Copies the keys, in the order JSONObject.keys() yields them, into a new ArrayList, so changing
   * the list leaves the JSONObject untouched.
   */
  open fun getKeyList(jsonObj: JSONObject): ArrayList<String> {
    return ArrayList(jsonObj.keys().asSequence().toList())
  }

  open fun parseJson(jsonString: String): JSONObject {
      return com.bytedance.anniex.bd.utils.JSONImpl.toJsonObject(jsonString)
  }

  open fun mapToJson(jsonMap: Map<String, Any>): JSONObject {
    return com.bytedance.anniex.bd.utils.JSONImpl.mapToJsonObject(jsonMap)
  }
  
  open fun getLong(jsonObj: JSONObject, key: String): Long? {
      return com.bytedance.anniex.bd.utils.JSONImpl.getLong(jsonObj, key)
  }

  open fun optJsonObject(jsonObj: JSONObject, key: String): JSONObject? {
    return com.bytedance.anniex.bd.utils.JSONImpl.getJsonObject(jsonObj, key)
  }

  open fun optObject(jsonObj: JSONObject, key: String): Any? {
    return com.bytedance.anniex.bd.utils.JSONImpl.getObject(jsonObj, key)
  }

  /**
   * Returns a non-null String from getString; the three-argument overload passes a caller default
   * to getStringOrDefault.
   */
  open fun optString(jsonObj: JSONObject, key: String): String {
    return com.bytedance.anniex.bd.utils.JSONImpl.getString(jsonObj, key) 
  }

  open fun optInt(jsonObj: JSONObject, key: String, defaultValue: Int): Int {
    return com.bytedance.anniex.bd.utils.JSONImpl.getIntOrDefault(jsonObj, key, defaultValue) 
  }

  open fun optLong(jsonObj: JSONObject, key: String, defaultValue: Long): Long {
    return com.bytedance.anniex.bd.utils.JSONImpl.getLongOrDefault(jsonObj, key, defaultValue) 
  }

  /**
   * Both the default and the result are non-null Any, unlike optObject, which may return null.
   */
  open fun optValue(jsonObj: JSONObject, key: String, defaultValue: Any): Any {
    return com.bytedance.anniex.bd.utils.JSONImpl.getObjectOrDefault(jsonObj, key, defaultValue) 
  }
  
  open fun optString(jsonObj: JSONObject, key: String, defaultValue: String): String {
    return com.bytedance.anniex.bd.utils.JSONImpl.getStringOrDefault(jsonObj, key, defaultValue) 
  }
}
