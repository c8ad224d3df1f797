/*
 * Opens the preview screen for a finished direct-generation result, first building a page config
 * that resumes the result's thread and carries merged report parameters plus tracking context.
 * Audio results are turned into asset items and handed to the audio preview activity, opened at
 * the selected item. All other results go to the artifact preview router with the single artifact.
 * The return value is false when an audio result yields no items, true after the audio activity
 * starts, and otherwise whatever the artifact router returns.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import androidx.fragment.app.FragmentActivity
import com.bytedance.pippit.unifiedagent.api.DirectGenerationEntry
import com.bytedance.pippit.unifiedagent.api.DirectGenerationPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentLynxConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageMode
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactPreviewRouter
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentPreviewSource
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentAssetBadge
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentAssetItem
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentAssetItemType
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentAudioPreviewActivity
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentRawPcmConfig
import org.json.JSONObject

internal object DirectGenerationResultPreviewRouter {
    fun openPreview(
        activity: FragmentActivity,
        result: DirectGenerationResult,
        directConfig: DirectGenerationPageConfig,
        selectedStableId: String? = null,
    ): Boolean {
        // Report params drop edit_type and generate_mode from the direct config, then add the
        // artifact's params. Map `+` keeps the right-hand value on a key clash, so artifact values
        // win. A missing runExtra or one that fails JSON parsing gives an empty tracking context
        // instead of an error.
        val pageConfig =
            UnifiedAgentPageConfig(
                "direct_generation",
                scene = directConfig.catalogScene,
                enterFrom = directConfig.entry.value,
                threadId = result.artifact.threadId,
                pageMode = UnifiedAgentPageMode.RESUME_THREAD,
                reportParams =
                    directConfig.reportParams.filterKeys { key ->
                        key != "edit_type" && key != "generate_mode"
                    } + result.artifact.reportParams.let { artifactReportParams ->
                        if (directConfig.entry == DirectGenerationEntry.HISTORY) {
                            // This pair is added last, so for history entries it overrides any
                            // entrance_from already present in the artifact params.
                            artifactReportParams + ("entrance_from" to "history")
                        } else {
                            artifactReportParams
                        }
                    },
                lynx = UnifiedAgentLynxConfig(""),
                // Only the non-blank values of these keys are carried over from the submit payload.
                directTrackingContext =
                    directConfig.submitPayload?.runExtra?.let { runExtra ->
                        runCatching { JSONObject(runExtra) }.getOrNull()?.let { runExtraJson ->
                            listOf(
                                "client_submission_id",
                                "submit_attempt_id",
                                "model_config_key",
                                "catalog_scene",
                                "audio_mode",
                            ).mapNotNull { key ->
                                runExtraJson.optString(key)
                                    .takeIf { it.isNotBlank() }
                                    ?.let { key to it }
                            }.toMap()
                        }
                    } ?: emptyMap(),
            )
        // This branch is taken when either audio or audioGroup is set, but items come only from
        // audioGroup. A result with audio and no group therefore ends with an empty list and
        // returns false.
        return if (result.audio != null || result.audioGroup != null) {
            val items =
                result.audioGroup?.items?.map { item ->
                    val artifact = item.artifact
                    val artifactPart = artifact.artifactPart
                    // Audio fields are preferred over video for ids and URLs, yet itemType becomes
                    // VIDEO whenever a video part exists. For example, a part with both audio and
                    // video takes its assetId from the audio and is typed VIDEO. Missing strings
                    // fall back to empty, and duration and size may stay null.
                    UnifiedAgentAssetItem(
                        stableId = item.stableId,
                        assetId = artifactPart.audio?.assetId ?: artifactPart.video?.assetId.orEmpty(),
                        displayName = artifactPart.audio?.title.orEmpty(),
                        path = "",
                        itemType = if (artifactPart.video != null) UnifiedAgentAssetItemType.VIDEO else UnifiedAgentAssetItemType.AUDIO,
                        coverUrl = artifactPart.video?.coverUrl.orEmpty(),
                        previewUrl = artifactPart.audio?.previewUrl ?: artifactPart.video?.previewUrl.orEmpty(),
                        downloadUrl = artifactPart.audio?.downloadUrl ?: artifactPart.video?.downloadUrl.orEmpty(),
                        pippitAssetId = artifactPart.pippitAssetId.orEmpty(),
                        fileId = artifactPart.audio?.assetId ?: artifactPart.video?.assetId.orEmpty(),
                        durationMs = (artifactPart.audio?.durationMs ?: artifactPart.video?.durationMs),
                        sizeBytes = (artifactPart.audio?.size ?: artifactPart.video?.size),
                        sourceArtifactId = artifactPart.artifact?.artifactId.orEmpty(),
                        assetBadge = UnifiedAgentAssetBadge.GENERATED,
                        sourceThreadId = artifact.threadId,
                        sourceRunId = artifact.runId,
                        sourceRunNumber = artifact.runNumber,
                        sourceMessageId = artifact.messageId,
                        reportParams = artifact.reportParams,
                        rawPcmConfig =
                            if (directConfig.entry == DirectGenerationEntry.HISTORY && artifactPart.audio != null) {
                                // The PCM format description is produced only for history entries
                                // whose part has audio; every other item gets an empty string.
                                UnifiedAgentRawPcmConfig.describePcmFormat(
                                    artifactPart.rawPart,
                                    directConfig.submitPayload?.messageData,
                                )
                            } else {
                                ""
                            },
                    )
                }.orEmpty()
            if (items.isNotEmpty()) {
                // A null or unknown selectedStableId makes indexOfFirst return -1, which is
                // clamped to 0. With stable ids [a, b, c], selecting "c" gives 2 and selecting "x"
                // gives 0.
                val selectedIndex = items.indexOfFirst { it.stableId == selectedStableId }.coerceAtLeast(0)
                // The page config is passed as a JSON string so it can travel inside the intent.
                activity.startActivity(
                    UnifiedAgentAudioPreviewActivity.createGroupIntent(
                        context = activity,
                        threadId = result.artifact.threadId,
                        pageConfig = pageConfig.toJsonString(),
                        items = items,
                        initialPosition = selectedIndex,
                    ),
                )
                true
            } else {
                // Reached when the group is missing or has no items; no activity is started.
                false
            }
        } else {
            // The result's artifact is both the current item and the whole list, so the preview
            // shows exactly one artifact.
            UnifiedAgentArtifactPreviewRouter.open(
                activity = activity,
                currentArtifact = result.artifact,
                artifacts = listOf(result.artifact),
                pageConfig = pageConfig,
                previewSource = UnifiedAgentPreviewSource.DIRECT_GENERATION,
            )
        }
    }
}
