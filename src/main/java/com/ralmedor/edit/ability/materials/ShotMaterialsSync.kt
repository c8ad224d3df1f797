/*
 * Maps a successful material download result to a shot index, by segment id in the session or by
 * shot id in the UI state, and runs the attachment sync action for that shot.
 */
package com.ralmedor.edit.ability.materials

import com.ralmedor.edit.ability.materials.downloader.MaterialResourceState
import com.ralmedor.edit.component.attachment.IPippitAttachment
import com.ralmedor.edit.shots.indexOfShot
import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiState

internal suspend fun MaterialsAbility.syncShotMaterials(state: MaterialResourceState) {
    // The cast throws ClassCastException unless the state is Success.
    state as MaterialResourceState.Success

    val index = context?.session?.lyraSession?.let { it.indexOfShot(state.segmentId) } ?: -1
    // Fall back to looking the shot up by id in the UI state
    val index2 = if (index >= 0) index else (shotsDraftViewModel.currentState() as ShotsDraftUiState).shots
        .indexOfFirst { it.id == state.shotId }
    // When no shot matches, there is nothing to sync.
    if (index2 < 0) {
        return
    }
    val shotId =
        (shotsDraftViewModel.currentState() as ShotsDraftUiState).shots.getOrNull(index2)?.id
    shotId?.let {
        getComponent(IPippitAttachment::class, 
            ShotMaterialsSyncAction(index2, this@syncShotMaterials, state, shotId))
    }
}
