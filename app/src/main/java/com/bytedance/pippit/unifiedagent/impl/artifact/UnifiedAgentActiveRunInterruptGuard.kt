/*
 * Decides whether a new agent run may start in a thread, and cancels the run blocking it if the
 * user agrees. It finds the last active run other than an excluded one. If that run cannot be
 * cancelled, it fails at once. Otherwise it asks for confirmation in a modal dialog, cancels
 * through the coordinator and checks the thread again. Run lists come from the session store's
 * thread model when one exists, else from the repository's thread state. Two atomic flags on this
 * singleton are shared by every caller; they stop two dialogs or two cancel requests from
 * overlapping.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.withCancelable
import com.bytedance.dreamina.ui.dialog.withCanceledOnTouchOutside
import com.bytedance.dreamina.ui.dialog.withDimAmount
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentCancelPresentation
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.data.AgentThreadSessionStore
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentRunInfo
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadRepository
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadSdkMapper
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentInputSubmitCoordinator
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentRunCancelResult
import com.bytedance.pippit.unifiedagent.impl.shell.isCancellationAllowed
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * 发送前统一中断
 *
 * 发送新任务前调用：若当前 thread 内有生成/排队中的任务，经用户确认后取消该任务。
 * 线程无有效 threadId 或没有活动任务时直接放行
 */
object UnifiedAgentActiveRunInterruptGuard : KoinComponent {

    /**
     * The caller branches on this: Continue lets the send go ahead, Aborted stops it silently, and
     * Failed stops it with a message to show.
     */
    sealed class InterruptResult {
        /** 放行发送：没有活动任务 / 取消成功 */
        object Continue : InterruptResult()

        /** 用户未确认取消，终止本次发送 */
        object Aborted : InterruptResult()

        /** 无法取消当前任务，终止本次发送并给出原因 */
        data class Failed(val message: String) : InterruptResult()
    }

    private const val TAG = "UnifiedAgentRunInterrupt"

    private val threadRepository: UnifiedAgentThreadRepository by inject()
    private val sessionStore: AgentThreadSessionStore by inject()
    private val sdkMapper: UnifiedAgentThreadSdkMapper by inject()

    /**
     * Set only in showConfirmDialog and cleared on dismiss, coroutine cancellation, show failure
     * or a finishing activity. While it is set, a second caller gets false, which becomes Aborted.
     */
    private val dialogShowing = AtomicBoolean(false)
    /**
     * Held only around the cancel request and the recheck after it, and released in the finally
     * block below.
     */
    private val cancelling = AtomicBoolean(false)

