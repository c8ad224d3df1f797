package com.bytedance.pippit.unifiedagent.impl.project

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.mimenix.ui.mvi.MviUiIntent

/**
 * What the canvas project page asks of its view model: set up, refresh, open, close and start
 * conversations, show or dismiss the conversation list, and settle unknown submissions.
 */
sealed class CanvasProjectIntent : MviUiIntent {
    data class Init(val config: UnifiedAgentPageConfig) : CanvasProjectIntent()
    object Refresh : CanvasProjectIntent()
    object RetryConversation : CanvasProjectIntent()
    data class Select(val threadId: String, val source: String = "tab") : CanvasProjectIntent()
    data class Close(val threadId: String, val confirmed: Boolean = false) : CanvasProjectIntent()
    data class NewConversation(val source: String = "tab_new") : CanvasProjectIntent()
    object ShowAll : CanvasProjectIntent()
    data class DismissPanel(val reason: String = "") : CanvasProjectIntent()
    data class PrepareDrawerAction(val intent: CanvasProjectIntent) : CanvasProjectIntent()
    object OpenAssets : CanvasProjectIntent()
    object Exit : CanvasProjectIntent()
    data class RequestCancelSubmission(val conversation: CanvasConversation) : CanvasProjectIntent()
    object ConfirmCancelSubmission : CanvasProjectIntent()
    object DismissCancelSubmission : CanvasProjectIntent()
    data class CancelUnknownSubmission(val threadId: String) : CanvasProjectIntent()
    data class ToastShown(val interactionId: String) : CanvasProjectIntent()
}
