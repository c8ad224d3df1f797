/*
 * Logging contract with tagged debug, info, warn and error levels, plus a local-log toggle.
 */
package com.ss.android.ugc.aweme.feed.logger.internal

interface ILogger {

    fun debug(tag: String, msg: String)
    fun info(tag: String, msg: String)
    fun warn(tag: String, msg: String)
    fun error(tag: String, msg: String, throwable: Throwable? = null)
    fun enableLocalLog(enable: Boolean)
}
