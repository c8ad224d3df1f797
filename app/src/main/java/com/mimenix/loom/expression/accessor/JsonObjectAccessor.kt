/*
 * Reads a JsonObject field by name and unwraps it through extractValue where possible.
 */
package com.mimenix.loom.expression.accessor

import com.mimenix.loom.expression.utils.extractValue
import kotlinx.serialization.json.JsonObject

class JsonObjectAccessor(): DataAccessor {
    override fun accepts(data: Any): Boolean {
        return data is JsonObject
    }

    override fun read(data: Any, key: String): Any? {
        return (data as JsonObject)[key]?.let {
            // A missing field yields null. When extractValue returns null, the JsonElement itself
            // is returned instead.
            it.extractValue() ?: it
        }
    }
}
