/*
 * Extensions on DirectGenerationUiState that decide which generated audio result is current and
 * derive its media kind, URL and aspect ratio from it. Every selector reads listAudioMedia, which
 * yields items only in the SUCCESS phase with an AUDIO kind; otherwise they fall back to the
 * state's own mediaKind, coverUrl and coverRatio. The selection is held as a stableId rather than
 * a position, and withResult and withSelectedIndex return copies that keep selectedResultId
 * pointing at an item in the list.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import com.bytedance.pippit.unifiedagent.api.DirectGenerationMediaKind

/** 选择当前音频结果 */
internal fun DirectGenerationUiState.selectCurrentMedia(): DirectAudioResultMedia? {
    return listAudioMedia().getOrNull(indexOfSelectedMedia())
}

/** 选择当前媒体类型 */
internal fun DirectGenerationUiState.resolveMediaKind(): DirectGenerationMediaKind {
    val part = selectCurrentMedia()?.artifact?.artifactPart ?: return mediaKind
    return if (part.video != null) {
        DirectGenerationMediaKind.VIDEO
    } else {
        DirectGenerationMediaKind.AUDIO
    }
}

/** 收集音频结果列表 */
internal fun DirectGenerationUiState.listAudioMedia(): List<DirectAudioResultMedia> {
    if (phase != DirectGenerationPhase.SUCCESS ||
        mediaKind != DirectGenerationMediaKind.AUDIO
    ) {
        return emptyList()
    }
    return result?.audioGroup?.items.orEmpty()
}

/** 定位当前选中结果 */
internal fun DirectGenerationUiState.indexOfSelectedMedia(): Int {
    // A missing or null selectedResultId makes indexOfFirst return -1, which is raised to 0, so
    // the first item counts as selected.
    return listAudioMedia()
        .indexOfFirst { it.stableId == selectedResultId }
        .coerceAtLeast(0)
}

/** 选择当前媒体地址 */
internal fun DirectGenerationUiState.resolveMediaUrl(): String {
    val part = selectCurrentMedia()?.artifact?.artifactPart ?: return coverUrl
    // Selected media without a video part gives an empty string, not coverUrl.
    return part.video?.coverUrl.orEmpty()
}

/** 选择当前媒体比例 (the raw ratio that resolveAspectRatio then bounds) */
internal val DirectGenerationUiState.resolvedAspectRatio: Float get() {
    val video = selectCurrentMedia()?.artifact?.artifactPart?.video ?: return coverRatio
    return if (video.width > 0 && video.height > 0) {
        // For example, width 1080 and height 1920 give 0.5625.
        video.width.toFloat() / video.height.toFloat()
    } else {
        0.5625f
    }
}

/** 投影当前选中结果 */
internal fun DirectGenerationUiState.withSelectedIndex(
    index: Int,
): DirectGenerationUiState {
    val media = listAudioMedia().getOrNull(index) ?: return this
    // Picking the index that is already selected returns the same state, so the playback position
    // and flags are not reset.
    if (index == indexOfSelectedMedia()) return this
    return copy(
        selectedResultId = media.stableId,
        audioDurationMs = media.artifact.artifactPart.audio?.durationMs ?: 0L,
        /* 当前播放 */
        audioPositionMs = 0L,
        isAudioPlaying = false,
        isAudioLoading = false,
        audioPlaybackError = null,
    )
}

/** 投影结果快照 */
internal fun DirectGenerationUiState.withResult(
    value: DirectGenerationResult,
): DirectGenerationUiState {
    val media = value.audioGroup?.items.orEmpty().let { items ->
        items.firstOrNull { it.stableId == selectedResultId } ?: items.lastOrNull()
    }
    return copy(
        result = value,
        selectedResultId = media?.stableId,
    )
}
