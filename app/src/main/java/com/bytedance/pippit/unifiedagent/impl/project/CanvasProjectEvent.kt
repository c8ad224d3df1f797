/*
 * Defines a closed set of three UI events: Exit with no data, OpenAssets with a page config, and
 * Message with text plus an optional interaction id.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.mimenix.ui.mvi.MviUiEvent

sealed class CanvasProjectEvent : MviUiEvent {
    object Exit : CanvasProjectEvent()

    data class OpenAssets(val config: UnifiedAgentPageConfig) : CanvasProjectEvent()

    data class Message(val text: String, val interactionId: String? = null) : CanvasProjectEvent()
}
