/*
 * Merges a saved conversation list into the local one by thread id. Local order is kept, and each
 * entry takes its saved match through applyRemoteTitle, or is marked closed when there is no
 * match. The selected thread is forced open, and saved-only conversations are appended at the end.
 */
package com.bytedance.pippit.unifiedagent.impl.project

internal class MergeSavedConversations(
    private val conversations: List<CanvasConversation>,
    private val selected: CanvasConversation,
) : (List<CanvasConversation>) -> List<CanvasConversation> {
    override fun invoke(saved: List<CanvasConversation>): List<CanvasConversation> {
        val mergedConversations = conversations.map { conversation ->
            val remote = saved.firstOrNull { remote ->
                remote.threadId == conversation.threadId
            }

            val merged = if (remote == null) {
                conversation.copy(isOpen = false)
            } else {
                CanvasConversationPolicy.applyRemoteTitle(
                    remote = remote,
                    previousTitle = conversation.title,
                    keepPlaceholderTitle = false,
                )
            }
            if (merged.threadId == selected.threadId) {
                merged.copy(isOpen = true)
            } else {
                merged
            }
        }
        // Saved entries are kept in their saved order, including any duplicates among themselves.
        val remoteOnly = saved.filter { remote ->
            conversations.none { conversation -> conversation.threadId == remote.threadId }
        }
        return mergedConversations + remoteOnly
    }
}
