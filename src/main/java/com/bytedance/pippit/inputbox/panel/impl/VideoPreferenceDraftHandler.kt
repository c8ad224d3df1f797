/*
 * Turns each chosen video preference into a staged draft by handing stageDraft the edit session,
 * draft key, completion action, the "video_preference" label and a callback that forwards it.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationEditSession

internal class VideoPreferenceDraftHandler(
    private val config: VideoPreferencePanelConfig,
    private val session: AgentPersonalizationEditSession,
    private val draftKey: String,
    private val onComplete: () -> Unit,
) : (VideoPreferenceConfig) -> Unit {
    /**
     * A fresh callback per selection keeps this exact value; Kotlin accepts the trailing
     * positional argument only in stageDraft's fifth slot.
     */
    override fun invoke(selected: VideoPreferenceConfig) {
        stageDraft(
            session = session,
            draftKey = draftKey,
            onComplete = onComplete,
            draftMessage = "video_preference",
            VideoPreferenceSelectedCallback(config, selected),
        )
    }
}
