/*
 * Holds everything a reference-artifact submission needs except the canvas identity, and forwards
 * it all to the coordinator once called with that identity. The step keeps no state of its own and
 * returns the coordinator's result unchanged.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.fragment.app.FragmentActivity

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.pippit.unifiedagent.impl.artifact.VideoRegenerationSubmission
import com.bytedance.pippit.unifiedagent.impl.project.CanvasReferenceSubmitIdentity

internal class ReferenceArtifactsSubmitStep(
    private val coordinator: UnifiedAgentInputSubmitCoordinator,
    private val activity: FragmentActivity,
    private val config: UnifiedAgentPageConfig,
    private val artifacts: List<UnifiedAgentWithMetaArtifact>,
    private val prompt: String,
    private val assistantMessageId: String,
    private val multimodalSessionId: String,
    private val referenceParams: Map<String, Any?>,
    private val videoAttempt: VideoRegenerationSubmission.Attempt
) {
    /**
     * The identity is the only value given at call time, so one step instance can run with
     * whichever identity the caller resolves. Every other argument comes from the constructor.
     */
    suspend operator fun invoke(identity: CanvasReferenceSubmitIdentity): UnifiedAgentSubmitResult {
        return coordinator.submitReferenceArtifactsLocked(
            identity = identity,
            activity = activity,
            config = config,
            artifacts = artifacts,
            prompt = prompt,
            assistantMessageId = assistantMessageId,
            multimodalSessionId = multimodalSessionId,
            referenceParams = referenceParams,
            videoAttempt = videoAttempt
        )
    }
}
