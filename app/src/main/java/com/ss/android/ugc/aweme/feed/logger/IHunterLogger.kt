/*
 * Declares the logger contract returned by IHunterLoggerService.create. It offers structured
 * where/what calls at info, warning, error and debug level, with an optional who, JSON or
 * string-map extras and throwables. It also has plain tag/message calls, a level-parameterised
 * print, and a local-logging switch. It holds no implementation, so every behaviour, including
 * what enableLocalLog changes, comes from the implementing class.
 */
package com.ss.android.ugc.aweme.feed.logger

import android.util.Log
import org.json.JSONException
import org.json.JSONObject

interface IHunterLogger {
    fun i(where: String, what: String)
    fun i(where: String,
          what: String,
          extra: JSONObject? = null)

    fun w(where: String, what: String)
    fun w(where: String,
          what: String,
          extra: JSONObject? = null)

    fun e(where: String, what: String, throwable: Throwable? = null)
    fun e(where: String,
          what: String,
          extra: JSONObject? = null,
          throwable: Throwable? = null)
    fun e(where: String,
          what: String,
          who: String,
          extra: JSONObject? = null,
          throwable: Throwable? = null)

    /**
     * Alog Method
     */
    fun info(message: String)

    /**
     * see alog info.
     */
    fun info(tag: String, message: String)

    /**
     * see alog debug.
     */
    fun debug(message: String)

    /**
     * see alog debug.
     */
    fun debug(tag: String, message: String)

    /**
     * see alog warning.
     */
    fun warn(message: String)

    /**
     * see alog warning.
     */
    fun warn(tag: String, message: String)

    /**
     * see alog error.
     */
    fun error(message: String, throwable: Throwable)
    fun error(tag: String, message: String, throwable: Throwable? = null)

    fun ensureNotReachHere(msg: String, throwable: Throwable? = null)

    /**
     * The JSONObject, Map and awemeID overloads of i differ only in the type of their third
     * parameter, so a bare null there matches more than one and fails to compile; pass a typed
     * value instead.
     */
    fun i(where: String,
          what: String,
          extra: Map<String, String>? = null)

    @Throws(JSONException::class)
    fun i(where: String, what: String, awemeID: String? = null)
    fun d(where: String, what: String)
    fun w(where: String,
          what: String,
          extra: Map<String, String>? = null)

    @Throws(JSONException::class)
    fun w(where: String, what: String, awemeID: String? = null)
    fun e(where: String,
          what: String,
          extra: Map<String, String>? = null,
          throwable: Throwable? = null)

    fun print(
        @LoggerLevel level: Int = Log.INFO,
        where: String? = null,
        what: String? = null,
        who: String? = null,
        logType: String? = null,
        linkID: String? = null,
        extra: JSONObject? = null
    )

    fun enableLocalLog(enable: Boolean)
}