    /**
     * @param overrideRunId 查找活动任务时排除的 runId；为空时取线程内最后一个活动 run
     */
    suspend fun interruptBeforeStartingNewRun(
        activity: FragmentActivity,
        config: UnifiedAgentPageConfig,
        cancelCoordinator: UnifiedAgentInputSubmitCoordinator,
        overrideRunId: String? = null,
    ): InterruptResult {
        // A null or blank threadId skips every lookup and allows the send.
        val threadId = config.threadId?.takeIf { it.isNotBlank() } ?: return InterruptResult.Continue
        // With overrideRunId null, no run is skipped, so the last active run in list order is
        // chosen.
        val activeRun = findLastOtherRun(
            threadId = threadId,
            projectId = config.canvasProject?.projectId,
            excludedRunId = overrideRunId,
        )
        if (activeRun == null) {
            log("phase=find_active result=empty threadId=$threadId")
            return InterruptResult.Continue
        }
        log("phase=find_active result=found threadId=$threadId runId=${activeRun.runId} status=${activeRun.status} hasUnfilledSlots=${activeRun.hasUnfilledArtifactSlots}")

        // A run that cannot be cancelled never shows the dialog; the caller gets the string
        // resource as its message.
        if (!activeRun.isCancellationAllowed()) {
            // 不可取消的 run 不进入中断流程，直接返回可读的失败提示
            return InterruptResult.Failed(
                message = getString(R.string.unified_agent_thread_continue_composer_toast),
            )
        }

        // A suspending call that returns true only when the positive button is pressed; isQueued
        // only chooses the dialog title.
        val confirmed = showConfirmDialog(activity, isQueued = activeRun.isQueued)
        if (!confirmed) return InterruptResult.Aborted

        // This is checked after the dialog returns, so a second confirmation made while a cancel
        // is in flight fails at once instead of waiting.
        if (!cancelling.compareAndSet(false, true)) {
            return InterruptResult.Failed(message = "正在终止，请稍候")
        }
        return try {
            val cancelResult = cancelCoordinator.cancelRun(
                activity = activity,
                pageConfig = config,
                threadId = threadId,
                runId = activeRun.runId,
            )
            when (cancelResult) {
                is UnifiedAgentRunCancelResult.Success -> {
                    log("phase=cancel result=success threadId=$threadId runId=${activeRun.runId}")
                    // This second lookup also skips overrideRunId, so only another active run
                    // makes the result Failed.
                    val stillActiveRunId = findLastOtherRun(
                        threadId = threadId,
                        projectId = config.canvasProject?.projectId,
                        excludedRunId = overrideRunId,
                    )
                    if (stillActiveRunId == null) InterruptResult.Continue
                    else InterruptResult.Failed(message = "当前任务已变化，请重试")
                }

                is UnifiedAgentRunCancelResult.Failed -> {
                    log("phase=cancel result=failed threadId=$threadId runId=${activeRun.runId}")
                    resolveCancelFailure(
                        threadId = threadId,
                        projectId = config.canvasProject?.projectId,
                        activeRun = activeRun,
                        failed = cancelResult,
                        excludedRunId = overrideRunId,
                    )
                }
            }
        } finally {
            // Runs on normal return, on exception and on coroutine cancellation, so the flag can
            // never stay set.
            cancelling.set(false)
        }
    }

    /**
     * 取消请求失败后刷新线程并重新检查 activeRun：
     * - 该 run 已 terminal 且线程内没有其他活动 run → 放行 Continue
     * - 否则返回取消失败的提示
     */
    suspend fun resolveCancelFailure(
        threadId: String,
        projectId: Long?,
        activeRun: UnifiedAgentRunInfo,
        failed: UnifiedAgentRunCancelResult.Failed,
        excludedRunId: String? = null,
    ): InterruptResult {
        // The thread is refreshed before it is read again, so the status check below uses updated
        // data rather than the state seen before the cancel.
        threadRepository.refreshThread(threadId = threadId, canvasProjectId = projectId)
        // Only the session store's model is used here. If it has no model for this thread,
        // refreshedRun is null and the result is Failed.
        val refreshedRun = sessionStore.getThread(threadId = threadId, projectId = projectId)
            ?.model
            ?.let { sdkMapper.mapThread(threadId = threadId, model = it) }
            ?.runs
            ?.firstOrNull { it.runId == activeRun.runId }
        // Comparing with true also treats a missing run as not terminal.
        if (refreshedRun?.isTerminal == true) {
            // Example: cancelling r1 fails, the refresh shows r1 terminal, but r2 is still active,
            // so the result is Failed with the cancel's message. With no r2, the result is
            // Continue.
            val hasOtherActiveRun = findLastOtherRun(
                threadId = threadId,
                projectId = projectId,
                excludedRunId = excludedRunId,
            ) != null
            if (!hasOtherActiveRun) {
                return InterruptResult.Continue
            }
            return InterruptResult.Failed(message = failed.message)
        }
        return InterruptResult.Failed(message = failed.message)
    }

    /**
     * 取线程内最后一个活动 run，跳过 runId 等于 [excludedRunId] 的 run
     */
    private fun findLastOtherRun(
        threadId: String,
        projectId: Long?,
        excludedRunId: String? = null,
    ): UnifiedAgentRunInfo? = listRuns(threadId = threadId, projectId = projectId)
        .lastOrNull { it.runId != excludedRunId && it.isActive }

