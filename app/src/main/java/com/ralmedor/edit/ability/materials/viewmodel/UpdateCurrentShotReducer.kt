/*
 * Reducer that sets both the current shot id and the segment id from one UpdateCurrentShotInfo
 * intent, so this reducer changes the two together.
 */
package com.ralmedor.edit.ability.materials.viewmodel

internal class UpdateCurrentShotReducer(private val intent: AIMaterialIntent) : (AIMaterialState) -> AIMaterialState  {

    override fun invoke(state: AIMaterialState): AIMaterialState {
        return state.copy(
            currentShotId = (intent as AIMaterialIntent.UpdateCurrentShotInfo).currentShotId,
            currentSegmentId = (intent as AIMaterialIntent.UpdateCurrentShotInfo).segmentId
        )
    }

}
