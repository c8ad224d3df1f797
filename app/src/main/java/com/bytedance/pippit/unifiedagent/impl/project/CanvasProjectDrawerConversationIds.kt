/*
 * Picks a canvas conversation's threadId, typed as Any, as its identifying value.
 */
package com.bytedance.pippit.unifiedagent.impl.project

private object CanvasProjectDrawerConversationIds {
    operator fun invoke(it: CanvasConversation): Any = (it).threadId
}
