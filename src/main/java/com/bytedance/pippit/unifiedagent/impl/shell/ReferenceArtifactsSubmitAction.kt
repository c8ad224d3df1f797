/*
 * Bundles every argument of a reference-artifact submission so it can run later as one suspend
 * call. Invoking it hands the stored page config, artifact list, three ids, map and regeneration
 * attempt to the coordinator's submitReferenceArtifactsLocked, wrapped by
 * CanvasProjectReferenceSubmission.submit for the same config.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.fragment.app.FragmentActivity
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.pippit.unifiedagent.impl.artifact.VideoRegenerationSubmission
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectReferenceSubmission
import kotlinx.coroutines.CoroutineScope

internal class ReferenceArtifactsSubmitAction(
    private val config: UnifiedAgentPageConfig,
    private val coordinator: UnifiedAgentInputSubmitCoordinator,
    private val activity: FragmentActivity,
    private val list: List<UnifiedAgentWithMetaArtifact>,
    private val primaryId: String,
    private val secondaryId: String,
    private val tertiaryId: String,
    private val map: Map<String, Any?>,
    private val attempt: VideoRegenerationSubmission.Attempt
) {
    suspend operator fun invoke(scope: CoroutineScope): UnifiedAgentSubmitResult {
        // Runs the locked reference submission inside the canvas project reference scope of the page config.
        return CanvasProjectReferenceSubmission.submit(config) {
            // Arguments go through by position in constructor order, so the three ids must stay in
            // the order the coordinator expects.
            coordinator.submitReferenceArtifactsLocked(
                activity,
                config,
                list,
                primaryId,
                secondaryId,
                tertiaryId,
                map,
                attempt,
            )
        }
    }
}
