/*
 * Exposes an AtomicReference's getValue as a read-only value property.
 */
@file:JvmName("AtomicReferenceKt")

package belvanex.foundation.concurrent.lock

val <T> AtomicReference<T>.value: T
    get() = getValue()
