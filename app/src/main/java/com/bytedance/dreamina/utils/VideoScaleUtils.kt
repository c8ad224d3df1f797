/*
 * Reduces a width and height to their simplest ratio by dividing both by their greatest common
 * divisor; for example, 1920 and 1080 give 16:9.
 */
package com.bytedance.dreamina.utils

object VideoScaleUtils {

    fun formatAspectRatio(width: Int?, height: Int?): String? {
        if (width == null || height == null) {
            return null
        }
        // If both sizes are 0, gcd returns 0 and the division throws, so the result is null.
        return try {
            val temp = gcd(width, height)
            "${width / temp}:${height / temp}"
        } catch (throwable: Throwable) {
            null
        }
    }

    private fun gcd(a: Int, b: Int): Int {
        return if (b == 0) {
            a
        } else {
            gcd(b, a % b)
        }
    }
}
