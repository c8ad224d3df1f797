/*
 * Combines the current conversation list with a saved list and chooses the active conversation.
 * Current entries keep their order, each replaced by applyRemoteTitle's result on its saved match
 * or closed when saved lacks it; saved-only entries that shouldRefresh accepts are appended after
 * them. It also sets initialized and activeConversationId on the view model, so the returned list
 * and that id agree.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import com.bytedance.pippit.unifiedagent.api.CanvasProjectContext
import java.util.UUID
import kotlin.jvm.functions.Function1

internal class RefreshMergeLambda(
    private val current: List<CanvasConversation>,
    private val viewModel: CanvasProjectViewModel,
    private val context: CanvasProjectContext,
    private val reservedKeys: Set<String>,
) : Function1<List<CanvasConversation>, List<CanvasConversation>> {
    override fun invoke(saved: List<CanvasConversation>): List<CanvasConversation> {
        val localOnly = saved.filter { local ->
            val shouldKeep = current.none { other -> other.threadId == local.threadId } &&
                    CanvasConversationPolicy.shouldRefresh(
                        conversation = local,
                        activeConversationId = viewModel.activeConversationId,
                        reservedKeys = reservedKeys,
                        draftStatus = viewModel.sessionStore.getDraftStatus(viewModel.sessionKey, local.threadId),
                    )
            shouldKeep
        }
        val merged = current.map { local ->
            val match = saved.firstOrNull { it.threadId == local.threadId }
            if (match == null) {
                local.copy(isOpen = false)
            } else {
                CanvasConversationPolicy.applyRemoteTitle(
                    remote = match,
                    previousTitle = local.title,
                    keepPlaceholderTitle = false,
                )
            }
        } + localOnly
        viewModel.initialized = true
        // Keeps the existing active id if still in merged, else the preferred thread if present,
        // else the first open entry, else the last entry.
        viewModel.activeConversationId = viewModel.activeConversationId
            ?.takeIf { activeId -> merged.any { it.threadId == activeId } }
            ?: context.preferredThreadId?.takeIf { threadId ->
                merged.any { it.threadId == threadId }
            }
            ?: merged.firstOrNull { it.isOpen }?.threadId
            ?: merged.lastOrNull()?.threadId
        // An empty merge yields one new conversation with a random UUID thread id, made active;
        // otherwise the active entry is set open and others keep their flag.
        return if (merged.isEmpty()) {
            CanvasConversation(threadId = UUID.randomUUID().toString()).also {
                viewModel.activeConversationId = it.threadId
            }.let { listOf(it) }
        } else {
            merged.map { if (it.threadId == viewModel.activeConversationId) it.copy(isOpen = true) else it }
        }
    }
}
