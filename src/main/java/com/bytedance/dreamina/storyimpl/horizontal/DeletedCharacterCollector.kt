package com.bytedance.dreamina.storyimpl.horizontal

import com.mimenix.log.BLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * Records ids of deleted characters and refreshes the visible state when a new id arrives.
 */
class DeletedCharacterCollector(private val model: StoryHorizontalViewModel) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        handleDeletedCharacter(value)
    }

    /**
     * Only ids not collected before are logged and trigger a state refresh.
     */
    private fun handleDeletedCharacter(id: Long) {
        // The id is added before the refresh runs, so the resolved state is computed with the new
        // id already in the set.
        if (model.deletedCharacterIds.add(id)) {
            BLog.debug(StoryHorizontalViewModel.TAG, "Collect deleted character for continue-write guard: id=$id")
            model.updateVisibleState { model.resolveState(it) }
        }
    }
}
