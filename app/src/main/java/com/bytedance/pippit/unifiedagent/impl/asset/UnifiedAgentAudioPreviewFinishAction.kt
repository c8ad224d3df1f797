/*
 * A no-argument callback that finishes the held activity when invoked.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

internal class UnifiedAgentAudioPreviewFinishAction(
    private val activity: UnifiedAgentAudioPreviewActivity,
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
