/*
 * Maps retry attempt index to delay; index 3 onward gives 10000.
 */
package cn.lorriren.network

object BucketRetry {
    private val delays = arrayOf(1000, 1000, 3000, 10000)

    fun delayFor(i: Int): Int {
        return delays[kotlin.math.min(i, delays.size - 1)]
    }
}
