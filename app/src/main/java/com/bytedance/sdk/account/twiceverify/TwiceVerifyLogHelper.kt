/*
 * Routes twice-verification log lines to AccountLog under one shared tag, and prefixes each
 * message with the caller's tag as "tag: content". The four public entry points each fix a level
 * and delegate to logAtLevel, which picks the AccountLog method; only warn and error pass the
 * throwable on.
 */
package com.bytedance.sdk.account.twiceverify

import android.util.Log
import com.bytedance.sdk.account.log.AccountLog

object TwiceVerifyLogHelper {

    @JvmStatic
    fun logDebug(tag: String, content: String) {
        logAtLevel(Log.DEBUG, tag, content, null)
    }

    @JvmStatic
    fun logInfo(tag: String, content: String) {
        logAtLevel(Log.INFO, tag, content, null)
    }

    @JvmStatic
    fun logWarn(tag: String, content: String, e: Throwable?) {
        logAtLevel(Log.WARN, tag, content, e)
    }

    @JvmStatic
    fun logError(tag: String, content: String, e: Throwable?) {
        logAtLevel(Log.ERROR, tag, content, e)
    }

    /**
     * Any level not matched, including DEBUG, falls to the else branch and logs as debug; e.g.
     * logDebug("A", "b") writes "A: b" under UCTwiceVerify.
     */
    private fun logAtLevel(level: Int, tag: String, content: String, e: Throwable?) {
        when (level) {
            Log.WARN ->
                AccountLog.warn(LOG_TAG, "$tag: $content", e)
            Log.ERROR ->
                AccountLog.error(LOG_TAG, "$tag: $content", e)
            Log.INFO ->
                AccountLog.info(LOG_TAG, "$tag: $content")
            Log.VERBOSE ->
                AccountLog.verbose(LOG_TAG, "$tag: $content")
            else ->
                AccountLog.debug(LOG_TAG, "$tag: $content")
        }
    }

    private const val LOG_TAG = "UCTwiceVerify"
}
