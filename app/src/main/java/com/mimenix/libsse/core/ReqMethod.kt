/*
 * Reduces any HTTP method string to GET or POST through a companion function on a source-only
 * marker annotation.
 */
package com.mimenix.libsse.core

import java.util.Locale
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class ReqMethod {
    companion object {
        // Anything other than POST (case-insensitive) falls back to GET.
        fun normalizeMethod(@ReqMethod str: String): String {
            // Locale.ROOT keeps uppercasing the same on any device locale, so "post" becomes
            // "POST".
            return when (str.uppercase(Locale.ROOT)) {
                "GET" -> "GET"
                "POST" -> "POST"
                else -> "GET"
            }
        }
    }
}
