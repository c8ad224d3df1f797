/*
 * Atomic counter whose nextValue increments and returns the result, so an initial value of 0 first
 * yields 1.
 */
package belvanex.foundation.concurrent.lock

class AtomicLong(
    initialValue: Long
) {

    private val atomic = java.util.concurrent.atomic.AtomicLong(initialValue)

    fun nextValue(): Long = atomic.incrementAndGet()
}
