/*
 * Supplies the old and new scheme strings PushMessage uses for URL rewriting.
 */
package com.bytedance.dreamina.libpush.api

interface IPushSchemeProvider {
    val oldScheme: String

    val newScheme: String
}
