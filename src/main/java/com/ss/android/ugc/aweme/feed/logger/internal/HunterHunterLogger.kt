/*
 * Adapts IHunterLogger calls onto an ILogger, and every message sent to instance uses one fixed
 * tag built from the business tag and an optional subTag. Message bodies come from
 * HunterLoggerUtil.format. Overloads that accept their own tag leave the output tag unchanged and
 * instead prefix the message with "[tag]". Map and aweme-ID arguments become a JSONObject extra
 * only when non-empty; otherwise the plain where/what form is used. print maps Android log levels
 * onto ILogger's four methods.
 */
package com.ss.android.ugc.aweme.feed.logger.internal

import android.util.Log
import com.bytedance.services.apm.api.EnsureManager
import com.ss.android.ugc.aweme.feed.logger.HunterLoggerUtil
import com.ss.android.ugc.aweme.feed.logger.IHunterLogger
import org.json.JSONObject

internal class HunterHunterLogger(
    private val instance: ILogger,
    private val hunterLoggerBusinessTag: String,
    private val subTag: String? = null,
) : IHunterLogger {

    /**
     * This is computed once at construction. A null or empty subTag gives the bare business tag,
     * while "feed" with subTag "video" gives "feed-video".
     */
    private val loggerTag = if (subTag.isNullOrEmpty()) {
        hunterLoggerBusinessTag
    } else {
        "$hunterLoggerBusinessTag-$subTag"
    }

    /**
     * Forwards the switch to the wrapped logger, unlike the empty DefaultLogger version.
     */
    override fun enableLocalLog(enable: Boolean) {
        instance.enableLocalLog(enable)
    }

    override fun debug(message: String) {
        instance.debug(
            loggerTag,
            message,
        )
    }

    override fun info(message: String) {
        instance.info(loggerTag, message)
    }

    override fun warn(message: String) {
        instance.warn(loggerTag, message)
    }

    /**
     * Goes to EnsureManager directly and never reaches instance, so loggerTag is not attached.
     */
    override fun ensureNotReachHere(msg: String, throwable: Throwable?) {
        EnsureManager.a(throwable, msg)
    }

    override fun d(where: String?, what: String?) {
        instance.debug(
            loggerTag,
            HunterLoggerUtil.format(
                where = where,
                what = what,
            )
        )
    }

    override fun error(message: String, throwable: Throwable?) {
        instance.error(loggerTag, message, throwable)
    }

    override fun i(where: String?, what: String?) {
        instance.info(
            loggerTag,
            HunterLoggerUtil.format(
                where = where,
                what = what,
            )
        )
    }

    override fun w(where: String?, what: String?) {
        instance.warn(
            loggerTag,
            HunterLoggerUtil.format(
                where = where,
                what = what,
            )
        )
    }

    /**
     * The caller's tag becomes a message prefix rather than the output tag, so debug("Player",
     * "start") logs "[Player] start" under loggerTag. A null message prints "[Player] null".
     */
    override fun debug(tag: String, message: String?) {
        instance.debug(
            loggerTag,
            "[$tag] $message",
        )
    }

    override fun info(tag: String, message: String?) {
        instance.info(loggerTag, "[$tag] $message")
    }

    override fun warn(tag: String, message: String?) {
        instance.warn(loggerTag, "[$tag] $message")
    }

    override fun e(where: String?, what: String?, throwable: Throwable?) {
        instance.error(
            loggerTag,
            HunterLoggerUtil.format(
                where = where,
                what = what,
            ),
            throwable,
        )
    }

    override fun error(tag: String, message: String?, throwable: Throwable?) {
        instance.error(loggerTag, "[$tag] $message", throwable)
    }

    override fun i(where: String?, what: String?, extra: Map<String, String>?) {
        // An empty map is treated like null, so format gets an extra only when there is at least
        // one entry.
        instance.info(
            loggerTag,
            if (extra != null && extra.isNotEmpty()) {
                HunterLoggerUtil.format(
                    where = where,
                    what = what,
                    extra = JSONObject(extra)
                )
            } else {
                HunterLoggerUtil.format(
                    where = where,
                    what = what,
                )
            },
        )
    }

    override fun w(where: String?, what: String?, extra: Map<String, String>?) {
        instance.warn(
            loggerTag,
            if (extra != null && extra.isNotEmpty()) {
                HunterLoggerUtil.format(
                    where = where,
                    what = what,
                    extra = JSONObject(extra)
                )
            } else {
                HunterLoggerUtil.format(
                    where = where,
                    what = what,
                )
            },
        )
    }

    override fun i(where: String?, what: String?, awemeID: String?) {
        instance.info(
            loggerTag,
            if (awemeID.isNullOrEmpty()) {
                HunterLoggerUtil.format(
                    where = where,
                    what = what,
                )
            } else {
                HunterLoggerUtil.format(
                    where = where,
                    what = what,
                    extra = JSONObject().apply {
                        put("item_ids_need_show", awemeID)
                    }
                )
            },
        )
    }

    override fun w(where: String?, what: String?, awemeID: String?) {
        instance.warn(
            loggerTag,
            if (awemeID.isNullOrEmpty()) {
                HunterLoggerUtil.format(
                    where = where,
                    what = what,
                )
            } else {
                HunterLoggerUtil.format(
                    where = where,
                    what = what,
                    extra = JSONObject().apply {
                        put("item_ids_need_show", awemeID)
                    }
                )
            },
        )
    }

    /**
     * The JSONObject extra is passed through unchanged, null included, with no empty check like
     * the Map overloads have.
     */
    override fun i(where: String?, what: String?, extra: JSONObject?) {
        instance.info(
            loggerTag,
            HunterLoggerUtil.format(
                where = where,
                what = what,
                extra = extra,
            ),
        )
    }

    override fun w(where: String?, what: String?, extra: JSONObject?) {
        instance.warn(
            loggerTag,
            HunterLoggerUtil.format(
                where = where,
                what = what,
                extra = extra,
            ),
        )
    }

    /**
     * Same empty-map rule as the info and warn overloads, and the throwable is forwarded alongside
     * the formatted message.
     */
    override fun e(where: String?, what: String?, extra: Map<String, String>?, throwable: Throwable?) {
        instance.error(
            loggerTag,
            if (extra != null && extra.isNotEmpty()) {
                HunterLoggerUtil.format(
                    where = where,
                    what = what,
                    extra = JSONObject(extra)
                )
            } else {
                HunterLoggerUtil.format(
                    where = where,
                    what = what,
                )
            },
            throwable,
        )
    }

    override fun e(where: String?, what: String?, extra: JSONObject?, throwable: Throwable?) {
        instance.error(
            loggerTag,
            HunterLoggerUtil.format(
                where = where,
                what = what,
                extra = extra,
            ),
            throwable,
        )
    }

    /**
     * This is the only e overload that passes who through to format.
     */
    override fun e(where: String?, what: String?, who: String?, extra: JSONObject?, throwable: Throwable?) {
        instance.error(
            loggerTag,
            HunterLoggerUtil.format(
                where = where,
                what = what,
                who = who,
                extra = extra,
            ),
            throwable,
        )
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
        // Formatting happens before the level is checked, so it runs even for levels that are then
        // dropped. All six pieces go to format.
        val logInfo = HunterLoggerUtil.format(
            where = where,
            what = what,
            who = who,
            logType = logType,
            linkID = linkID,
            extra = extra,
        )
        // Levels other than debug, info, warn and error are not logged
        when (level) {
            // A level with no matching branch logs nothing, whereas DefaultLogger.print sends such
            // levels to info.
            Log.DEBUG -> instance.debug(loggerTag, logInfo)
            Log.INFO -> instance.info(loggerTag, logInfo)
            Log.WARN -> instance.warn(loggerTag, logInfo)
            // The two-argument error is used because print receives no throwable to forward.
            Log.ERROR -> instance.error(loggerTag, logInfo)
        }
    }
}
