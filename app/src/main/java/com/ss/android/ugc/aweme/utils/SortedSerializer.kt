/*
 * Gson serializer that writes an object's own declared fields as a JSON object in field-name
 * order, serializing each field value through the context.
 */
package com.ss.android.ugc.aweme.utils

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class SortedSerializer : JsonSerializer<Any> {

    override fun serialize(
        src: Any,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement? {
        val jsonObject = JsonObject()
        // mutableMapOf keeps insertion order, so the sorted order carries over into the
        // JsonObject.
        val fields: MutableMap<String, JsonElement> = mutableMapOf()

        val classObj = src::class.java
        // Only fields declared on the runtime class are read, so superclass fields are left out.
        classObj.declaredFields
            .sortedBy { it.name }
            .forEach {
                it.isAccessible = true
                val value = it.get(src)
                val jsonElement = context.serialize(value)
                fields[it.name] = jsonElement
            }

        fields.forEach {
            jsonObject.add(it.key, it.value)
        }
        return jsonObject
    }

}
