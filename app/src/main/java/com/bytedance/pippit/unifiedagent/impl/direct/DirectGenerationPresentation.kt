/*
 * Turns a direct generation card's UI state into display data. resolveAspectRatio and
 * computeCardRect size the card's media area, and toPresentation picks a title and subtitle from
 * string resources by phase. While queueing, describeQueueSubtitle names the queue type for the
 * title, and queueDetailText wraps buildQueueStatus, which chooses among rank, progress and wait
 * formats. The processing phase shows a wait in minutes measured against the device clock. The
 * failed phase maps the error message to a hint by keyword.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import com.bytedance.pippit.unifiedagent.api.DirectGenerationMediaKind
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentQueueInfo
import com.mimenix.core.utils.getFormattedString
import com.mimenix.core.utils.getString
import kotlin.math.ceil

/**
 * Audio always gets a square area. Other kinds use the stored ratio clamped to 0.5625..1.7777778,
 * and a non-finite or non-positive ratio falls back to 0.5625.
 */
internal fun DirectGenerationUiState.resolveAspectRatio(): Float {
    if (resolveMediaKind() == DirectGenerationMediaKind.AUDIO) {
        return 1f
    }

    return resolvedAspectRatio
        .takeIf { it.isFinite() && it > 0f }
        ?.coerceIn(0.5625f, 1.7777778f)
        ?: 0.5625f
}

internal fun computeCardRect(
    cardWidthPx: Float,
    contentMaxHeightPx: Float,
    resolvedAspectRatio: Float
): DirectGenerationCardRect {
    // Non-finite or non-positive bounds yield a 0 by 0 rect instead of sizing from them.
    if (
        !cardWidthPx.isFinite() ||
        !contentMaxHeightPx.isFinite() ||
        cardWidthPx <= 0f ||
        contentMaxHeightPx <= 0f
    ) {
        return DirectGenerationCardRect(0f, 0f)
    }

    // Applies the same clamping as resolveAspectRatio, so a raw ratio passed in still stays in
    // range.
    val cardAspectRatio = resolvedAspectRatio
        .takeIf { it.isFinite() && it > 0f }
        ?.coerceIn(0.5625f, 1.7777778f)
        ?: 0.5625f
    // Fits the rect inside both bounds. For width 1000, height limit 800 and ratio 0.5625, the
    // width is min(1000, 450) = 450 and the height is 800. With ratio 1.7777778, the width is 1000
    // and the height is 562.5.
    val contentWidth = minOf(
        cardWidthPx,
        contentMaxHeightPx * cardAspectRatio
    )
    return DirectGenerationCardRect(
        width = contentWidth,
        height = contentWidth / cardAspectRatio
    )
}

/**
 * Generic queue label, which describeQueueSubtitle compares against to tell that no specific queue
 * type was recognized.
 */
private val fallbackQueueText: String
    get() = getString(R.string.creative_agent_card_status_queue)

/**
 * Gives the no-wait text when queue info is null or has no positive estimate.
 */
private fun estimatedWaitText(queueInfo: UnifiedAgentQueueInfo?): String {
    val minute = queueInfo?.estimatedWaitMinutes()
    return if (minute != null) {
        getFormattedString(R.string.creative_agent_card_queue_detail_expected_wait, minute)
    } else {
        getString(R.string.creative_agent_card_queue_detail_no_wait)
    }
}

/**
 * Without queue info, the detail wraps the unknown-status string.
 */
private fun queueDetailText(queueInfo: UnifiedAgentQueueInfo?): String {
    return getFormattedString(
        R.string.creative_agent_card_queue_detail_format,
        queueInfo?.buildQueueStatus() ?: getString(R.string.creative_agent_card_queue_detail_unknown)
    )
}

private fun UnifiedAgentQueueInfo.queueTypeLabel(): String {
    return when (speedUpRunStatus) {
        "vip_fast_queue_upgrade" -> getString(R.string.creative_agent_card_queue_type_vip_upgrade)
        "vip" -> getString(R.string.creative_agent_card_queue_type_vip)
        "experience" -> getString(R.string.creative_agent_card_queue_type_experience)
        else -> fallbackQueueText
    }
}

