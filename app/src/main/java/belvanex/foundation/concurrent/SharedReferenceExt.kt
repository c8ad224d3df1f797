/*
 * Lets Kotlin code read and write a SharedReference through a value property.
 */
@file:JvmName("SharedRefrenceKt")

package belvanex.foundation.concurrent

var <T> SharedReference<T>.value: T
    get() = getValue()
    set(value) = setValue(value)
