/*
 * A no-argument callback that sends the TogglePlayback intent to the activity's view model, which
 * handles playback.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

internal class UnifiedAgentAudioPreviewTogglePlaybackAction(
    private val activity: UnifiedAgentAudioPreviewActivity,
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.sendIntent(UnifiedAgentAudioPreviewIntent.TogglePlayback)
    }
}
