/*
 * Gson serializer that writes each Double as a JSON string built from toString, so 1.5 becomes
 * "1.5" rather than the number 1.5.
 */
package com.mimenix.core.ext

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class DoubleSerializer : JsonSerializer<Double> {

    override fun serialize(
        src: Double?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src?.toString())
    }
}
