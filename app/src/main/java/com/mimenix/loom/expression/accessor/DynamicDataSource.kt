/*
 * Lets a custom object answer key lookups itself, through DynamicAccessor.
 */
package com.mimenix.loom.expression.accessor

interface DynamicDataSource {
    fun resolve(key: String): Any?
}
