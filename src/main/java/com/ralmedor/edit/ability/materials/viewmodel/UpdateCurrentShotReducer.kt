package com.ralmedor.edit.ability.materials.viewmodel

class UpdateCurrentShotReducer(private val intent: AIMaterialIntent) : (AIMaterialState) -> AIMaterialState  {

    override fun invoke(state: AIMaterialState): AIMaterialState {
        // Sets the shot and segment ids together from one UpdateCurrentShotInfo intent.
        return state.copy(
            currentShotId = (intent as AIMaterialIntent.UpdateCurrentShotInfo).currentShotId,
            curSegmentId = (intent as AIMaterialIntent.UpdateCurrentShotInfo).segmentId
        )
    }

}
