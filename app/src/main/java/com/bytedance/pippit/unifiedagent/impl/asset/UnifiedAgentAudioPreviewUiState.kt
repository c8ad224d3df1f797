package com.bytedance.pippit.unifiedagent.impl.asset

import com.mimenix.ui.mvi.MviUiState

/**
 * Screen state of the audio preview page: the pages it can swipe through, the one on screen and
 * its playback.
 */
data class UnifiedAgentAudioPreviewUiState(
    val item: UnifiedAgentAssetItem? = null,
    val items: List<UnifiedAgentAssetItem> = emptyList(),
    val pageIndex: Int = 0,
    val title: String = "",
    val url: String = "",
    val positionMs: Long = 0L,
    val durationMs: Long = 0L,
    val isPreparing: Boolean = false,
    val playing: Boolean = false,
    val ended: Boolean = false,
    val errorMessage: String? = null,
    val width: Int = 0,
    val height: Int = 0,
) : MviUiState {
    /** Playback can be controlled once there is something to play and it has not failed. */
    val isPlayable: Boolean
        get() = url.isNotBlank() && errorMessage == null

    fun a(): UnifiedAgentAssetItem? = item

    fun b(): List<UnifiedAgentAssetItem> = items

    fun c(): Int = pageIndex

    fun f(): String = url

    fun g(): Long = positionMs

    fun h(): Long = durationMs

    fun i(): Boolean = isPreparing

    fun j(): Boolean = playing

    fun l(): String? = errorMessage

    fun m(): Boolean = isPlayable
}
