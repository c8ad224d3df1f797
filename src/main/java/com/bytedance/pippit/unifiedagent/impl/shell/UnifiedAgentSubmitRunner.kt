/*
 * Runs a skill submission in two stages. First the coordinator's preparer turns the payload into
 * prepared data, then the coordinator submits that data with the stored ids, prompt and callbacks.
 * A failure while preparing becomes a Failed result instead of an exception.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.fragment.app.FragmentActivity

import com.mimenix.log.BLog

import java.util.concurrent.CancellationException

internal class UnifiedAgentSubmitRunner(
    private val coordinator: UnifiedAgentInputSubmitCoordinator,
    private val activity: FragmentActivity,
    private val skillId: String,
    private val threadId: String,
    private val prompt: String,
    private val onSubmitFirst: (String) -> Unit,
    private val onSubmitSecond: (String) -> Unit,
    private val onSubmitReply: suspend (String) -> Unit,
    private val payload: UnifiedAgentSubmitPayload,
) {
    suspend operator fun invoke(): UnifiedAgentSubmitResult {
        val prepared = try {
            coordinator.skillImageSubmitPreparer.prepare(payload)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            BLog.logThrowableWithMessage(
                "UnifiedAgentInputSubmit",
                "prepare skill image failed",
                error
            )
            return UnifiedAgentSubmitResult.Failed("技能参考素材处理失败，请重试")
        }

        // This is reached only when preparation succeeded, and the coordinator's result is
        // returned unchanged.
        return coordinator.submitLocked(
            activity = activity,
            prepared = prepared,
            skillId = skillId,
            threadId = threadId,
            prompt = prompt,
            onSubmitFirst = onSubmitFirst,
            onSubmitSecond = onSubmitSecond,
            onSubmitReply = onSubmitReply
        )
    }
}
