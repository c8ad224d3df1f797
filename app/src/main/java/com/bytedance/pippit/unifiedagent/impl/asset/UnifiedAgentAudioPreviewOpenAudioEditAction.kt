/*
 * A no-argument callback that calls the activity's openAudioEdit with show set to true, the
 * counterpart of the close action.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

internal class UnifiedAgentAudioPreviewOpenAudioEditAction(
    private val activity: UnifiedAgentAudioPreviewActivity,
) : () -> Unit {

    override fun invoke() {
        activity.openAudioEdit(show = true)
    }
}
