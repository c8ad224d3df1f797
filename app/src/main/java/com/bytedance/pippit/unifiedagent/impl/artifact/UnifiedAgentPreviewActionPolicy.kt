/*
 * Trims the actions offered in an image preview according to the composition profile; only the
 * recreation profile changes the list.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import com.bytedance.ralmedor.imageviewer.ImageViewerCompositionProfile
import com.bytedance.ralmedor.viewmodel.AgentImageInfo

internal object UnifiedAgentPreviewActionPolicy {
    fun filterActions(
        actions: List<AgentImageInfo.Action>?,
        profile: ImageViewerCompositionProfile,
    ): List<AgentImageInfo.Action>? {
        // Other profiles return the list unchanged, including null.
        if (profile != ImageViewerCompositionProfile.RECREATION_V1) {
            return actions
        }
        // Add-to-chat is always dropped, EditMore survives only when enabled, other keys pass, and
        // null stays null.
        return actions?.filter { action ->
            when (action.key) {
                "addtochat" -> false
                "EditMore" -> !action.disabled
                else -> true
            }
        }
    }
}
