/*
 * When invoked, sends a Close intent for the stored thread id, passing true as the second
 * argument.
 */
package com.bytedance.pippit.unifiedagent.impl.project

class CloseConversationAction internal constructor(
    private val onIntent: (CanvasProjectIntent) -> Unit,
    private val threadId: String
) : () -> Unit {
    override fun invoke() {
        onIntent(CanvasProjectIntent.Close(threadId, true))
    }
}
