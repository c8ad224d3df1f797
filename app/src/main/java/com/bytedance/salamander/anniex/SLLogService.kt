/*
 * Turns page load, bridge call and request events into single-line log entries. Each public method
 * builds an extensions map of event fields and a context map holding only the session id. It
 * passes both maps, with a tag from SLLogModule and a message from SLLogMessage, to writeLog.
 * writeLog converts both maps to JSON through JSONUtilsImpl and hands the line to ALogImpl. Page
 * load methods use the core tag; bridge call and request methods use the XBridge tag.
 */
package com.bytedance.salamander.anniex

import com.bytedance.anniex.bd.foundation.impl.ALogImpl as alogInstance
import com.bytedance.anniex.bd.foundation.impl.JSONUtilsImpl as jsonUtilsInstance

internal class SLLogService : ISLLogService {
    override fun logPageLoadStart(sessionId: String, schema: String) {
        val extensions = mapOf("schema" to schema)

        val xCtx = mapOf("session" to sessionId)

        writeLog("i", SLLogModule.coreTag, SLLogMessage.pageLoadStart, extensions, xCtx)
    }

    override fun logPageLoadSuccess(sessionId: String, duration: Long) {
        val extensions = mapOf("duration" to duration)

        val xCtx = mapOf("session" to sessionId)

        writeLog("i", SLLogModule.coreTag, SLLogMessage.pageLoadSuccess, extensions, xCtx)
    }

    override fun logPageLoadFailed(sessionId: String, stage: String, errorCode: Int, errorMsg: String) {
        val extensions = mapOf(
            "stage" to stage,
            "errorCode" to errorCode,
            "errorMsg" to errorMsg
        )

        val xCtx = mapOf("session" to sessionId)

        writeLog("i", SLLogModule.coreTag, SLLogMessage.pageLoadFailed, extensions, xCtx)
    }

    override fun logJsbCallSuccess(sessionId: String, method: String, input: Any, output: Any, duration: Long) {
        // Only methods contained in jsBridgeMethods are logged; any other method name returns
        // before any map is built.
        if (!jsBridgeMethods.contains(method)) {
            return
        }
        val extensions = mapOf(
            "method" to method,
            "input" to input,
            "output" to output,
            "duration" to duration
        )
        val xCtx = mapOf("session" to sessionId)

        writeLog("i", SLLogModule.xBridgeTag, SLLogMessage.jsbCallSuccess, extensions, xCtx)
    }

    override fun logJsbCallError(
        sessionId: String,
        method: String,
        input: Any,
        output: Any,
        code: Int
    ) {
        // Uses the same filter as the success path, so an unlisted method leaves no error entry
        // either.
        if (!jsBridgeMethods.contains(method)) {
            return
        }
        val extensions = mapOf(
            "method" to method,
            "input" to input,
            "output" to output,
            "code" to code
        )
        val xCtx = mapOf("session" to sessionId)

        writeLog("i", SLLogModule.xBridgeTag, SLLogMessage.jsbCallError, extensions, xCtx)
    }

    override fun logRequest(
        sessionId: String, url: String, clientCode: Int, statusCode: Int,
        tracerId: String, logId: String, duration: Long
    ) {
        val extensions = mapOf(
            "url" to url,
            "clientCode" to clientCode,
            "statusCode" to statusCode,
            "tracerId" to tracerId,
            "logId" to logId,
            "duration" to duration
        )

        val xCtx = mapOf("session" to sessionId)

        writeLog("i", SLLogModule.xBridgeTag, SLLogMessage.request, extensions, xCtx)
    }

    /**
     * Only the level string "e" is routed to the error call; any other value goes to info.
     */
    private fun writeLog(
        logLevel: String,
        tag: String,
        content: String,
        xParam: Map<String, Any>,
        xContext: Map<String, Any>
    ) {
        // Any throwable from JSON conversion or logging is caught and dropped, so a log call never
        // throws into its caller and that entry is lost.
        try {
            val extString = jsonUtilsInstance.mapToJsonString(xParam)
            // The line is the message, then the context JSON, then the params JSON; for
            // logPageLoadStart this is "Page load start|xContext:" plus the session map as JSON,
            // then "|xParam:" plus the schema map as JSON.
            val logString = "$content" + "|xContext:" + jsonUtilsInstance.mapToJsonString(xContext) + "|xParam:" + extString

            if (logLevel == "e") {
                alogInstance.error(tag, logString)
            } else {
                alogInstance.info(tag, logString)
            }
        } catch (e: Throwable) {
        }
    }
}
