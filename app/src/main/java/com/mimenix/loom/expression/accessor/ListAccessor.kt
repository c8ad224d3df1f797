/*
 * Reads the size, or one element by numeric index, from any Kotlin List, in the same way as the
 * JsonArray accessor.
 */
package com.mimenix.loom.expression.accessor

class ListAccessor(): DataAccessor {
    override fun accepts(data: Any): Boolean {
        return data is List<*>
    }

    override fun read(data: Any, key: String): Any? {
        val list = data as List<*>
        if (key == "length" || key == "size") {
            return list.size
        }
        // Non-numeric keys yield null; out-of-range indices yield NotFound
        return key.toIntOrNull()?.let { index ->
            if (index in 0..<list.size) {
                list[index]
            } else NotFound
        }
    }
}
