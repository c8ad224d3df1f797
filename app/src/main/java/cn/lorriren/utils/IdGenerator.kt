/*
 * Mode 0 returns a random long in [2^62, Long.MAX_VALUE). Mode 1 returns a counter that starts at
 * 0 and is kept atomic across threads. Any other mode throws IllegalArgumentException.
 */
package cn.lorriren.utils

import java.util.concurrent.atomic.AtomicLong
import kotlin.random.Random

object IdGenerator {
    /** Callers reach the object through this field. */
    @JvmField val instance: IdGenerator = this

    private val current: AtomicLong = AtomicLong(0L)

    private fun randomId(): Long {
        return Random.nextLong(4611686018427387904L, Long.MAX_VALUE)
    }

    private fun sequentialId(): Long {
        return current.andIncrement
    }

     fun generate(mode: Int): Long {
        val id: Long
        when (mode) {
            0 -> id = randomId()
            1 -> id = sequentialId()
            else -> {
                throw IllegalArgumentException("unsupported mode:$mode")
            }
        }
        return id
    }
}
