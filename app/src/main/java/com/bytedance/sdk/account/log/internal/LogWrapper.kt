/*
 * Adapts an IUserLogger to IAccountLog: each call lands in log, which builds a tag of the form
 * BDAccountSDK/level letter/tag. It prefixes the message when the wrapper was made for pre-init
 * logging, then calls the matching IUserLogger method. The WithParams forms first append the
 * formatted params on a new line. Throwables are passed on only for warn and error.
 */
package com.bytedance.sdk.account.log.internal

import com.bytedance.sdk.account.log.IAccountLog
import com.bytedance.sdk.account.log.api.IUserLogger
import com.bytedance.sdk.account.log.util.LogFormatter

public class LogWrapper(
    private val logger: IUserLogger,
    private val isBeforeInit: Boolean = false
) : IAccountLog {

    companion object {
        private const val TAG_PREFIX = "BDAccountSDK"
        private const val BEFORE_INIT_PREFIX = "(LogCalledBeforeInit)"

        /**
         * These numeric levels pick both the tag letter in buildTag and the IUserLogger method in
         * log.
         */
        private const val VERBOSE = 2
        private const val DEBUG = 3
        private const val INFO = 4
        private const val WARN = 5
        private const val ERROR = 6
    }

    override fun verbose(tag: String?, msg: String?) = log(VERBOSE, tag, msg)

    override fun debug(tag: String?, msg: String?) = log(DEBUG, tag, msg)

    override fun info(tag: String?, msg: String?) = log(INFO, tag, msg)

    override fun warn(tag: String?, msg: String?) = log(WARN, tag, msg)

    override fun error(tag: String?, msg: String?) = log(ERROR, tag, msg)

    override fun error(tag: String?, msg: String?, e: Throwable?) = log(ERROR, tag, msg, e)

    override fun warnWithParams(tag: String?, msg: String?, vararg params: Pair<String, *>) {
        val message = formatWithParams(msg, params)
        log(WARN, tag, message)
    }

    override fun warn(tag: String?, msg: String?, e: Throwable?) = log(WARN, tag, msg, e)

    override fun infoWithParams(tag: String?, msg: String?, vararg params: Pair<String, *>) {
        val message = formatWithParams(msg, params)
        log(INFO, tag, message)
    }

    override fun debugWithParams(tag: String?, msg: String?, vararg params: Pair<String, *>) {
        val message = formatWithParams(msg, params)
        log(DEBUG, tag, message)
    }

    /**
     * A null msg becomes empty, so the text then starts with the newline, followed by the params
     * as LogFormatter renders them.
     */
    private fun formatWithParams(msg: String?, params: Array<out Pair<String, *>>): String {
        return StringBuilder()
            .append(msg ?: "")
            .append("\n")
            .append(LogFormatter.formatParams(params))
            .toString()
    }

    class StacktraceThrowable : Throwable()

    // Marks messages logged before a user logger was installed
    private fun applyInitPrefix(level: Int, msg: String?): String {
        /**
         * With the flag set, msg "start" becomes "(LogCalledBeforeInit) start"; a null msg becomes
         * the text null either way.
         */
        return if (isBeforeInit) "$BEFORE_INIT_PREFIX $msg" else msg.toString()
    }

    private fun buildTag(level: Int, tag: String?): String {
        // For INFO and tag "Init" the result is BDAccountSDK/I/Init; a level outside the five
        // constants gets X, and a null tag appears as null.
        val levelStr = when (level) {
            VERBOSE -> "V"
            DEBUG -> "D"
            INFO -> "I"
            WARN -> "W"
            ERROR -> "E"
            else -> "X"
        }
        return "$TAG_PREFIX/$levelStr/$tag"
    }

    private fun log(level: Int, tag: String?, msg: String?, e: Throwable? = null) {
        val fullTag = buildTag(level, tag)
        val fullMsg = applyInitPrefix(level, msg)
        // A level outside the five constants logs nothing here; e is dropped for VERBOSE, DEBUG
        // and INFO because those IUserLogger methods take no throwable.
        when (level) {
            VERBOSE -> logger.v(fullTag, fullMsg)
            DEBUG -> logger.d(fullTag, fullMsg)
            INFO -> logger.i(fullTag, fullMsg)
            WARN -> logger.w(fullTag, fullMsg, e)
            ERROR -> logger.e(fullTag, fullMsg, e)
        }
    }

    /**
     * Shows only the pre-init flag, not the wrapped logger.
     */
    override fun toString(): String {
        return "LogWrapper(isBeforeInit=$isBeforeInit)"
    }
}
