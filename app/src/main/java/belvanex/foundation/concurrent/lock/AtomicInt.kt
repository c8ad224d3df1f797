/*
 * Wraps a java.util.concurrent AtomicInteger and exposes only atomic reads and writes of its
 * value.
 */
package belvanex.foundation.concurrent.lock

import java.util.concurrent.atomic.AtomicInteger

class AtomicInt(
    initialValue: Int
) {
    private val atomic = AtomicInteger(initialValue)

    fun getValue(): Int = atomic.get()

    fun setValue(value: Int) = atomic.set(value)
}
