package com.mimenix.performance.experience

/**
 * Discards every message, so calls here produce no output.
 */
object ExpLogUtils {
    fun log(tag: String, msg: String) {
        // Intentionally a no-op.
    }
}
