/*
 * Contract through which the state observer pushes model restriction state and selected-index
 * refreshes, each call carrying the artifact count.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

interface UnifiedAgentModelSwitchRestrictionUpdater {

    fun applyRestrictionState(
        shouldRestrict: Boolean,
        selectedModelName: String?,
        sourceRunId: String?,
        isPendingSmartAuto: Boolean,
        artifactCount: Int,
    )

    fun applySelectedIndex(artifactCount: Int)

    fun applyRunRestriction(
        runId: String?,
        artifactCount: Int,
    )
}
