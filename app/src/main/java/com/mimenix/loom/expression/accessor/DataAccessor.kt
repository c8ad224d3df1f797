/*
 * Defines how to read a keyed value out of one kind of data.
 */
package com.mimenix.loom.expression.accessor

interface DataAccessor {
    fun accepts(data: Any): Boolean
    fun read(data: Any, key: String): Any?
}
