package com.bytedance.pippit.unifiedagent.impl.shell

import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThread
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.SendMessageResult
import java.util.concurrent.ConcurrentHashMap

/**
 * Thrown by [UnifiedAgentGuidanceTargetGuard] when a guidance message has no live target; carries
 * the submit result the caller hands back.
 */
internal class UnifiedAgentGuidanceTargetRejected(
    val result: UnifiedAgentSubmitResult
) : Exception((result as? UnifiedAgentSubmitResult.Failed)?.message)

/**
 * Sends a message on its thread. A guidance message (isSkill) goes into its running run; when that
 * run has already ended, or the thread belongs to another canvas project than the target, the
 * send is rejected with a failure marked guidanceTargetEnded.
 */
internal object UnifiedAgentGuidanceTargetGuard {
    private const val RUN_FINISHED_CODE = -1
    private const val FAILED_MESSAGE = "消息发送失败，请稍后重试"

    private val threadProjects = ConcurrentHashMap<String, Long>()

    suspend fun send(
        agentThread: AgentThread,
        message: PPMessage,
        extra: String?,
        isSkill: Boolean,
        targetProjectId: Long?,
    ): SendMessageResult {
        val threadId = message.threadId
        if (threadId.isNotEmpty() && targetProjectId != null) {
            val boundProjectId = threadProjects.putIfAbsent(threadId, targetProjectId)
            if (isSkill && boundProjectId != null && boundProjectId != targetProjectId) {
                throw UnifiedAgentGuidanceTargetRejected(targetEnded())
            }
        }
        if (!isSkill) {
            return agentThread.sendMessage(message, extra)
        }
        val result = agentThread.sendGuidanceMessage(message, extra)
        if (result.errorCode == RUN_FINISHED_CODE) {
            throw UnifiedAgentGuidanceTargetRejected(targetEnded())
        }
        return result
    }

    private fun targetEnded() = UnifiedAgentSubmitResult.Failed(
        message = FAILED_MESSAGE,
        guidanceTargetEnded = true,
    )
}
