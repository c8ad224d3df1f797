/*
 * A no-argument callback that calls the activity's openVideoReference when invoked.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

internal class UnifiedAgentAudioPreviewVideoReferenceAction(
    private val activity: UnifiedAgentAudioPreviewActivity,
) : () -> Unit {

    override fun invoke() {
        activity.openVideoReference()
    }
}
