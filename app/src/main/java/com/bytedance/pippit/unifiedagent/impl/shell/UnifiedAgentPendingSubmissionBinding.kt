/*
 * Binds a home-screen pending submission to the agent page, using ids and flags read from
 * config.featureFlags. bindPendingSubmission puts the view model into a waiting state. Once the
 * lifecycle is started, it waits for the submission to leave Submitting, then either passes a
 * rewritten config to onReady or reports failure. withReadyConfig swaps the submission-id flag for
 * the message-flow flag and adds the run id; withoutPendingMessageFlow drops that flag again.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPendingSubmission
import com.mimenix.core.context.SPIService
import kotlinx.coroutines.flow.first
import org.json.JSONObject

object UnifiedAgentPendingSubmissionBinding {
    fun isPendingMessageFlow(config: UnifiedAgentPageConfig): Boolean =
        config.featureFlags["homePendingMessageFlow"] == "1"

    /**
     * A null config, a missing flag or an id that findById cannot resolve all result in nothing
     * being closed.
     */
    fun consumePendingSubmission(config: UnifiedAgentPageConfig?) {
        config?.featureFlags?.get("homePendingSubmissionId")
            ?.let(UnifiedAgentPendingSubmission::findById)
            ?.close()
    }

    fun withoutPendingMessageFlow(config: UnifiedAgentPageConfig): UnifiedAgentPageConfig =
        config.copy(
            featureFlags = config.featureFlags
                .minus("homePendingMessageFlow")
        )

    @Suppress("LongParameterList")
    fun bindPendingSubmission(
        config: UnifiedAgentPageConfig,
        owner: LifecycleOwner,
        model: UnifiedAgentViewModel,
        onMobileBindRequired: () -> Unit,
        onReady: (UnifiedAgentPageConfig) -> Unit
    ): Boolean {
        // With no submission id flag, this returns false and leaves the model untouched; true
        // means a wait was launched.
        val submissionId = config.featureFlags["homePendingSubmissionId"]
            ?: return false
        model.sendIntent(UnifiedAgentIntent.AwaitSubmission(config))
        owner.lifecycleScope.launchWhenStarted {
            val submission = UnifiedAgentPendingSubmission.findById(submissionId)
            // Suspends until the first state other than Submitting arrives; a submission that
            // cannot be found yields null here and falls into the failure branch.
            val resultState = submission?.state?.first {
                it != UnifiedAgentPendingSubmission.State.Submitting
            }
            val expectedAccountId = submission?.accountId
            // A missing submission gives a null expectedAccountId, which never equals the string
            // from updateTime(), so the ready and mobile-bind branches are skipped.
            val sameLoggedInAccount = expectedAccountId == updateTime()
            when {
                resultState is UnifiedAgentPendingSubmission.State.Ready &&
                    sameLoggedInAccount -> {
                    onReady(withReadyConfig(config, resultState.runId))
                    submission?.close()
                }
                else -> {
                    model.sendIntent(UnifiedAgentIntent.SubmissionFailed)
                    // The submission is closed only on Ready or MobileBindRequired with a matching
                    // account; other failures leave it open.
                    if (sameLoggedInAccount &&
                        resultState == UnifiedAgentPendingSubmission.State.MobileBindRequired
                    ) {
                        onMobileBindRequired()
                        submission?.close()
                    }
                }
            }
        }
        return true
    }

    /**
     * Example: flags {homePendingSubmissionId: "s1"} with runId "r9" become
     * {homePendingMessageFlow: "1"}, and runId and run_id "r9" are added to both the report params
     * and the Lynx query items.
     */
    private fun withReadyConfig(
        config: UnifiedAgentPageConfig,
        runId: String
    ): UnifiedAgentPageConfig = config.copy(
        featureFlags = config.featureFlags
            .minus("homePendingSubmissionId")
            .plus("homePendingMessageFlow" to "1"),
        reportParams = config.reportParams + mapOf("runId" to runId, "run_id" to runId),
        lynx = config.lynx.copy(
            queryItems = config.lynx.queryItems + mapOf("runId" to runId, "run_id" to runId),
            extraData = JSONObject(config.lynx.extraData.toString()).put("runId", runId)
        )
    )

    private fun updateTime(): String =
        SPIService.get<IAccountService>().updateTime.toString()
}