/**
 * Subtracts the time elapsed since processing began from the estimate, then rounds up to whole
 * minutes with a minimum of one. An estimate of 300 s started 90 s ago leaves 210 s, which gives
 * ceil(3.5) = 4. If the elapsed time exceeds the estimate, the result is still 1. Returns null
 * when there is no positive estimate.
 */
private fun UnifiedAgentQueueInfo.estimatedWaitMinutes(): Long? {
    val estimated = estimatedTimeSeconds?.takeIf { it > 0L } ?: return null
    val processStart = processStartTimeSeconds?.takeIf { it > 0L }
    val nowSeconds = System.currentTimeMillis() / 1_000L
    // Subtract the time already spent since processing started.
    val adjusted = if (processStart != null) {
        estimated - (nowSeconds - processStart)
    } else {
        estimated
    }
    return ceil(adjusted / 60.0).toLong().coerceAtLeast(1L)
}

// Converts a positive duration in seconds to whole minutes, at least one.
private fun Long?.toWaitMinutes(): Long? {
    return this?.takeIf { it > 0L }?.let { seconds ->
        ceil(seconds / 60.0).toLong().coerceAtLeast(1L)
    }
}

private fun UnifiedAgentQueueInfo.buildQueueStatus(): String? {
    if (scheduleQueueType == "idle") {
        return getString(R.string.creative_agent_card_queue_detail_idle)
    }

    val queueTypeLabel = queueTypeLabel()
    val expectedWait = expectedWaitTimeSeconds.toWaitMinutes()
    // With ranks hidden, only the expected wait is shown, or the unknown text when there is none.
    if (isHideRankEnabled) {
        return expectedWait?.let {
            getFormattedString(
                R.string.creative_agent_card_queue_detail_expected_wait_only,
                queueTypeLabel,
                it
            )
        } ?: getString(R.string.creative_agent_card_queue_detail_unknown)
    }

    // With a rank, the format depends on which values are present. Queue length and wait together
    // give rank, length and wait; length alone gives rank of length; wait alone gives rank and
    // wait; neither gives the rank alone.
    val rank = taskRank
    if (rank != null) {
        val queueLength = taskQueueLength
        val rankText = if (queueLength != null) {
            if (expectedWait != null) {
                getFormattedString(
                    R.string.creative_agent_card_queue_detail_priority_progress_expected_wait,
                    queueTypeLabel,
                    rank,
                    queueLength,
                    expectedWait
                )
                    ?: getFormattedString(
                        R.string.creative_agent_card_queue_detail_priority_progress,
                        queueTypeLabel,
                        rank,
                        queueLength
                    )
            } else {
                getFormattedString(
                    R.string.creative_agent_card_queue_detail_priority_progress,
                    queueTypeLabel,
                    rank,
                    queueLength
                )
            }
        } else if (expectedWait != null) {
            getFormattedString(
                R.string.creative_agent_card_queue_detail_priority_rank_expected_wait,
                queueTypeLabel,
                rank,
                expectedWait
            )
        } else {
            getFormattedString(
                R.string.creative_agent_card_queue_detail_priority_rank,
                queueTypeLabel,
                rank
            )
        }

        return rankText
    }

    // Without a rank, falls back to the same wait-only or unknown text as the hidden-rank case.
    return expectedWait?.let {
        getFormattedString(
            R.string.creative_agent_card_queue_detail_expected_wait_only,
            queueTypeLabel,
            it
        )
    } ?: getString(R.string.creative_agent_card_queue_detail_unknown)
}

