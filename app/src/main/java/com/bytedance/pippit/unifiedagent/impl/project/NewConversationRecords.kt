/*
 * Picks the conversation a new submission goes to and returns the updated list, reporting the
 * choice through two shared refs that the caller reads afterwards. Only the filtered records are
 * candidates for reuse. The returned list is built from the unfiltered input, so skipped
 * conversations stay in it.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import java.util.UUID

internal class NewConversationRecords(
    private val reusedFlag: Ref.BooleanRef,
    private val targetThreadId: String,
    private val sourceLabel: Ref.ObjectRef<String>,
    private val model: CanvasProjectViewModel
) : Function1<List<CanvasConversation>, List<CanvasConversation>> {
    override fun invoke(records: List<CanvasConversation>): List<CanvasConversation> {
        val mutableRecords = ArrayList<CanvasConversation>()
        for (conversation in records) {
            // Conversations awaiting recovery are skipped unless they belong to the current team scope
            val needsRecovery =
                CanvasSubmissionRecovery.needsRecovery(conversation) &&
                    model.personalizationScope?.teamId !=
                    conversation.submissionTeamId
            if (!needsRecovery) {
                mutableRecords += conversation
            }
        }
        val reusable = CanvasConversationPolicy.findFirstUnconfirmed(mutableRecords)
        // This is true only when the reused conversation is the target thread; with no reusable
        // conversation it is false.
        reusedFlag.element = reusable?.threadId == targetThreadId
        sourceLabel.element =
            when {
                reusedFlag.element -> "reused_active"
                reusable != null -> "reused_background"
                else -> "created_local"
            }
        // A new conversation gets a random UUID thread id and is appended. A reused one is marked
        // as submitting where it sits, so the list size stays the same.
        val updated = reusable ?: CanvasConversation(threadId = UUID.randomUUID().toString())
        model.activeConversationId = updated.threadId
        return if (reusable == null) {
            records + updated
        } else {
            records.map { conversation ->
                if (conversation.threadId == updated.threadId) {
                    conversation.copy(isSubmitting = true)
                } else {
                    conversation
                }
            }
        }
    }
}
