/*
 * Wraps a JDK AtomicReference and exposes only a read of its current value.
 */
package belvanex.foundation.concurrent.lock

class AtomicReference<V>(
    initialValue: V
) {
    private val atomic = java.util.concurrent.atomic.AtomicReference(initialValue)

    fun getValue(): V = atomic.get()
}
