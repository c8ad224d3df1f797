/*
 * Returns a copy of the given conversation with isOpen set to true.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import kotlin.jvm.functions.Function1

internal object SelectConversationLambda : Function1<CanvasConversation, CanvasConversation> {
    override fun invoke(conversation: CanvasConversation): CanvasConversation =
        conversation.copy(isOpen = true)
}
