/*
 * Exposes an AtomicInt's getValue and setValue as a read-write value property.
 */
@file:JvmName("AtomicIntKt")

package belvanex.foundation.concurrent.lock

var AtomicInt.value: Int
    get() = getValue()
    set(value) = setValue(value)