internal fun DirectGenerationUiState.toPresentation(): DirectGenerationPresentation {
    val mediaKind = resolveMediaKind()
    val mediaLabel = when (mediaKind) {
        DirectGenerationMediaKind.IMAGE -> getString(R.string.creative_agent_card_media_image)
        DirectGenerationMediaKind.VIDEO -> getString(R.string.creative_agent_card_media_video)
        DirectGenerationMediaKind.AUDIO -> getString(R.string.creative_agent_card_media_audio)
    }
    return when (phase) {
        // While queueing, the title names the queue type and the subtitle carries the rank and
        // wait details.
        DirectGenerationPhase.QUEUEING -> DirectGenerationPresentation(
            title = describeQueueSubtitle(
                queueInfo = queueInfo,
                mediaLabel = mediaLabel
            ),
            subtitle = queueDetailText(queueInfo)
        )

        DirectGenerationPhase.PROCESSING -> DirectGenerationPresentation(
            title = getFormattedString(R.string.creative_agent_card_title_processing, mediaLabel),
            subtitle = estimatedWaitText(queueInfo)
        )

        DirectGenerationPhase.SUCCESS -> DirectGenerationPresentation(
            title = getFormattedString(R.string.creative_agent_card_title_success, mediaLabel),
            subtitle = if (
                mediaKind == DirectGenerationMediaKind.VIDEO &&
                resolveMediaKind() == DirectGenerationMediaKind.VIDEO
            ) {
                getString(R.string.creative_agent_card_subtitle_video)
            } else {
                getFormattedString(R.string.creative_agent_card_subtitle_success, mediaLabel)
            }
        )

        // A non-blank error message selects the detailed title, and classifyErrorHint builds the
        // subtitle from it.
        DirectGenerationPhase.FAILED -> DirectGenerationPresentation(
            title = if (!errorMessage.isNullOrBlank()) {
                getString(R.string.creative_agent_card_title_failed_with_detail)
            } else {
                getString(R.string.creative_agent_card_title_failed_without_detail)
            },
            subtitle = if (errorMessage.isNullOrBlank()) {
                getString(R.string.creative_agent_card_subtitle_failed_with_detail)
            } else {
                classifyErrorHint(errorMessage)
            }
        )

        DirectGenerationPhase.CANCELED -> DirectGenerationPresentation(
            title = getString(R.string.creative_agent_card_title_canceled),
            subtitle = getString(R.string.creative_agent_card_subtitle_canceled)
        )
    }
}

/**
 * Puts the queue type in the title only when it is recognized. Null queue info, or a status that
 * maps to the generic label, falls back to the media-kind wording.
 */
private fun describeQueueSubtitle(
    queueInfo: UnifiedAgentQueueInfo?,
    mediaLabel: String
): String {
    val queueLabel = queueInfo?.queueTypeLabel().orEmpty()
    return if (queueLabel.isNotBlank() && queueLabel != fallbackQueueText) {
        getFormattedString(
            R.string.creative_agent_card_subtitle_queueing_with_type,
            queueLabel
        )
    } else {
        getFormattedString(R.string.creative_agent_card_subtitle_queueing_format, mediaLabel)
    }
}

/**
 * Checks the trimmed, lowercased message in order, so network or timeout keywords win over benefit
 * or credit ones: "credit check timeout" yields the network hint. A message matching neither group
 * gets the generic hint.
 */
private fun classifyErrorHint(raw: String?): String {
    val normalized = raw?.trim()?.lowercase().orEmpty()
    return when {
        normalized.contains("network") ||
            normalized.contains("timeout") ||
            normalized.contains("网络") -> getString(R.string.creative_agent_card_error_hint_network)

        normalized.contains("benefit") ||
            normalized.contains("credit") ||
            normalized.contains("权益") ||
            normalized.contains("积分") -> getString(R.string.creative_agent_card_error_hint_benefit)

        else -> getString(R.string.creative_agent_card_error_hint_without_code)
    }
}

/** The title and subtitle the direct generation card shows for its current phase. */
data class DirectGenerationPresentation(
    val title: String,
    val subtitle: String,
) {
    /**
     * Always returns subtitle, so callers reading either property get the same text.
     */
    val description: String
        get() = subtitle
}
