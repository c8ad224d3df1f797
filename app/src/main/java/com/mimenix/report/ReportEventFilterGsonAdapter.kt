/*
 * Lets Gson write a ReportEventFilter as one JSON string and read it back. serialize and
 * deserialize only forward to toJsonElement and fromJsonElement, which use the filter's toString
 * and string constructor.
 */
package com.mimenix.report

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ReportEventFilterGsonAdapter : JsonDeserializer<ReportEventFilter>,
    JsonSerializer<ReportEventFilter> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): ReportEventFilter {
        return fromJsonElement(json, typeOfT, context)
    }

    override fun serialize(
        src: ReportEventFilter,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        return toJsonElement(src, typeOfSrc, context)
    }

    fun toJsonElement(
        filter: ReportEventFilter,
        type: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        // Rules [(a,1),(b,2)] become the JSON string "a=1&b=2".
        return JsonPrimitive(filter.toString())
    }

    fun fromJsonElement(
        element: JsonElement,
        type: Type,
        context: JsonDeserializationContext,
    ): ReportEventFilter {
        // Any element other than a JSON string gives a filter with no rules instead of an error,
        // so a wrong value here does not make the whole parse fail. Numbers, booleans, objects and
        // arrays all take this path.
        return when (element) {
            is JsonPrimitive -> {
                if (element.isString) {
                    ReportEventFilter(element.asString)
                } else {
                    ReportEventFilter(emptyList())
                }
            }
            else -> ReportEventFilter(emptyList())
        }
    }
}
