package com.bytedance.pippit.unifiedagent.impl.bridge

import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.settings.ug.PippitPreviewSavePublishAbSettings
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentNativeActionRequest
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactSaveActionRegistry
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactSaveSharePanel
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentPreviewLocalSaveCoordinator
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadParser
import com.bytedance.ralmedor.PreviewSavePublishReturnFeedback
import com.bytedance.ralmedor.ProducerDownloadManager
import com.mimenix.log.BLog
import com.mimenix.ugc.PreviewSaveTaskStatusManager
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Save-and-publish from a Lynx page that is not the unified agent page: the artifact in the
 * payload is saved to the device under a save task bound to the request's actionID, and the
 * publish feedback is armed on the page, as the agent page's own save-and-publish does.
 */
internal object UnifiedAgentLegacyLynxSaveAndPublishHandler : KoinComponent {
    private const val LOG_TAG = "UnifiedAgentLegacySave"

    private val producerDownloadManager: ProducerDownloadManager by inject()

    fun handle(activity: FragmentActivity, request: UnifiedAgentNativeActionRequest): JSONObject {
        val payload = request.payload
        val actionId = payload.optString("actionID").takeIf { it.isNotBlank() }
            ?: payload.optString("action_id").takeIf { it.isNotBlank() }
            ?: return rejected(request, null, "actionID is missing")
        if (!PippitPreviewSavePublishAbSettings.isSaveAndPublish()) {
            return rejected(request, null, "preview save publish experiment is disabled")
        }
        // Such a page has no agent page config; the request context carries its ids.
        val config = runCatching { UnifiedAgentPageConfig.fromJson(request.context) }
            .getOrElse { UnifiedAgentPageConfig.fromJson(JSONObject()) }
        val artifacts = UnifiedAgentNativeArtifactResolver(UnifiedAgentThreadParser())
            .resolveArtifacts(payload = payload, pageConfig = config, cachedArtifacts = emptyList())
        if (artifacts.size != 1 || UnifiedAgentArtifactSaveSharePanel.countSaveableArtifacts(artifacts) != 1) {
            return rejected(request, null, "single downloadable artifact is required")
        }
        val decision = UnifiedAgentArtifactSaveActionRegistry.bindSaveTask(
            actionId = actionId,
            localSaveTaskKey = UnifiedAgentPreviewLocalSaveCoordinator.buildSaveToken(config, artifacts),
        )
        val token = decision.saveTaskToken
        // A task already bound to this actionID reports its status without a second save.
        if (!decision.isNew) {
            return UnifiedAgentNativeActionRouter.buildActionResponse(
                action = request.action,
                saveTaskToken = token,
                status = UnifiedAgentArtifactSaveActionRegistry.getStatus(token),
            )
        }
        PreviewSaveTaskStatusManager.updateProgress(token, 0)
        val started = runCatching {
            UnifiedAgentArtifactSaveSharePanel.saveDirectlyToDevice(
                activity = activity,
                config = config,
                artifacts = artifacts,
                showWatermark = false,
                producerDownloadManager = producerDownloadManager,
                callback = UnifiedAgentPreviewLocalSaveCoordinator.createSaveTaskCallback(token),
                onProgress = { progress -> PreviewSaveTaskStatusManager.updateProgress(token, progress) },
                showResultToast = false,
                pageFrom = "share_panel",
            )
        }.onFailure { error ->
            BLog.e(LOG_TAG, "start legacy artifact save for publish failed", error)
        }.getOrDefault(false)
        if (!started) {
            return rejected(request, token, "artifact save was not accepted")
        }
        PreviewSavePublishReturnFeedback.armActivity(
            activity = activity,
            token = token,
            coverUrl = UnifiedAgentPreviewLocalSaveCoordinator.resolvePreviewUrl(artifacts),
        )
        return UnifiedAgentNativeActionRouter.buildActionResponse(
            action = request.action,
            saveTaskToken = token,
            status = "started",
        )
    }

    /** A bound token is marked failed first, so a later status query agrees with the reply. */
    private fun rejected(request: UnifiedAgentNativeActionRequest, token: String?, message: String): JSONObject {
        if (token != null) {
            PreviewSaveTaskStatusManager.markFailed(token, message)
        }
        return UnifiedAgentNativeActionRouter.buildActionResponse(
            action = request.action,
            saveTaskToken = token,
            status = "failed",
            errorMessage = message,
        )
    }
}