    /**
     * 线程内是否存在指定 runId 且非 unspecified 的 run
     */
    fun hasActiveRun(threadId: String, runId: String): Boolean = listRuns(threadId = threadId, projectId = null)
        .any { it.runId == runId && !it.isUnspecified }

    private fun log(msg: String) {
    }

    /**
     * Shows the confirmation dialog on the main thread and suspends until the user answers. It
     * returns false without showing anything if another dialog is up or the activity is finishing
     * or destroyed. It also returns false on the negative button, on dismiss, or if show throws.
     */
    suspend fun showConfirmDialog(activity: FragmentActivity, isQueued: Boolean): Boolean {
        if (!dialogShowing.compareAndSet(false, true)) return false
        // Main.immediate runs at once when the caller is already on the main thread and switches
        // to it otherwise; dialog work needs the main thread.
        return withContext(Dispatchers.Main.immediate) {
            // No dialog is created in this case, so no dismiss callback will ever clear the flag;
            // it is cleared here.
            if (activity.isFinishing || activity.isDestroyed) {
                dialogShowing.set(false)
                return@withContext false
            }
            val title = if (isQueued) "当前对话有作品正在排队中" else "当前对话有作品正在生成中"
            val message = UnifiedAgentCancelPresentation.getCancelText()
            // Turns the dialog's button and dismiss callbacks into one Boolean result for the
            // suspended caller.
            suspendCancellableCoroutine<Boolean> { continuation ->
                val dialog = DreaminaDialog.Builder()
                    .withDimAmount(0.6f)
                    .setTitleText(title)
                    .setMessageText(message)
                    .setPositiveButton("确认取消") {
                        // A button press may be followed by the dismiss action. The isActive guard
                        // means the continuation is resumed only by the first of them.
                        if (continuation.isActive) continuation.resume(true)
                        true
                    }
                    .setNegativeButton("再等等") {
                        if (continuation.isActive) continuation.resume(false)
                        true
                    }
                    .setOnDismissAction {
                        // 默认 dismiss 不算用户主动选择，按放弃发送处理
                        dialogShowing.set(false)
                        // A dismiss that follows a button press finds the continuation already
                        // resumed and only clears the flag.
                        if (continuation.isActive) {
                            continuation.resume(false)
                        }
                    }
                    .withCanceledOnTouchOutside(false)
                    .withCancelable(false)
                    .showIn(activity as ComponentActivity)
                // If the waiting coroutine is cancelled, the flag is cleared and the dialog is
                // closed, so no dialog is left on screen.
                continuation.invokeOnCancellation {
                    dialogShowing.set(false)
                    runCatching { dialog.dismiss() }
                }
                // A failure to show would never fire the dismiss action, so the flag is cleared
                // and the caller resumed with false here.
                runCatching { dialog.show() }.onFailure { throwable ->
                    dialogShowing.set(false)
                    BLog.logThrowableWithMessage(TAG, "show interrupt dialog failed", throwable)
                    if (continuation.isActive) {
                        continuation.resume(false)
                    }
                }
            }
        }
    }

    /**
     * Returns the thread's runs, preferring the mapped session store model and falling back to the
     * repository. Both findLastOtherRun and hasActiveRun read through here, and hasActiveRun
     * always passes a null projectId.
     */
    private fun listRuns(threadId: String, projectId: Long?): List<UnifiedAgentRunInfo> {
        val projectThreadModel = sessionStore.getThread(threadId = threadId, projectId = projectId)?.model
        return if (projectThreadModel != null) {
            // 优先使用 session 中的线程模型，否则回退到仓库中的线程状态
            sdkMapper.mapThread(threadId = threadId, model = projectThreadModel).runs
        } else {
            // Reads the current value of the repository's thread state once; later changes are not
            // seen by the caller.
            threadRepository.getThreadState(threadId = threadId, canvasProjectId = projectId).value.runs
        }
    }
}
