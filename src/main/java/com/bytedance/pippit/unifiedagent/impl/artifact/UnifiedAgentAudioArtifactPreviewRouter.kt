/*
 * Turns an audio artifact into an audio asset item and starts the audio preview screen for it,
 * returning whether it launched. It returns false without launching when the artifact has no audio
 * part, its preview URL is blank or no page config is given. The config's business id then picks
 * the preview scene and decides whether the hosting activity is notified.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import androidx.fragment.app.FragmentActivity
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentAssetBadge
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentAssetItem
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentAssetItemType
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentAudioPreviewActivity
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentAudioPreviewScene
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentActivity

object UnifiedAgentAudioArtifactPreviewRouter {

    fun openPreview(
        activity: FragmentActivity,
        artifact: UnifiedAgentWithMetaArtifact,
        config: UnifiedAgentPageConfig?
    ): Boolean {
        val artifactPart = artifact.artifactPart
        val audio = artifactPart.audio ?: return false
        // The return inside ifBlank exits openPreview itself, so a blank preview URL ends the call
        // with false.
        val audioUrl = audio.previewUrl.ifBlank { return false }
        val currentConfig = config ?: return false
        // Only this bizType yields the REFERENCE badge; every other audio artifact is marked
        // GENERATED.
        val isReference = artifactPart.bizType == "biz/x_data_upload_audio"
        // The item id falls back to the preview URL when the material id is blank, and playback
        // prefers the download URL over the preview URL.
        val item = UnifiedAgentAssetItem(
            id = resolveMaterialId(artifactPart)
                .ifBlank { audioUrl },
            assetId = audio.assetId.orEmpty(),
            title = audio.title.ifBlank { "生成的音频" },
            coverUrl = "",
            type = UnifiedAgentAssetItemType.AUDIO,
            previewUrl = audio.previewUrl,
            playUrl = audio.downloadUrl.ifBlank { audio.previewUrl },
            thumbUrl = artifactPart.sourceLabel.orEmpty(),
            md5 = audio.assetId.orEmpty(),
            durationMs = audio.durationMs,
            size = audio.size,
            badge = if (isReference) {
                UnifiedAgentAssetBadge.REFERENCE
            } else {
                UnifiedAgentAssetBadge.GENERATED
            },
            artifactId = artifactPart.artifact?.artifactId.orEmpty(),
            threadId = artifact.threadId,
            runId = artifact.runId,
            runNumber = artifact.runNumber,
            agentName = artifact.source,
            reportParams = artifact.reportParams
        )
        val intent = UnifiedAgentAudioPreviewActivity.buildIntent(
            activity = activity,
            threadId = artifact.threadId,
            pageConfigJson = currentConfig.toJsonString(),
            item = item,
            previewScene = if (currentConfig.businessId == "direct_generation") {
                UnifiedAgentAudioPreviewScene.DIRECT_RESULT
            } else {
                UnifiedAgentAudioPreviewScene.CONVERSATION
            }
        )
        // Direct-generation pages skip this call, and it is made only when the host is a
        // UnifiedAgentActivity; its result is not used.
        if (currentConfig.businessId != "direct_generation") {
            (activity as? UnifiedAgentActivity)?.isPagePreviewing()
        }
        activity.startActivity(intent)
        return true
    }
}
