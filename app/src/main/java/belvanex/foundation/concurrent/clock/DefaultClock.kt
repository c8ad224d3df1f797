package belvanex.foundation.concurrent.clock

/** A monotonic clock in milliseconds. */
object DefaultClock {
    fun currentTick(): Long = System.nanoTime() / 1_000_000
}
