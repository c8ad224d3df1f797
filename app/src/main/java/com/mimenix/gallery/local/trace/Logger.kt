/*
 * Routes the local-media module's log calls to BLog under a shared tag prefix, and writes verbose
 * output only in debug builds. ensure throws on a failed condition in debug builds; otherwise it
 * reports to EnsureManager and logs an error, and log can also report on request.
 */
package com.mimenix.gallery.local.trace

import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.gallery.local.common.ext.isDebug
import com.mimenix.log.BLog

object Logger {

    private const val LOCAL_MEDIA_TAG = "LocalMedia_"

    fun info(tag: String, msg: String) {
        BLog.info(LOCAL_MEDIA_TAG, "[$tag] $msg")
    }

    fun infoFunc(tag: String, funcName: String, msg: String) {
        BLog.info(LOCAL_MEDIA_TAG, "[$tag] #$funcName, $msg")
    }

    fun debug(tag: String, msg: String) {
        // Unlike the other methods, the tag is appended to the prefix rather than bracketed in the
        // message, and the level is warn.
        BLog.warn(LOCAL_MEDIA_TAG + tag, msg)
    }

    fun debugFunc(tag: String, funcName: String, msg: String) {
        BLog.warn(LOCAL_MEDIA_TAG, "[$tag] #$funcName, $msg")
    }

    fun errorFunc(tag: String, funcName: String, msg: String) {
        BLog.error(LOCAL_MEDIA_TAG, "[$tag] #$funcName, $msg")
    }

    fun verbose(tag: String, msg: String) {
        if (isDebug) BLog.debug(LOCAL_MEDIA_TAG, "[$tag] $msg")
    }

    fun verboseFunc(tag: String, funcName: String, msg: String) {
        if (isDebug) BLog.debug(LOCAL_MEDIA_TAG, "[$tag] #$funcName $msg")
    }

    // Fails hard in debug builds; otherwise reports and logs the broken condition
    fun ensure(tag: String, condition: Boolean, function: (() -> String)?) {
        if (condition) {
            return
        }
        // Tag and message are joined without a separator; a null function leaves just the tag.
        val msg = tag + (function?.invoke() ?: "")
        if (isDebug) {
            throw IllegalStateException(msg)
        }
        EnsureManager.a(Throwable(msg), msg)
        // report is false because the EnsureManager call just above has already reported this
        // failure.
        log(tag, msg, Throwable(msg), false)
    }

    fun log(tag: String, msg: String, e: Throwable? = null, report: Boolean = false) {
        val content = "[$tag] $msg"
        // With a throwable, the content is logged together with its stack; without one, only an
        // error line is written.
        e?.let {
            BLog.logThrowableWithMessage(LOCAL_MEDIA_TAG, content, e)
        } ?: BLog.error(LOCAL_MEDIA_TAG, content)
        if (report) {
            EnsureManager.a(e ?: Throwable(content), content)
        }
    }
}
