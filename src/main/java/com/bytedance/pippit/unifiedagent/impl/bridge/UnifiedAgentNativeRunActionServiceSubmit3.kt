/*
 * Submits one native run request from the page to an agent thread and turns each outcome into a
 * NativeRunActionResult. The invoke method checks the request against the page's thread binding,
 * normalizes payload and context, and reads the message, thread, run and workspace ids. It then
 * acquires the thread from the service's session store, restores its skill, parses the message and
 * sends it. Each early exit after the binding check goes through service.failedResult with a short
 * reason passed as messageId. On success the thread skill is recorded, onSent runs, and a
 * user-message event goes to the page.
 */
package com.bytedance.pippit.unifiedagent.impl.bridge

import androidx.fragment.app.FragmentActivity
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentMobileBindRequiredErrorCodes
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentNativeActionRequest
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageMode
import com.bytedance.pippit.unifiedagent.impl.bridge.UnifiedAgentNativeRunActionService.NativeRunActionResult
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectSubmissionTelemetry
import com.bytedance.pippit.unifiedagent.impl.project.matchesPageThread
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class UnifiedAgentNativeRunActionServiceSubmit3(
    private val config: UnifiedAgentPageConfig,
    private val request: UnifiedAgentNativeActionRequest,
    private val service: UnifiedAgentNativeRunActionService,
    private val activity: FragmentActivity,
    private val source: String,
    private val onSent: suspend () -> Unit,
) {
    /**
     * 执行 run 提交：参数校验 -> thread 获取 -> skill 恢复 -> message 解析/发送 -> 失败回传 -> 成功后通知页面。
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope): NativeRunActionResult {
        // The binding check runs before anything is parsed, and its failure returns Failed
        // directly instead of going through service.failedResult.
        if (!matchesPageThread(config, request)) {
            return NativeRunActionResult.Failed("thread binding mismatch")
        }
        val payload = UnifiedAgentNativeRunActionParser.normalize(request.payload)
        val context = UnifiedAgentNativeRunActionParser.normalize(request.context)
        // The message is read here from the raw payload and kept for the final page event, so the
        // page gets the message as it arrived; the normalized message is used only when this one
        // is null.
        val messageObject = UnifiedAgentNativeRunActionParser.getJsonObject(request.payload, "message")
        val message = UnifiedAgentNativeRunActionParser.getJsonObject(payload, "message")
            ?: return service.failedResult(
                activity = activity,
                config = config,
                originalRequest = request,
                payload = payload,
                context = context,
                messageObject = null,
                messageId = "message is missing"
            )
        val threadId = service.resolveThreadId(payload, context, config)
            ?: return service.failedResult(
                activity = activity,
                config = config,
                originalRequest = request,
                payload = payload,
                context = context,
                messageObject = message,
                messageId = "threadId is missing"
            )
        // run_id must be non-blank, so an absent key (optString gives "") and a value such as "  "
        // both fail with "runId is missing".
        val runId = message.optString("run_id")
            .takeIf { it.isNotBlank() }
            ?: return service.failedResult(
                activity = activity,
                config = config,
                originalRequest = request,
                payload = payload,
                context = context,
                messageObject = message,
                messageId = "runId is missing"
            )
        // message_id is optional: a blank value such as "  " becomes null in takeIf and then ""
        // through orEmpty.
        val clientMessageId = message.optString("message_id")
            .takeIf { it.isNotBlank() }
            .orEmpty()
        // The diagnostic may be null, so every use is a safe call; it is created only once
        // threadId and runId are known, so the earlier failures are never recorded in it.
        val submitDiagnostic =
            UnifiedAgentNativeSubmitMonitor.create(
                config = config,
                payload = payload,
                messageObject = message,
                threadId = threadId,
                runId = runId
            )
        // Because this check comes after the diagnostic is created, a blank workspace id is
        // recorded there before the failure is returned.
        val workspaceId = service.resolveWorkspaceId(payload)
        if (workspaceId.isBlank()) {
            submitDiagnostic?.finish("workspaceId is missing")
            return service.failedResult(
                activity = activity,
                config = config,
                originalRequest = request,
                payload = payload,
                context = context,
                messageObject = message,
                messageId = "workspaceId is missing"
            )
        }
        val threadExtra = payload.optString("thread_extra")
        // This is the raw page-mode flag; acquireThread gets it narrowed by the lookup below, but
        // restoreThreadSkill on the next step receives it unnarrowed.
        val isNewThread = config.pageMode == UnifiedAgentPageMode.NEW_THREAD
        val thread = service.sessionStore.acquireThread(
            sessionOwner = service.sessionOwner,
            threadId = threadId,
            config = config,
            workspaceId = workspaceId,
            threadExtra = threadExtra,
            // 只有新会话页且本地还没有该 thread 时才按新 thread 创建
            isNewThread = isNewThread && service.sessionStore.getThread(
                threadId,
                config.canvasProject?.projectId
            ) == null,
            clientSessionId = service.resolveSessionKey(payload, context)
        )

        // The lambda gives the thread's current skill id; if the returned Result is a failure, the
        // diagnostic records "thread skill unavailable" while the page only sees "submit run
        // failed".
        val restoredSkillId = service.skillTracker.restoreThreadSkill(threadId, thread, isNewThread) {
            service.resolveCurrentSkillId(thread)
        }.getOrElse {
            submitDiagnostic?.finish("thread skill unavailable")
            return service.failedResult(
                activity = activity,
                config = config,
                originalRequest = request,
                payload = payload,
                context = context,
                messageObject = message,
                messageId = "submit run failed"
            )
        }

        val coreMessage = try {
            UnifiedAgentNativeRunActionParser.parseMessage(
                messageObject = message,
                threadId = threadId,
                runId = runId
            )
        } catch (t: Throwable) {
            // The parser's exception text becomes both the diagnostic reason and the messageId
            // sent back, with a fixed fallback when the exception has no message.
            val reason = t.message ?: "message parse failed"
            submitDiagnostic?.finish(reason)
            return service.failedResult(
                activity = activity,
                config = config,
                originalRequest = request,
                payload = payload,
                context = context,
                messageObject = message,
                messageId = reason
            )
        }
        // The skill id for run_extra comes from the tracker, given the thread id, null and the
        // restored skill id.
        val runExtra = UnifiedAgentNativeShellRunExtraResolver.resolveRunExtra(
            runExtra = payload.opt("run_extra"),
            config = config,
            payload = payload,
            skillId = service.skillTracker.resolveSkillId(threadId, null, restoredSkillId)
        )
        // finish() with no reason closes the preparation phase, and markStart() opens the send
        // phase that finishWithResult later closes.
        submitDiagnostic?.finish()
        submitDiagnostic?.markStart()
        // observeSend hands a callback to thread.sendMessage and reports the server's accept or
        // reject to AgentSubmitChainTracer.
        val result = try {
            CanvasProjectSubmissionTelemetry.observeSend(
                config = config,
                source = source,
                clientMessageId = clientMessageId,
                runId = runId,
                onAccepted = AgentSubmitChainTracer::markServerAccepted,
                onFailed = AgentSubmitChainTracer::markServerRejected
            ) { callback ->
                thread.sendMessage(coreMessage, !config.resubmitDraft, runExtra, callback)
            }
        } catch (t: Throwable) {
            // An exception thrown while sending is logged and returned with requiresRestart set to
            // true, unlike the parse and validation failures above.
            val reason = t.message ?: "submit run failed"
            submitDiagnostic?.finishWithResult(false, reason)
            BLog.logThrowableWithMessage(
                "UnifiedAgentNativeRun",
                "run submit exception threadId=$threadId runId=$runId",
                t
            )
            return service.failedResult(
                activity = activity,
                config = config,
                originalRequest = request,
                payload = payload,
                context = context,
                messageObject = message,
                messageId = reason
            ).copy(requiresRestart = true)
        }
        submitDiagnostic?.finishWithResult(
            accepted = result.errorCode == 0,
            message = result.errorMsg.orEmpty(),
            errorCode = result.errorCode
        )
        // Any nonzero errorCode is a failure. For example, -3 sets requiresRestart to true, while
        // 5 leaves it false; the normalized status is returned as statusField.
        if (result.errorCode != 0) {
            val errorMsg = result.errorMsg
                ?.takeIf { it.isNotBlank() }
                ?: "submit run failed"
            val status = UnifiedAgentMobileBindRequiredErrorCodes.normalizeCode(result.errorCode)
            BLog.error(
                "UnifiedAgentNativeRun",
                "run submit failed threadId=$threadId runId=$runId errorCode=${status.orEmpty()} errorMsg=$errorMsg"
            )
            return service.failedResult(
                activity = activity,
                config = config,
                originalRequest = request,
                payload = payload,
                context = context,
                messageObject = message,
                messageId = errorMsg,
                statusField = status
            ).copy(requiresRestart = result.errorCode == -3)
        }
        // The skill id is read back from run_extra's client_extra.skill_id; invalid JSON or a
        // missing client_extra gives null, and a missing skill_id gives "".
        val sentSkillId = runExtra?.let {
            runCatching { JSONObject(it) }.getOrNull()
                ?.optJSONObject("client_extra")
                ?.optString("skill_id")
        }
        service.skillTracker.setThreadSkill(threadId, sentSkillId)
        BLog.info(
            "UnifiedAgentNativeRun",
            "run submit success threadId=$threadId runId=$runId messageId=$clientMessageId"
        )
        // onSent is suspended on and completes before the page is told about the user message.
        onSent()
        UnifiedAgentBridgeEvents.sendUserMessage(
            activity = activity,
            config = config,
            threadId = threadId,
            runId = runId,
            messageId = clientMessageId,
            messageObject = messageObject ?: message
        )
        return NativeRunActionResult.Success
    }
}
