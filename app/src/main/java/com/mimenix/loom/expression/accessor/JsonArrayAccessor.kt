/*
 * Reads the size, or one element by numeric index, from a kotlinx JsonArray. Elements come back as
 * JsonElements without unwrapping.
 */
package com.mimenix.loom.expression.accessor

import kotlinx.serialization.json.JsonArray

class JsonArrayAccessor(): DataAccessor {
    override fun accepts(data: Any): Boolean {
        return data is JsonArray
    }

    override fun read(data: Any, key: String): Any? {
        val jsonArray = data as JsonArray
        if (key == "length" || key == "size") {
            return jsonArray.size
        }
        // Non-numeric keys yield null; out-of-range indices yield NotFound
        return key.toIntOrNull()?.let { index ->
            if (index in 0..<jsonArray.size) {
                jsonArray[index]
            } else NotFound
        }
    }
}
