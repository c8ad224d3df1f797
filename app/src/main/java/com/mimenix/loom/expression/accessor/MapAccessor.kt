/*
 * Reads a map entry by string key. An absent key and a null value both yield null.
 */
package com.mimenix.loom.expression.accessor

class MapAccessor(): DataAccessor {
    override fun accepts(data: Any): Boolean {
        return data is Map<*, *>
    }

    override fun read(data: Any, key: String): Any? {
        return (data as Map<*, *>)[key]
    }
}
