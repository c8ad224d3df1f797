/*
 * Holds one log entry's message, level and tag, which default to 1 and "Internal", and prints them
 * in toString.
 */
package com.bytedance.android.latch.internal.model

class LatchLogModel(private val message: String, private val level: Int = 1, private val tag: String = "Internal") {
    override fun toString(): String {
        return "LatchLogModel(level='$level', tag='$tag', message='$message')"
    }
}
