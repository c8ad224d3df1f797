/*
 * Holds a value assigned once then read; early reads and second assignments throw
 * IllegalStateException.
 */
package com.mimenix.infrastructure.delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class NotNullSingleValueVar<T> : ReadWriteProperty<Any?, T> {
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value ?: throw IllegalStateException("${property.name} is not initialized!")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // Assigning null keeps the slot empty, so a later assignment still succeeds.
        if (this.value == null) {
            this.value = value
        } else {
            throw IllegalStateException("${property.name} is already initialized!")
        }
    }
}
