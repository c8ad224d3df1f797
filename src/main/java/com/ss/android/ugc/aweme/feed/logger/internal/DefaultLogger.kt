/*
 * Implements IHunterLogger by writing straight to ALog under the constructor's tag, joining the
 * where, what, who and extra pieces with single spaces. Overloads that take their own tag pass
 * that tag to ALog in place of the class tag. Map extras are rendered as JSON only when non-empty,
 * while JSONObject extras go into the string template as they are. enableLocalLog does nothing
 * here, and ensureNotReachHere hands its arguments to EnsureManager.a.
 */
package com.ss.android.ugc.aweme.feed.logger.internal

import android.util.Log
import com.bytedance.services.apm.api.EnsureManager
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.feed.logger.IHunterLogger
import org.json.JSONObject

internal class DefaultLogger(
    private val tag: String,
) : IHunterLogger {

    /**
     * Empty body, so the flag has no effect on this logger.
     */
    override fun enableLocalLog(enable: Boolean) {

    }

    override fun debug(message: String) {
        ALog.d(tag, message)
    }

    override fun info(message: String) {
        ALog.i(tag, message)
    }

    override fun warn(message: String) {
        ALog.w(tag, message)
    }

    override fun ensureNotReachHere(msg: String, throwable: Throwable?) {
        EnsureManager.a(throwable, msg)
    }

    /**
     * String templates turn a null where or what into the text "null", so d(null, "x") logs "null
     * x".
     */
    override fun d(where: String?, what: String?) {
        ALog.d(tag, "$where $what")
    }

    /**
     * The tag parameter shadows the class property, so this overload and the other tagged ones log
     * under the caller's tag.
     */
    override fun debug(tag: String, message: String?) {
        ALog.d(tag, message)
    }

    override fun error(message: String, throwable: Throwable?) {
        ALog.e(tag, message, throwable)
    }

    override fun i(where: String?, what: String?) {
        ALog.i(tag, "$where $what")
    }

    override fun info(tag: String, message: String?) {
        ALog.i(tag, message)
    }

    override fun w(where: String?, what: String?) {
        ALog.w(tag, "$where $what")
    }

    override fun warn(tag: String, message: String?) {
        ALog.w(tag, message)
    }

    override fun error(tag: String, message: String?, throwable: Throwable?) {
        ALog.e(tag, message, throwable)
    }

    override fun i(where: String?, what: String?, awemeID: String?) {
        ALog.i(tag, "$where $what $awemeID")
    }

    override fun w(where: String?, what: String?, awemeID: String?) {
        ALog.w(tag, "$where $what $awemeID")
    }

    override fun e(where: String?, what: String?, throwable: Throwable?) {
        // trim only cleans the ends, so where "A" with an empty what becomes "A" rather than "A ".
        // A null what still prints as "A null".
        ALog.e(tag, "$where $what".trim(), throwable)
    }

    override fun i(where: String?, what: String?, extra: Map<String, String>?) {
        // An empty map is handled like null, so the output never ends in a bare "{}".
        if (extra != null && extra.isNotEmpty()) {
            ALog.i(tag, "$where $what ${JSONObject(extra)}")
        } else {
            ALog.i(tag, "$where $what")
        }
    }

    override fun w(where: String?, what: String?, extra: Map<String, String>?) {
        if (extra != null && extra.isNotEmpty()) {
            ALog.w(tag, "$where $what ${JSONObject(extra)}")
        } else {
            ALog.w(tag, "$where $what")
        }
    }

    override fun i(where: String?, what: String?, extra: JSONObject?) {
        // There is no null check, so a null extra ends the line with "null". An empty JSONObject
        // prints "{}".
        ALog.i(tag, "$where $what $extra")
    }

    override fun w(where: String?, what: String?, extra: JSONObject?) {
        ALog.w(tag, "$where $what $extra")
    }

    override fun e(where: String?, what: String?, extra: Map<String, String>?, throwable: Throwable?) {
        if (extra != null && extra.isNotEmpty()) {
            ALog.e(tag, "$where $what ${JSONObject(extra)}".trim(), throwable)
        } else {
            ALog.e(tag, "$where $what".trim(), throwable)
        }
    }

    override fun e(where: String?, what: String?, extra: JSONObject?, throwable: Throwable?) {
        ALog.e(tag, "$where $what $extra".trim(), throwable)
    }

    override fun e(
        where: String?,
        what: String?,
        who: String?,
        extra: JSONObject?,
        throwable: Throwable?
    ) {
        ALog.e(tag, "$where $what $who $extra".trim(), throwable)
    }

    override fun print(
        level: Int,
        where: String?,
        what: String?,
        who: String?,
        logType: String?,
        linkID: String?,
        extra: JSONObject?
    ) {
        // Every level other than DEBUG, WARN and ERROR, including VERBOSE and ASSERT, falls
        // through to info. A null extra still prints "null", because extra?.toString() yields null
        // and the template renders it as text.
        when (level) {
            Log.DEBUG -> ALog.d(tag, "$where $what $who $logType $linkID ${extra?.toString()}".trim())
            Log.WARN -> ALog.w(tag, "$where $what $who $logType $linkID ${extra?.toString()}".trim())
            Log.ERROR -> ALog.e(tag, "$where $what $who $logType $linkID ${extra?.toString()}".trim())
            else -> ALog.i(tag, "$where $what $who $logType $linkID ${extra?.toString()}".trim())
        }
    }
}
