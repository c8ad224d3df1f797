package com.bytedance.pippit.unifiedagent.impl.project

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.mimenix.ui.mvi.MviUiIntent

/**
 * What the canvas project page asks its view model to do. The string arguments name where the
 * request came from, for tracking.
 */
sealed class CanvasProjectIntent : MviUiIntent {
    data class Init(val config: UnifiedAgentPageConfig) : CanvasProjectIntent()
    object Refresh : CanvasProjectIntent()
    object RetryConversation : CanvasProjectIntent()
    object Exit : CanvasProjectIntent()
    object Dismiss : CanvasProjectIntent()
    object OpenAssets : CanvasProjectIntent()
    object ShowAll : CanvasProjectIntent()
    object ConfirmCancelSubmission : CanvasProjectIntent()
    object DismissCancelSubmission : CanvasProjectIntent()
    data class CreateConversation(val origin: String = "") : CanvasProjectIntent()
    data class NewConversation(val origin: String = "") : CanvasProjectIntent()
    data class OpenConversation(val conversationId: String) : CanvasProjectIntent()
    data class Select(val threadId: String, val origin: String = "") : CanvasProjectIntent()
    data class Close(val threadId: String, val confirmed: Boolean = false) : CanvasProjectIntent()
    data class CancelUnknownSubmission(val threadId: String) : CanvasProjectIntent()
    data class DismissPanel(val origin: String = "") : CanvasProjectIntent()
    data class PrepareDrawerAction(val intent: CanvasProjectIntent) : CanvasProjectIntent()
    data class ToastShown(val interactionId: String) : CanvasProjectIntent()
}

/** Where a new conversation was asked for. */
object NewConversationOrigin {
    const val Drawer = "drawer_new"
}
