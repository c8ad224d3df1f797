package com.ralmedor.edit.shots.viewmodel

import com.ralmedor.edit.component.shots.Shot
import com.ralmedor.edit.component.shots.ShotResLoadResult
import com.mimenix.ui.mvi.MviUiIntent

/** Intents that [ShotsDraftViewModel] handles. */
sealed class ShotsDraftUiIntent : MviUiIntent {
    data class UpdateShowDebugPanel(val show: Boolean) : ShotsDraftUiIntent()
    data class UpdateShots(val projectId: String, val shots: List<Shot>) : ShotsDraftUiIntent()
    data class SwitchShot(val index: Int, val needSeek: Boolean) : ShotsDraftUiIntent()
    data class UpdatePlayTime(val time: Long) : ShotsDraftUiIntent()
    data class UpdateCurSelectItemId(val id: String) : ShotsDraftUiIntent()
    data class UpdateShotResLoadState(val state: ShotResLoadResult) : ShotsDraftUiIntent()
    data class RetryMaterialLoading(val curShot: Shot?) : ShotsDraftUiIntent()
}
