/*
 * Runtime error with a numeric code; wrap returns a LatchException unchanged and wraps any other
 * throwable with code -1000, keeping it as the cause.
 */
package com.bytedance.android.latch.internal.util

class LatchException(val code: Int, override val message: String, cause: Throwable? = null) : RuntimeException(message, cause) {
    companion object {
        fun wrap(th: Throwable) =
            th as? LatchException
                ?: LatchException(-1000, th.message ?: "[unknown error]", th)
    }
}
