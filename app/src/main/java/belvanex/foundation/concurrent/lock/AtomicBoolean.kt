package belvanex.foundation.concurrent.lock

/**
 * setValue(true) stores 1, and any nonzero stored value reads as true.
 */
class AtomicBoolean(
    value_: Boolean
) {
    // Stored as 1 for true and 0 for false.
    private val atomic = AtomicInt(toBit(value_))

    fun getValue(): Boolean = atomic.value != 0

    fun setValue(value: Boolean) {
        atomic.value = toBit(value)
    }

    private fun toBit(flag: Boolean): Int = if (flag) 1 else 0
}
