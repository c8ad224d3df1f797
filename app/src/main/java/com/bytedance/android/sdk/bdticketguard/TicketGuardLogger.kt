/*
 * Supplies one shared logger whose methods do nothing, so every call through it is discarded.
 */
package com.bytedance.android.sdk.bdticketguard

private val noOpLogger = object : ITicketGuardLogger {
    override fun logWithLevel(logLevel: Int, tag: String, msg: String, throwable: Throwable?) {}
    override fun log(tag: String, msg: String) {}
}

fun getLogger(): ITicketGuardLogger {
    return noOpLogger
}
