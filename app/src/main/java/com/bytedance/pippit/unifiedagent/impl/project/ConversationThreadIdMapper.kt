/*
 * Maps a conversation to its threadId, returned as Any for use as a key.
 */
package com.bytedance.pippit.unifiedagent.impl.project

object ConversationThreadIdMapper : (CanvasConversation) -> Any {
    override fun invoke(it: CanvasConversation): Any = it.threadId
}
