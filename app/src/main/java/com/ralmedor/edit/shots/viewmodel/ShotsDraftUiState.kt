package com.ralmedor.edit.shots.viewmodel

import com.ralmedor.edit.component.shots.Shot
import com.ralmedor.edit.component.shots.ShotResLoadResult
import com.mimenix.ui.mvi.MviUiState

/** State of the shots draft page: the draft's shots, the current shot and each shot's resource load result. */
data class ShotsDraftUiState(
    val projectId: String = "",
    val shots: List<Shot> = emptyList(),
    val curShotIndex: Int = 0,
    val playTime: Long = 0L,
    val curSelectItemId: String = "",
    val shotsLoadState: Map<String, ShotResLoadResult> = emptyMap(),
    val showDebugPanel: Boolean = false,
) : MviUiState {
    /** The shot at [curShotIndex], or null when the index is past the end of [shots]. */
    val curShot: Shot?
        get() = shots.getOrNull(curShotIndex)

    /** The play time that [ShotsDraftUiIntent.UpdatePlayTime] sets, under the name its readers use. */
    val curPlayTime: Long
        get() = playTime
}
