/*
 * Handles a native request to cancel an agent run. It first checks that the request belongs to
 * this page's thread, then parses the payload and context JSON and resolves the thread id, run id
 * and workspace id in that order. The first missing value stops the request with a failure result
 * from the service. It then reuses or acquires a thread from the service's session store and asks
 * the cancellation helper to stop the run. On success it logs and sends a cancel-confirm bridge
 * event; on error it logs and returns the service's failure result, except that coroutine
 * cancellation is rethrown.
 */
package com.bytedance.pippit.unifiedagent.impl.bridge

import androidx.fragment.app.FragmentActivity
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentNativeActionRequest
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.bridge.UnifiedAgentNativeRunActionService.NativeRunActionResult
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentRunCancellation
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectTrackingContext
import com.bytedance.pippit.unifiedagent.impl.project.matchesPageThread
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Ties one request to the page config, service and activity used to answer it.
 */
internal class CancelRunAction(
    private val dispatchContext: UnifiedAgentPageConfig,
    private val request: UnifiedAgentNativeActionRequest,
    private val runActionService: UnifiedAgentNativeRunActionService,
    private val activity: FragmentActivity,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ): NativeRunActionResult {
        // This check runs before any parsing. A request bound to another thread fails here with a
        // plain result and never reaches the service's failureResult.
        if (!matchesPageThread(dispatchContext, request)) {
            return NativeRunActionResult.Failed(
                message = "thread binding mismatch",
            )
        }
        // Both objects are parsed up front so the ids below can be looked up in either one, and so
        // every failure path can pass both to failureResult.
        val payload = UnifiedAgentNativeRunActionParser.parseJsonObject(request.payload)
        val context = UnifiedAgentNativeRunActionParser.parseJsonObject(request.context)
        val threadId = runActionService.resolveThreadId(
            payload = payload,
            context = context,
            dispatchContext = dispatchContext,
        ) ?: return runActionService.failureResult(
            activity = activity,
            dispatchContext = dispatchContext,
            request = request,
            payload = payload,
            context = context,
            threadId = null,
            runId = null,
            message = "threadId is missing",
        )
        // run_id from the payload wins, and a blank one falls back to the context. For example, a
        // payload value of "" with a context value of "r1" yields "r1".
        val runId = payload.optString("run_id").takeIf { it.isNotBlank() }
            ?: context.optString("run_id").takeIf { it.isNotBlank() }
            ?: return runActionService.failureResult(
                activity = activity,
                dispatchContext = dispatchContext,
                request = request,
                payload = payload,
                context = context,
                threadId = threadId,
                runId = null,
                message = "runId is missing",
            )
        // The workspace id is resolved from the payload alone. Because runId is already known at
        // this point, a blank workspace failure reports both ids.
        val workspaceId = runActionService.resolveWorkspaceId(payload)
        if (workspaceId.isBlank()) {
            return runActionService.failureResult(
                activity = activity,
                dispatchContext = dispatchContext,
                request = request,
                payload = payload,
                context = context,
                threadId = threadId,
                runId = runId,
                message = "workspaceId is missing",
            )
        }
        // An existing thread for this id and canvas project is reused. Otherwise one is acquired
        // with IM attach disabled, so a cancel can still be sent when no thread was open.
        val thread = runActionService.sessionStore.getThread(
            threadId = threadId,
            canvasProjectId = dispatchContext.canvasProject?.projectId,
        ) ?: runActionService.sessionStore.acquireThread(
            owner = runActionService.owner,
            threadId = threadId,
            dispatchContext = dispatchContext,
            workspaceId = workspaceId,
            threadExtra = payload.optString("thread_extra"),
            enableImAttach = false,
        )
        // runCatching covers both building the tracking map and the cancel call, so an exception
        // from either one becomes a logged failure result instead of escaping.
        return runCatching {
            val trackingMap = CanvasProjectTrackingContext.buildRunTrackingMap(dispatchContext, threadId, runId)
            // On success, the confirm event carries the cancel result's commerce return status,
            // and it includes message_id only when that value is not blank.
            UnifiedAgentRunCancellation.cancelRun(thread, threadId, runId, trackingMap)
        }.fold(
            onSuccess = { result ->
                BLog.info(
                    "UnifiedAgentNativeRun",
                    "run cancel success threadId=$threadId runId=$runId requestId=${request.requestId}",
                )
                UnifiedAgentBridgeEvents.sendRunCancelConfirm(
                    activity = activity,
                    dispatchContext = dispatchContext,
                    threadId = threadId,
                    runId = runId,
                    messageId = payload.optString("message_id").takeIf { it.isNotBlank() },
                    requestId = request.requestId,
                    returnStatus = result.commerceReturnStatus,
                )
                NativeRunActionResult.Success
            },
            onFailure = { throwable ->
                if (throwable is CancellationException) {
                    // Cancellation is rethrown so a cancelled coroutine is not reported as a
                    // failed cancel. Any other throwable with a null message falls back to "cancel
                    // run failed".
                    throw throwable
                }
                BLog.logThrowableWithMessage(
                    "UnifiedAgentNativeRun",
                    "run cancel exception threadId=$threadId runId=$runId",
                    throwable,
                )
                runActionService.failureResult(
                    activity = activity,
                    dispatchContext = dispatchContext,
                    request = request,
                    payload = payload,
                    context = context,
                    threadId = threadId,
                    runId = runId,
                    message = throwable.message ?: "cancel run failed",
                )
            },
        )
    }
}
