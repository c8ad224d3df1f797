/*
 * Gson serializer that writes a Float as a JSON string primitive built from toString, so 1.5f is
 * emitted as "1.5" in quotes rather than as a number.
 */
package com.mimenix.core.ext

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class FloatSerializer : JsonSerializer<Float> {
    override fun serialize(src: Float?, type: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.toString())
    }
}
