/*
 * Cancels one agent run and returns it only once a cancel response, or a later refresh, shows that
 * run cancelled under the given thread. The account service's update time is read first and
 * checked again after the cancel, so an account change during the cancel ends in a
 * CancellationException before settlement telemetry and credit refresh. A failed cancel is
 * reported, then settled by refreshing the run.
 */
package com.bytedance.pippit.unifiedagent.impl.data

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.report.pippit.GenerationCancelReporter
import com.bytedance.dreamina.report.pippit.GenerationCancelSettlementTelemetry
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentCancelPolicy
import com.bytedance.pippit.unifiedagent.impl.R
import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThread
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.RunState
import com.mimenix.core.utils.getString
import java.util.concurrent.CancellationException
import org.json.JSONObject

internal object UnifiedAgentRunCancellation {

    suspend fun cancelRun(
        thread: AgentThread,
        threadId: String,
        runId: String,
        traceFields: Map<String, String>,
    ): PPRun {
        //获取账号信息
        val accountService = Broker.get().with(IAccountService::class.java).first() as IAccountService
        // 记录初始值，用于判断取消过程中账号是否变化
        val initialUpdateTime = accountService.updateTime

        val model = thread.model
        // A snapshot counts only if it is for this run and has no thread id or the same one.
        val runState = model.runStates.firstOrNull { it.runId == runId }
        val runSnapshot = model.runSnapshot?.takeIf {
            it.runId == runId && (it.threadId == null || it.threadId == threadId)
        }
        // The snapshot's own stage flag wins over its queue info's, and the result stays null
        // without a matching snapshot.
        val showCancel = runSnapshot?.runStateForGenerationStage?.isShowCancelUi
            ?: runSnapshot?.runQueueInfo?.runStateForGenerationStage?.isShowCancelUi

        val state =
            runState?.state ?: thread.refreshRun(runId).state
        // A refused cancel throws IllegalArgumentException with a localized message before any
        // cancel request.
        require(UnifiedAgentCancelPolicy.shouldCancel(state, showCancel)) {
            getString(R.string.pp_run_cannot_be_cancelled)
        }

        val cancelResult = runCatching {
            validateCancelledRun(thread.cancelRun(runId), threadId = threadId, runId = runId)
        }.recoverCatching { throwable ->
            if (throwable is CancellationException) throw throwable
            if (accountService.updateTime != initialUpdateTime) {
                throw CancellationException("取消操作已失效")
            }
            GenerationCancelReporter(
                action = "recover",
                surface = "native_agent",
                degradationReason = "cancel_result_unknown",
            ).report(JSONObject(traceFields))
            val latest = runCatching { thread.refreshRun(runId) }
                .getOrElse { verifyError ->
                    if (verifyError is CancellationException) throw verifyError
                    // If the refresh also fails, the original cancel error is thrown, not the
                    // refresh error.
                    throw throwable
                }
            // States 3, 4 or 9 raise IllegalStateException; any other state that is not cancelled
            // rethrows the original error.
            check(latest.state !in setOf(3, 4, 9)) {
                getString(R.string.unified_agent_cancel_already_finished)
            }
            if (latest.state == RunState.CANCELED.value) {
                validateCancelledRun(latest, threadId = threadId, runId = runId)
            } else {
                throw throwable
            }
        }
        val result = cancelResult.getOrThrow()
        if (accountService.updateTime != initialUpdateTime) {
            throw CancellationException("取消操作已失效")
        }
        GenerationCancelSettlementTelemetry.recordSettlement(
            "$threadId:$runId",
            result.commerceReturnStatus,
            "native_agent",
            traceFields,
        )
        refreshCreditsHistory(
            initialUpdateTime,
            threadId,
            runId,
            result.commerceReturnStatus,
        )
        return result
    }

    /**
     * Throws IllegalArgumentException on a null run or on any mismatch in run id, thread id or
     * cancelled state, so a cancelled run from another thread is rejected.
     */
    private fun validateCancelledRun(run: PPRun?, threadId: String, runId: String): PPRun {
        requireNotNull(run) { "取消响应缺少 run" }
        require(run.runId == runId && run.threadId == threadId && run.state == RunState.CANCELED.value) {
            "取消响应状态不匹配"
        }
        return run
    }
}
