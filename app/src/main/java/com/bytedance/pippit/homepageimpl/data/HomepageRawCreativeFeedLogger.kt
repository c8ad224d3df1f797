/*
 * Logging sink for plain messages and errors with an optional throwable.
 */
package com.bytedance.pippit.homepageimpl.data

interface HomepageRawCreativeFeedLogger {
    fun log(message: String)

    fun logError(message: String, throwable: Throwable?)
}
