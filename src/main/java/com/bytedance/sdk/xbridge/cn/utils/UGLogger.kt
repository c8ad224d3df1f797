/*
 * Formats tagged log lines and writes them at info level through an ALog-backed logger, off the
 * caller's thread. log builds the tag from an optional prefix and sub-tag. It builds the message
 * from the text plus JSON of its parameters and any stages a Context has recorded. It then posts
 * the write to a background HandlerThread that starts on first use, and callers add stages to a
 * Context before passing it to log.
 */
package com.bytedance.sdk.xbridge.cn.utils

import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.bytedance.sdk.xbridge.cn.XBridge
import com.ss.android.agilelogger.ALog
import org.json.JSONObject

/**
 * This is logger class with logging related functions and configurations.
 */
@Deprecated("")
object UGLogger {
    interface IALog {
        fun getWriteFuncAddr(): Long
        fun warn(tag: String, msg: String)
        fun error(tag: String, msg: String)
        fun debug(tag: String, msg: String)
        fun info(tag: String, msg: String)
        fun verbose(tag: String, msg: String)
        fun warn(tag: String, msg: String, tr: Throwable)
        fun error(tag: String, msg: String, tr: Throwable)
    }

    data class Stage(val name: String, val sessionId: String)

    class Context {
        /**
         * Stages keep insertion order, and two stages with the same name both stay here, but in
         * the logged JSON the later session id replaces the earlier one.
         */
        internal val stages = mutableListOf<Stage>()

        @Suppress("unused")
        public fun addStage(name: String, sessionId: String) {
            stages.add(Stage(name, sessionId))
        }
    }

    private var logPrefix = "UGLog_"
    private var usePrefix = false
    private var aLogger: IALog = object : IALog {
        override fun getWriteFuncAddr(): Long {
            return ALog.getALogSimpleWriteFuncAddr()
        }

        override fun warn(tag: String, msg: String) {
            ALog.w(tag, msg)
        }

        override fun error(tag: String, msg: String) {
            ALog.e(tag, msg)
        }

        override fun debug(tag: String, msg: String) {
            // When this check returns true the message never reaches ALog; debug, info and verbose
            // share it, while warn and error always write.
            if (HybridLogger.a(tag, msg)) {
                return
            }
            ALog.d(tag, msg)
        }

        override fun info(tag: String, msg: String) {
            if (HybridLogger.a(tag, msg)) {
                return
            }
            ALog.i(tag, msg)
        }

        override fun verbose(tag: String, msg: String) {
            if (HybridLogger.a(tag, msg)) {
                return
            }
            ALog.v(tag, msg)
        }

        override fun warn(tag: String, msg: String, tr: Throwable) {
            ALog.w(tag, msg, tr)
        }

        override fun error(tag: String, msg: String, tr: Throwable) {
            ALog.e(tag, msg, tr)
        }
    }
    val ALogger: IALog
        get() = aLogger

    /**
     * Synchronized lazy init makes concurrent first calls create only one thread and handler, and
     * the looper is read only after start.
     */
    private val logHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val handlerThread = HandlerThread("UGLogger", Process.THREAD_PRIORITY_BACKGROUND)
        handlerThread.run {
            start()
        }
        Handler(handlerThread.looper)
    }

    private fun postToLogHandler(block: () -> Unit) {
        logHandler.run {
            post {
                block()
            }
        }
    }

    private fun buildTag(rawTag: String, subTag: String?): String {
        // A null sub-tag with no prefix returns the raw tag unchanged; a blank non-null sub-tag
        // falls through yet appends nothing, so "Net" with "" gives "Net" and "Net" with "io"
        // gives "Net_io".
        if (!usePrefix && subTag == null) {
            return rawTag
        }

        return StringBuilder().run {
            if (usePrefix) {
                append(logPrefix)
            }

            append(rawTag)

            if (!subTag.isNullOrBlank()) {
                append("_")
                append(subTag)
            }

            toString()
        }
    }

    private fun buildMessage(
        msg: String,
        param: Map<String, Any>?,
        context: Context?
    ): String {
        // With no params and no context the text is returned as is; a Context without stages
        // passes this check but adds nothing, and "start" with {"k":1} becomes
        // start|xParam:{"k":1}.
        if (param.isNullOrEmpty() && context == null) {
            return msg
        }

        return StringBuffer(msg).run {
            if (!param.isNullOrEmpty()) {
                append("|xParam:")
                append(JSONObject(param).toString())
            }

            if (!context?.stages.isNullOrEmpty()) {
                val stagesJsonObj = JSONObject().apply {
                    context?.stages?.forEach { stage ->
                        put(stage.name, stage.sessionId)
                    }
                }
                val contextJsonObj = JSONObject().apply {
                    put("stages", stagesJsonObj)
                }

                append("|xContext:")
                append(contextJsonObj.toString())
            }

            toString()
        }
    }

    @Suppress("unused")
    fun log(
        rawTag: String,
        msg: String,
        subTag: String?,
        param: Map<String, Any>?,
        context: Context?
    ) {
        // Nothing is posted while XBridge.isDebug() returns true, so this path writes only in
        // non-debug runs.
        if (XBridge.isDebug()) {
            return
        }
        // Tag and message are built inside the posted block, so param and context are read on the
        // handler thread when it runs, not when log is called.
        postToLogHandler {
            ALogger.info(buildTag(rawTag, subTag), buildMessage(msg, param, context))
        }
    }
}
