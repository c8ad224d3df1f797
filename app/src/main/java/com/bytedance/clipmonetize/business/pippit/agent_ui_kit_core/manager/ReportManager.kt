/*
 * Writes tracking events for thread restore, run and message changes, message sending, retries and
 * errors to KMPLog under one tag, one line per call carrying the relevant ids.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.manager

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils.Disposable
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.lv.clipmonetize.platform.KMPLog

class ReportManager:Disposable {
    /**
     * Single tag shared by every log line so that the lines can be filtered together.
     */
    private val tag = "ReportManager"
    override fun dispose() {
        KMPLog.info(tag,("Report: disposed"))
    }

    // 线程恢复相关埋点
    fun logThreadRestored(threadId: String) {
        KMPLog.info(tag,("Report: Thread restored - threadId: $threadId"))
    }

    fun logRunMessagesChanged(runId: String) {
        KMPLog.info(tag,("Report: Run messages changed - runId: $runId"))
    }

    fun logThreadTitleChanged(title: String?) {
        // A null title is written as the text null.
        KMPLog.info(tag,("Report: Thread title changed - title: $title"))
    }

    // 发送消息相关埋点
    fun logMessageSendStart(message: PPMessage) {
        KMPLog.info(tag,("Report: Message send start - messageId: ${message.messageId}, runId: ${message.runId}"))
    }

    fun logMessageSendSuccess(message: PPMessage) {
        KMPLog.info(tag,("Report: Message send success - messageId: ${message.messageId}, runId: ${message.runId}"))
    }

    fun logMessageReceived(message: PPMessage) {
        // Logs the message role instead of its runId, unlike the send events.
        KMPLog.info(tag,("Report: Message received - messageId: ${message.messageId}, role: ${message.role}"))
    }

    // 重试相关埋点
    fun logRetryStart(run: PPRun) {
        KMPLog.info(tag,("Report: Retry start - runId: ${run.runId}"))
    }

    fun logRetrySuccess(run: PPRun) {
        KMPLog.info(tag,("Report: Retry success - runId: ${run.runId}"))
    }

    fun logRunStatesChanged(runIds: List<String>) {
        // The list is written through its toString, e.g. ids r1 and r2 appear as "runIds: [r1,
        // r2]".
        KMPLog.info(tag,("Report: Run states changed - runIds: $runIds"))
    }

    // 错误相关埋点
    fun logMessageSendError(message: PPMessage?, error: String?) {
        // Error events use debug level while the other events use info; a null message or error
        // appears as null.
        KMPLog.debug(tag,("Report: Message send error - messageId: ${message?.messageId}, error: $error"))
    }

    fun logRetryError(run: PPRun?, error: String?) {
        KMPLog.debug(tag,("Report: Retry error - runId: ${run?.runId}, error: $error"))
    }

    fun logError(operation: String, error: String?) {
        KMPLog.debug(tag,("Report: Error in $operation - error: $error"))
    }
}
