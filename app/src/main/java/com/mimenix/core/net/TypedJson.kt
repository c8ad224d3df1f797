package com.mimenix.core.net

import com.bytedance.retrofit2.mime.TypedByteArray
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject

/**
 * A request body of JSON text, sent as UTF-8 "application/json". The factory methods take a
 * ready string, an org.json value, a map (a JSON object) or any other object (serialized by Gson).
 */
class TypedJson(val json: String) : TypedByteArray(MIME_TYPE, json.toByteArray(Charsets.UTF_8)) {

    override fun toString(): String = json

    companion object {
        const val MIME_TYPE = "application/json; charset=UTF-8"
        private val gson = Gson()

        private fun text(value: Any?): String = when (value) {
            null -> "{}"
            is String -> value
            is JSONObject, is JSONArray -> value.toString()
            is Map<*, *> -> JSONObject(value).toString()
            else -> gson.toJson(value)
        }

        @JvmStatic fun create(value: Any?): TypedJson = TypedJson(text(value))
        @JvmStatic fun of(value: Any?): TypedJson = create(value)
        @JvmStatic fun string(value: Any?): TypedJson = create(value)
        @JvmStatic fun fromMap(map: Map<String, Any?>): TypedJson = create(map)
        @JvmStatic fun fromObject(value: Any?): TypedJson = create(value)
        @JvmStatic fun toJson(value: Any?): TypedJson = create(value)
        @JvmStatic fun toJsonBody(value: Any?): TypedJson = create(value)
        @JvmStatic fun wrap(value: Any?): TypedJson = create(value)
        @JvmStatic fun obj2Typed(value: Any?): TypedJson = create(value)
        @JvmStatic fun serialize(value: Any?): TypedJson = create(value)
    }
}
