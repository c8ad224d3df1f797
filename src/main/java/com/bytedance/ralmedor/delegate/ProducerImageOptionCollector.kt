/*
 * Collects tool-option events from the image model and turns each into a toast, a pre-review page,
 * or a tool click passed to the data source. Each event goes through the checks in order: a
 * disabled action stops first, then the pre_review key, then tracking, then the upscale dialog,
 * and last the commerce access check. Tracking results are written into a shared extra map that
 * travels with the click.
 */
package com.bytedance.ralmedor.delegate

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.PreReviewEntry
import com.bytedance.ralmedor.getVideoDurationMs
import com.bytedance.ralmedor.ui.checkVideoPostToolCommerceAccess
import com.bytedance.ralmedor.ui.showVideoUpscaleResolutionDialogIfNeeded
import com.bytedance.ralmedor.utils.VideoPostToolTracking
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.dreamina.businessapi.model.VipBusinessExtraParams
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.util.showToast
import kotlinx.coroutines.launch

suspend fun BaseImageDelegate.collectProducerImageOptionEvents() {
    imageModel.optionEvents.collect { optionEvent ->
        val materialId = optionEvent.materialId
        val action = optionEvent.action

        // Only use the current image's info if it belongs to the event's material
        val originalProducerImage = imageModel.producerImage.value
        // Reads the current producerImage snapshot; an out-of-range position or index makes
        // getOrNull yield null, so no report params are taken from the image.
        val originalItem = originalProducerImage.items.getOrNull(originalProducerImage.currentPosition)
        val originalAgentImageInfo = originalItem
            ?.run { images.getOrNull(currentIndex) as? AgentImageInfo }
            ?.takeIf { it.materialId == materialId }
        val vipBusinessExtraParams = VipBusinessExtraParams.fromMap(
            originalAgentImageInfo?.reportParams
        )

        // Kept mutable so a report flag can be added later; display_location is set only when the
        // event carries one.
        val extra = (
            optionEvent.displayLocation?.let { mapOf("display_location" to it) } ?: emptyMap()
        ).toMutableMap()

        // A disabled action never reaches tracking or handling; its toast is shown only for
        // non-empty text.
        if (action.disabled) {
            action.disabledText?.takeIf { it.isNotEmpty() }?.showToast()
            return@collect
        }

        if (action.key == "pre_review") {
            // Unlike the lookup above, this takes the current image without comparing its
            // materialId to the event's.
            val producerImage = imageModel.producerImage.value
            val currentItem = producerImage.items.getOrNull(producerImage.currentPosition)
            val agentImageInfo = currentItem?.images?.getOrNull(currentItem.currentIndex) as? AgentImageInfo
            reportVideoPostToolAction(
                actionName = "pre_review",
                action = action,
                displayLocation = optionEvent.displayLocation
            )
            val rawData = buildReportExtra(producerImage, agentImageInfo)
            // Tries the camelCase key, then the snake_case key, then the image's pictureId; the
            // duration falls back to 0 when there is no image info.
            val generateItemId = rawData.optString("generateItemId").nonEmptyOrNull()
                ?: rawData.optString("generate_item_id").nonEmptyOrNull()
                ?: agentImageInfo?.pictureId
            PreReviewEntry.openPreReviewPage(
                context = host,
                relatedMaterialId = agentImageInfo?.pippitAssetId,
                duration = agentImageInfo?.getVideoDurationMs() ?: 0L,
                generateItemId = generateItemId,
                reportExtra = agentImageInfo?.reportParams
            )
            return@collect
        }

        val actionName = VideoPostToolTracking.mapActionToTrackingName(action)

        if (actionName != null) {
            val reported = reportVideoPostToolAction(
                actionName,
                action,
                optionEvent.displayLocation
            )
            // The flag is added only when the report succeeded and the key maps to a tool, so the
            // click handler receives it inside extra.
            if (reported && VideoPostToolTracking.mapToolKey(action.key) != null) {
                extra["preview_tool_click_reported"] = "1"
            }
        }

        // When this returns true, the upscale path owns the event, and the callback handles the
        // click with the action the user confirmed rather than the original one.
        val handledByUpscale =
            action.showVideoUpscaleResolutionDialogIfNeeded(
                host,
                commerceVipParams = vipBusinessExtraParams,
            ) { confirmedAction ->
                val finalEvent = VideoPostToolTracking.generateEventName(confirmedAction)
                if (finalEvent != null) {
                    reportVideoPostToolAction(
                        finalEvent,
                        confirmedAction,
                        optionEvent.displayLocation
                    )
                }
                dataSource.handleToolOptionClick(host, materialId, confirmedAction, extra)
                // Here host must be a LifecycleOwner; the cast throws otherwise.
                if (confirmedAction.shouldClosePreview) {
                    (host as LifecycleOwner).lifecycleScope.launch {
                        ToolOptionsFollowUp()
                    }
                }
            }

        if (handledByUpscale) return@collect

        // Reached only when the upscale dialog did not take the event; the callback repeats the
        // click handling with the original action.
        action.checkVideoPostToolCommerceAccess(
            host,
            commerceVipParams = vipBusinessExtraParams,
            onCommerceAccessBlocked = {
                dataSource.handleToolOptionClick(host, materialId, action, extra)
                if (action.shouldClosePreview) {
                    (host as LifecycleOwner).lifecycleScope.launch {
                        ToolOptionsFollowUp()
                    }
                }
            },
        )
    }
}
