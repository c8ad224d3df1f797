/*
 * Groups the link ids and tool lists for suggestion, summary and ending-hook prompts with an
 * optional visual group, whose icons visualTools turns into ToolDesp entries.
 */
package com.bytedance.dreamina.storyimpl.model

import com.bytedance.ralmedor.protocol.model.remixtools.kotlin.ToolDesp

/**
 * visualTools is rebuilt on every read, and a missing visual group gives an empty list.
 */
data class TheaterPromptInfo(
    val sugLinkId: String? = null,
    val summaryLinkId: String? = null,
    val endingHookLinkId: String? = null,
    val sugTools: List<ToolDesp> = emptyList(),
    val summaryTools: List<ToolDesp> = emptyList(),
    val endingHookTools: List<ToolDesp> = emptyList(),
    val visualGroup: TheaterPromptVisualGroup? = null
) {
    // The slot text serves as both the tool name and its prompt.
    val visualTools: List<ToolDesp> get() = (visualGroup?.icons ?: emptyList()).map { icon ->
        ToolDesp(
            icon.id,
            icon.slotText,
            icon.slotText,
            null,
            icon.sugText
        )
    }
}
