/*
 * Sends lookups on any DynamicDataSource to its own resolve method, passing the key unchanged.
 */
package com.mimenix.loom.expression.accessor

class DynamicAccessor(): DataAccessor {
    override fun accepts(data: Any): Boolean {
        return data is DynamicDataSource
    }

    override fun read(data: Any, key: String): Any? {
        return (data as DynamicDataSource).resolve(key)
    }
}
