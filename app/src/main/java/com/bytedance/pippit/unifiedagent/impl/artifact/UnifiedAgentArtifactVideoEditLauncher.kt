/*
 * Opens the video editor for a generated video artifact. open first rejects artifacts that have no
 * video part. It then builds a preview result to get report params, UGC inspiration info and a
 * fallback artifact map. The render task id comes from the video part or, failing that, from that
 * map via extractRenderTaskId. After a storage permission request, a granted result starts the
 * //edit route with the id and report data as extras, and a denied one shows a toast. Share
 * tracking and the true return happen whatever the permission outcome.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.utils.struct.toJsonObject
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.router.SmartRouter
import com.mimenix.core.ext.requestStoragePermission
import com.mimenix.core.ext.setExtra
import com.mimenix.log.BLog
import com.mimenix.util.showToast

object UnifiedAgentArtifactVideoEditLauncher {

    // Looks for the render task id at the top level, then under "data", "data.video" and "video".
    private fun extractRenderTaskId(artifact: Map<String, Any?>?): String? {
        if (artifact == null) {
            return null
        }
        // Earlier paths win: a non-blank top-level renderTaskId beats any nested one, and within
        // one map renderTaskId is checked before render_task_id.
        return artifact.findFirstNonBlankString("renderTaskId", "render_task_id")
            ?: (artifact["data"] as? Map<*, *>)?.findFirstNonBlankString(
                "renderTaskId",
                "render_task_id"
            )
            ?: (artifact["data"] as? Map<*, *>)
                ?.let { data -> data["video"] as? Map<*, *> }
                ?.findFirstNonBlankString("renderTaskId", "render_task_id")
            ?: (artifact["video"] as? Map<*, *>)?.findFirstNonBlankString(
                "renderTaskId",
                "render_task_id"
            )
    }

    private fun Map<*, *>.findFirstNonBlankString(vararg keys: String): String? {
        for (key in keys) {
            // Missing values and values that are not Strings are skipped, so a numeric id under
            // either key is ignored and the next key is tried.
            val value = this[key] as? String ?: continue
            if (value.isNotBlank()) {
                return value
            }
        }
        return null
    }

    fun open(
        activity: FragmentActivity,
        config: UnifiedAgentPageConfig?,
        artifact: UnifiedAgentWithMetaArtifact,
        editType: String = "integrated_agent"
    ): Boolean {
        val artifactPart = artifact.artifactPart
        if (artifactPart.video == null) {
            BLog.warn(
                "UnifiedAgentVideoEditLauncher",
                "open edit ignored because artifact is not video materialId=${artifactPart.resolveMaterialId()}"
            )
            return false
        }
        // Only this artifact is passed in and the first result item is used. A null result or
        // empty item list leaves previewItem null, so the report params become empty and the
        // fallback id lookup is skipped.
        val previewResult = UnifiedAgentArtifactPreviewMaterialBuilder.buildResult(
            activeArtifact = artifact,
            artifacts = listOf(artifact),
            pageConfig = config,
            editType = editType
        )
        val previewItem = previewResult?.items?.firstOrNull()
        // A blank id on the video part counts as absent: for example "  " becomes null through
        // takeIf, and the preview item's artifact map is searched instead.
        val renderTaskId = artifactPart.video?.renderTaskId?.takeIf { it.isNotBlank() }
            ?: previewItem?.artifact?.let { extractRenderTaskId(it) }
        if (renderTaskId.isNullOrBlank()) {
            BLog.warn(
                "UnifiedAgentVideoEditLauncher",
                "open edit failed because renderTaskId is empty materialId=${artifactPart.resolveMaterialId()}"
            )
            return false
        }
        val reportParamsMap = previewItem?.reportParams.orEmpty()
        val requestPermissionErrorMsg = "请授予存储权限，以正常使用功能。"
        activity.requestStoragePermission("ProducerActivity") permission@{ authResult ->
            if (!authResult) {
                requestPermissionErrorMsg.showToast()
                BLog.warn(
                    "UnifiedAgentVideoEditLauncher",
                    "open edit permission denied renderTaskId=$renderTaskId"
                )
                return@permission
            }
            // One JSON object built from the report map is passed under both report keys.
            val reportParams = reportParamsMap.toJsonObject()
            val intent = SmartRouter.a(activity, "//edit").b()
            intent.putExtra("key_edit_scene", "preview")
            intent.putExtra("key_render_task_id", renderTaskId)
            intent.setExtra("key_report_json_data", reportParams)
            intent.putExtra("key_export_video_title", "")
            intent.putExtra("page_from", "generate_item_preview")
            intent.setExtra("ugc_inspiration_publish_info", previewItem?.ugcInspirationInfo)
            intent.setExtra("producer_report_params", reportParams)
            activity.startActivity(intent)
            BLog.info(
                "UnifiedAgentVideoEditLauncher",
                "open edit success renderTaskId=$renderTaskId threadId=${config?.threadId.orEmpty()} materialId=${artifact.artifactPart.resolveMaterialId()}"
            )
        }
        // This runs after the permission request is made, not inside its callback, so the share is
        // tracked and true is returned even when permission is denied.
        UnifiedAgentArtifactTrackHelper.trackShare(
            config = config,
            artifact = artifact,
            editType = editType
        )
        return true
    }
}
