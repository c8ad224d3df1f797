/*
 * Turns an image-load failure into a fixed error code plus a short, readable reason. A null
 * throwable gives the reason "image_empty". Otherwise up to four throwables along the cause chain
 * are each written as the type name with a sanitized message. These parts are joined with " <- "
 * and the result is capped at 512 characters. Sanitizing hides URL query strings and squeezes
 * whitespace runs to one space.
 */
package com.bytedance.pippit.homepageimpl.perf

import java.util.Collections
import java.util.IdentityHashMap

internal data class HomepageImageLoadErrorInfo(
    val code: String,
    val reason: String,
) {
    companion object {
        private val urlQueryRegex =
            Regex("((?:https?|ftp)://[^\\s?#]+)\\?[^\\s#\\\"'<>]+", RegexOption.IGNORE_CASE)
        private val whitespaceRegex = Regex("\\s+")

        fun fromThrowable(throwable: Throwable?): HomepageImageLoadErrorInfo {
            if (throwable == null) {
                return HomepageImageLoadErrorInfo("image_load_failed", "image_empty")
            }
            // An identity-based set stops the walk on reference cycles in the cause chain without
            // relying on Throwable equality.
            val seen = Collections.newSetFromMap(IdentityHashMap<Throwable, Boolean>())
            val parts = mutableListOf<String>()
            var current: Throwable? = throwable
            // Walk the cause chain (at most 4 entries, stopping on cycles)
            while (parts.size < 4 && current != null && seen.add(current)) {
                val throwableClass = current.javaClass
                // Anonymous classes have a blank simpleName, so the full class name is used
                // instead.
                val typeName = throwableClass.simpleName.ifBlank { throwableClass.name }
                val message = sanitize(current.message.orEmpty())
                // Example: an IOException "timeout" caused by a SocketException with no message
                // gives "IOException: timeout <- SocketException".
                parts += if (message.isEmpty()) typeName else "$typeName: $message"
                current = current.cause
            }
            return HomepageImageLoadErrorInfo(
                code = "image_load_failed",
                reason = parts.joinToString(" <- ").take(512),
            )
        }

        // Strips URL query strings and collapses whitespace
        private fun sanitize(raw: String): String {
            return raw
                .replace(urlQueryRegex) { match -> "${match.groupValues[1]}?<redacted>" }
                .replace(whitespaceRegex, " ")
                .trim()
        }
    }
}
