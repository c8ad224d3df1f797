/*
 * Builds and shows the action menu for a producer image in a ComposeView. It reads the video
 * length from the image's artifact map, disables the GIF and Live actions when that length is over
 * the delegate's limit, and appends a pre-review entry. A tap on an option goes to the trim
 * controller for trim actions. Other actions go to the remix delegate first, then to the caller's
 * fallback callback.
 */
package com.bytedance.ralmedor

import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import com.bytedance.ralmedor.delegate.RemixEditDelegate
import com.bytedance.ralmedor.ui.options.optionsContent
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.MaterialType
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerImageItem
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.mimenix.log.BLog
import kotlinx.coroutines.flow.StateFlow

/**
 * Walks artifact → "data" → "video" → "metadata" → "durationMs". If any level is missing or not a
 * map, the result is 0. A Double such as 12500.7 is truncated to 12500 by toLong.
 */
fun AgentImageInfo.getVideoDurationMs(): Long {
    val data = artifact?.get("data") as? Map<*, *> ?: return 0L
    val video = data["video"] as? Map<*, *> ?: return 0L
    val metadata = video["metadata"] as? Map<*, *> ?: return 0L
    return (metadata["durationMs"] as? Number)?.toLong() ?: 0L
}

// Disables the GIF / Live export actions when the video exceeds the delegate's duration limit.
private fun AgentImageInfo.Action.applyRemixAction(
    remixEditDelegate: RemixEditDelegate,
    durationMs: Long
): AgentImageInfo.Action {
    // Only these two export keys are affected; every other action is returned unchanged.
    if (key != "SaveAsGif" && key != "SaveAsLive") {
        return this
    }

    if (!remixEditDelegate.isOverDurationLimit(durationMs)) {
        return this
    }

    // The copy keeps the action's other fields. The disabled text shown to the user comes from the
    // delegate, not from this file.
    return copy(
        disabled = true,
        disabledText = remixEditDelegate.getLiveGifLimitMessage()
    )
}

fun setProducerImageOptions(
    composeView: ComposeView?,
    producer: ProducerImageInfo,
    imageItem: ProducerImageItem?,
    pageExtra: String,
    remixEditDelegate: RemixEditDelegate,
    trimVideoController: ProductTrimVideoController,
    forceOverflow: Boolean,
    totalFlow: StateFlow<Int>?,
    bottomBoundary: () -> View?,
    onUnhandledAction: (AgentImageInfo.Action, AgentImageInfo, String) -> Unit,
) {
    // A producer that is not an AgentImageInfo is the fallback case. It has no base actions, a
    // duration of 0 and no asset or report data for the pre-review entry.
    val agentImageInfo = producer as? AgentImageInfo
    val imageUri = imageItem?.imageExtra
    val durationMs = agentImageInfo?.getVideoDurationMs() ?: 0L

    val baseActions = agentImageInfo?.actions.orEmpty()
    BLog.info(
        "ProducerImageOptions",
        "setup options class=${producer::class.java.simpleName} " +
            "fallback=${agentImageInfo == null} " +
            "baseActions=${baseActions.joinToString(",") { it.key }}"
    )

    // The pre-review action is appended after the duration check runs, so it is never disabled by
    // the remix limit. The image URI is preferred over pageExtra as the helper's context string.
    val actions = PreReviewEntry.appendPreReviewAction(
        actions = ProductTrimVideoActionHelper.logImageActions(baseActions, producer,  imageUri ?: pageExtra).map {
            it.applyRemixAction(remixEditDelegate, durationMs)
       },
        assetId = agentImageInfo?.pippitAssetId,
        model = agentImageInfo?.type?.value,
        reportParams = agentImageInfo?.reportParams,
        scene = agentImageInfo?.shareInfo?.get("editType") as? String,
        taskType = agentImageInfo?.ugcInspirationInfo?.inspirationType
    )


    if (actions.isEmpty()) {
        BLog.info("ProducerImageOptions", "setupOptionsView actions is empty")
    }

    composeView?.setContent {
        RalmedorTheme {
            val totalSize = totalFlow?.collectAsState()?.value ?: 0
            optionsContent(
                options = actions
            ) { option, material ->

                if (ProductTrimVideoActionHelper.isImageTrimVideoAction(option, producer)) {
                    val actionAgentImageInfo = agentImageInfo
                    if (actionAgentImageInfo == null) {
                        BLog.warn("ProducerImageOptions", "skip trim action because agent material is missing")
                        return@optionsContent
                    }
                    // The duration passed here was read once, when the options were set up, not
                    // when the option is tapped.
                    trimVideoController.startTrim(
                        agentImageInfo = actionAgentImageInfo,
                        durationMs = durationMs,
                        titleMaterial = producer.title,
                        product = ProductTrimVideoActionHelper.resolveImageModel(actionAgentImageInfo, imageUri ?: pageExtra)
                    )
                    return@optionsContent
                }

                val actionAgentImageInfo = agentImageInfo
                if (actionAgentImageInfo == null) {
                    BLog.warn(
                        "ProducerImageOptions",
                        "skip non-trim action for fallback producer key=${option.key}"
                    )
                    return@optionsContent
                }

                // The delegate gets the first chance at each non-trim action. It returns true when
                // it has consumed the action.
                val handled = remixEditDelegate.handleAction(
                    option,
                    producer.ugcInspirationInfo,
                    actionAgentImageInfo,
                    durationMs
                )

                // Actions the delegate declines are passed to the caller with the material value
                // from the options UI.
                if (!handled) onUnhandledAction(option, actionAgentImageInfo, material)
            }
        }
    }
}
