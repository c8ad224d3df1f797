/*
 * Cancels one agent run. It checks the IDs and the workspace, then finds a session: the stored one
 * for this thread and canvas project, or a newly opened one. It asks UnifiedAgentRunCancellation
 * to stop the run, passing along the tracking fields. On success it sends a cancel-confirm bridge
 * event to the page and returns Success with the run's commerce return status. Blank IDs, an empty
 * workspace or an error thrown by the cancel call become Failed results, while coroutine
 * cancellation is rethrown.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.fragment.app.FragmentActivity

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.bridge.UnifiedAgentBridgeEvents
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentRunCancellation
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectTrackingContext
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.mimenix.log.BLog

import java.util.concurrent.CancellationException

/**
 * 取消当前轮执行请求
 *
 * 取消成功后发送 cancel confirm bridge 并返回成功结果，失败时返回带错误信息的结果。
 *
 * @param threadId 当前线程 ID
 * @param runId 当前取消的 runId
 * @param coordinator 输入提交协调器，提供 workspaceId、sessionStore、openAgentThread
 * @param config 当前页面配置
 * @param activity 当前页面 Activity，用于发送 cancel confirm bridge
 * @param source 调用来源，随 cancel confirm bridge 一并发送
 */
internal suspend fun cancelRunAction(
    threadId: String,
    runId: String,
    coordinator: UnifiedAgentInputSubmitCoordinator,
    config: UnifiedAgentPageConfig,
    activity: FragmentActivity,
    source: String,
): UnifiedAgentRunCancelResult {
    val ERROR_CANCEL_FAILED = "终止失败，请稍后重试"
    val ERROR_MESSAGE_WORKSPACE_RETRY = "获取工作空间失败，请稍后重试"
    // Blank IDs fail early with the generic message, before any workspace or session lookup.
    if (threadId.isBlank() || runId.isBlank()) {
        return UnifiedAgentRunCancelResult.Failed(ERROR_CANCEL_FAILED)
    }
    val workspaceId = coordinator.currentWorkspaceId()
    if (workspaceId.isEmpty()) {
        return UnifiedAgentRunCancelResult.Failed(ERROR_MESSAGE_WORKSPACE_RETRY)
    }
    // The session lookup and openAgentThread run outside the try, so anything they throw reaches
    // the caller instead of becoming Failed.
    val session = coordinator.sessionStore.getThread(
        threadId,
        projectId = config.canvasProject?.projectId,
    ) ?: coordinator.openAgentThread(config, threadId, workspaceId, "")
    // This is assigned only inside the try, and every catch branch rethrows or returns, so it is
    // always set below.
    val finalPPRun: PPRun
    try {
        val runTrackingInfo: Map<String, String> =
            CanvasProjectTrackingContext.buildRunTrackingMap(
                config,
                threadId,
                runId,
            )
        finalPPRun = UnifiedAgentRunCancellation.cancelRun(
            thread = session,
            threadId = threadId,
            runId = runId,
            traceFields = runTrackingInfo,
        )
    } catch (e: CancellationException) {
        // Rethrowing keeps the caller's coroutine cancellation from being turned into a Failed
        // result.
        throw e
    } catch (error: Throwable) {
        BLog.logThrowableWithMessage(
            "UnifiedAgentInputSubmit",
            "cancel run exception threadId=$threadId runId=$runId",
            error,
        )
        // The thrown error's own message is used when present, otherwise the generic cancel-failed
        // text.
        return UnifiedAgentRunCancelResult.Failed(error.message ?: ERROR_CANCEL_FAILED)
    }

    BLog.info("UnifiedAgentInputSubmit", "cancel run success threadId=$threadId runId=$runId")

    // The confirm goes out only after a successful cancel; no message or request ID is known here,
    // so both are null.
    UnifiedAgentBridgeEvents.sendRunCancelConfirm(
        activity,
        config,
        threadId,
        runId,
        messageId = null,
        requestId = null,
        commerceReturnStatus = finalPPRun.commerceReturnStatus
    )

    return UnifiedAgentRunCancelResult.Success(
        threadId,
        runId,
        finalPPRun.commerceReturnStatus
    )
}
