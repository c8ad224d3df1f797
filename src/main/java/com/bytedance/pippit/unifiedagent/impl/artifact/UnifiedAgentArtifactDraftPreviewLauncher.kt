/*
 * Opens a draft preview screen for one agent artifact item. openDraftPreview gets a layout
 * preparation, either a fixed legacy layout for direct generation or one from an optional
 * Koin-provided host. It then builds a single Producer through buildProducer and stores it in the
 * shared ProducerDataSource before starting ProducerActivity. The intent carries only the layout,
 * position 0 and bar heights, so the stored list is what the screen shows. If the launch fails in
 * recreation mode, it undoes the page preview it opened, asks the host to recreate the preview,
 * and rethrows.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import android.content.Intent
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.ProducerActivity
import com.bytedance.ralmedor.imageviewer.DraftPreviewInputPreparation
import com.bytedance.ralmedor.imageviewer.ImageViewerAccessoryHostProvider
import com.bytedance.ralmedor.imageviewer.ImageViewerCompositionExtras
import com.bytedance.ralmedor.imageviewer.ImageViewerLayoutDescriptor
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.MaterialType
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.ralmedor.viewmodel.ProducerData
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.bytedance.ralmedor.viewmodel.ProducerState
import com.bytedance.ralmedor.viewmodel.ProducerVideoConfig
import com.bytedance.ralmedor.viewmodel.putCallerId
import com.bytedance.ralmedor.viewmodel.resolvePippitAssetId
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentActivity
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.util.showToast
import org.json.JSONObject
import org.koin.core.component.KoinComponent

internal object UnifiedAgentArtifactDraftPreviewLauncher : KoinComponent {

    /**
     * Walks artifact["data"]["video"]; any missing level or non-string value ends in an empty
     * string.
     */
    private fun getRenderTaskId(item: AgentImageInfo): String {
        val artifactData = item.artifact?.get("data") as? Map<*, *>
        val videoData = artifactData?.get("video") as? Map<*, *>
        // Prefer the camelCase key, fall back to the snake_case one.
        return videoData?.get("renderTaskId") as? String
            ?: videoData?.get("render_task_id") as? String
            ?: ""
    }

    private fun buildProducer(
        item: AgentImageInfo,
        reportParams: Map<String, Any>,
    ): Producer {
        val renderTaskId = getRenderTaskId(item)
        // Nests the parameters under one key, giving a string like {"report":{...}}.
        val reportJson = JSONObject()
            .put("report", JSONObject(reportParams))
            .toString()
        val assetId = item.resolvePippitAssetId()

        // A missing or blank url falls back to the item's type string. historyId joins the task
        // id, a fixed 0 and the current millis, e.g. "abc_0_1700000000000", or "_0_1700000000000"
        // when no task id was found.
        return Producer(
            id = item.id,
            state = ProducerState.Success,
            materialType = item.type,
            materialUrl = item.url.orEmpty().ifBlank { item.type },
            coverUrl = item.coverUrl,
            renderTaskId = renderTaskId,
            reportJson = reportJson,
            width = item.width.toInt(),
            height = item.height.toInt(),
            hiddenResultActions = true,
            ugcInspirationInfo = item.ugcInspirationInfo,
            historyId = "${renderTaskId}_0_${System.currentTimeMillis()}",
            reportParams = reportParams,
            actions = item.actions,
            artifact = item.artifact,
            videoConfig = ProducerVideoConfig(
                enableEntryAndVeAutoVideo = true,
                isCapacityAwareToolOverflowEnabled = item.capacityAwareToolOverflow,
            ),
            pippitAssetId = assetId,
        )
    }

    fun openDraftPreview(
        activity: FragmentActivity,
        item: AgentImageInfo,
        reportParams: Map<String, Any>,
        producerDataSource: ProducerDataSource,
        source: UnifiedAgentPreviewSource,
    ): Boolean {
        val previewHost = getKoin().getOrNull<ImageViewerAccessoryHostProvider>()
        // Only direct generation skips the host; every other source yields null when no host is
        // registered, which fails the check below.
        val preparation = when (source) {
            UnifiedAgentPreviewSource.DIRECT_GENERATION -> DraftPreviewInputPreparation.Ready(
                descriptor = ImageViewerLayoutDescriptor.Legacy,
                actions = item.actions,
            )
            else -> previewHost?.createDraftPreparation(item)
        }
        // A null or non-Ready preparation stops here with a toast and false, before any data is
        // stored or activity started.
        if (preparation !is DraftPreviewInputPreparation.Ready) {
            showToast(getString(R.string.pip_toast_creation_agent_restore_failed_retry))
            return false
        }

        val layoutDescriptor = preparation.descriptor
        val videoItem = item.copy(materialType = MaterialType.VIDEO)
        // The host's actions replace the item's. The VIDEO-typed copy is kept as
        // originalPreviewItem only for the recreation layout.
        val draftProducer = buildProducer(
            item = item,
            reportParams = reportParams,
        ).copy(
            actions = preparation.actions,
            originalPreviewItem = videoItem.takeIf {
                layoutDescriptor is ImageViewerLayoutDescriptor.PreviewRecreation
            },
        )

        BLog.info(
            "UnifiedAgentDraftPreview",
            "open draft preview itemId=${item.id} actions=${item.actions?.joinToString(",") { it.key }}",
        )
        // Replaces the whole producer list with this one entry, matching position_start 0 below.
        producerDataSource.setProducerData(
            ProducerData(listOf(draftProducer), ""),
        )

        val intent = Intent(activity, ProducerActivity::class.java)
        putCallerId(intent, activity)
        ImageViewerCompositionExtras.applyLayoutDescriptor(intent, layoutDescriptor)
        intent.putExtra("position_start", 0)
        // Root insets are null when the decor view is not attached, and then both bar-height
        // extras are left out.
        ViewCompat.getRootWindowInsets(activity.window.decorView)?.let { rootInsets ->
            rootInsets.getInsets(WindowInsetsCompat.Type.systemBars()).let {
                intent.putExtra("status_bar_height", it.top)
            }
            rootInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).let {
                intent.putExtra("navigation_bar_height", it.bottom)
            }
        }

        val isRecreateMode = layoutDescriptor is ImageViewerLayoutDescriptor.PreviewRecreation
        val unifiedActivity = activity as? UnifiedAgentActivity
        // openPagePreview is called only in recreation mode on a UnifiedAgentActivity. The flag
        // records that it returned true, so the failure path closes only a page preview opened
        // here.
        val needPageClose = isRecreateMode && unifiedActivity?.openPagePreview() == true

        // A RuntimeException such as ActivityNotFoundException is rethrown after cleanup, so
        // callers get the exception rather than false.
        return try {
            activity.startActivity(intent)
            true
        } catch (exception: RuntimeException) {
            if (needPageClose) unifiedActivity?.closePagePreview("draft_preview_start_failed")
            if (isRecreateMode) {
                // The cast holds because isRecreateMode came from the same type check. Nothing is
                // requested when no host is registered.
                previewHost?.requestPreviewRecreation(
                    layoutDescriptor as ImageViewerLayoutDescriptor.PreviewRecreation,
                )
            }
            throw exception
        }
    }
}
