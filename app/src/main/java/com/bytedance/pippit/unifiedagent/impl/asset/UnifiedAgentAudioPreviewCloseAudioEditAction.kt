/*
 * A no-argument callback that calls the activity's openAudioEdit with show set to false.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

internal class UnifiedAgentAudioPreviewCloseAudioEditAction(
    private val activity: UnifiedAgentAudioPreviewActivity,
) : () -> Unit {

    override fun invoke() {
        activity.openAudioEdit(show = false)
    }
}
