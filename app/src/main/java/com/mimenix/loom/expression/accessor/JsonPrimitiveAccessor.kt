/*
 * Treats a JsonPrimitive as a leaf whose value any lookup returns.
 */
package com.mimenix.loom.expression.accessor

import com.mimenix.loom.expression.utils.extractValue
import kotlinx.serialization.json.JsonPrimitive

class JsonPrimitiveAccessor(): DataAccessor {
    override fun accepts(data: Any): Boolean {
        return data is JsonPrimitive
    }

    override fun read(data: Any, key: String): Any? {
        // The key is never used, so every key on the same primitive reads the same extracted
        // value.
        return (data as JsonPrimitive).extractValue()
    }
}
