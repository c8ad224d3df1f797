/*
 * Keeps an ordered list of accessors and reads a key through the first one that accepts the data.
 * Accessors registered later are tried before earlier ones.
 */
package com.mimenix.loom.expression.accessor

class DataAccessorRegistry() {

    private val accessors = mutableListOf<DataAccessor>()

    init {
        // Because each addition goes to the front, the JSON primitive accessor is checked first
        // and the map accessor last.
        addAccessor(MapAccessor())
        addAccessor(ListAccessor())
        addAccessor(DynamicAccessor())
        addAccessor(JsonObjectAccessor())
        addAccessor(JsonArrayAccessor())
        addAccessor(JsonPrimitiveAccessor())
    }

    // Later accessors are placed first so they take precedence
    fun addAccessor(accessor: DataAccessor) {
        accessors.add(0, accessor)
    }

    fun lookup(data: Any?, key: String): Any? {
        if (data == null) return null

        accessors.forEach { accessor ->
            if (accessor.accepts(data)) {
                // Only the first accepting accessor is asked. A null or NotFound from it is
                // returned without trying later accessors.
                return accessor.read(data, key)
            }
        }

        return null
    }
}
