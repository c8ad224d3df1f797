/*
 * Takes each guard id from a Long flow, adds it to the delegate's continueWriteGuardIds, rechecks
 * the guard against the current feed item and applies the result to the action alpha.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import kotlinx.coroutines.flow.FlowCollector

class ContinueWriteGuardIdCollector internal constructor(
    private val delegate: PortraitRightOperationDelegate
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        collectGuardId(value)
    }

    private fun collectGuardId(value: Long) {
        delegate.continueWriteGuardIds.add(value)
        // Runs after the add so the check sees the new id; the cast throws if the state is not a
        // StoryFeedState.
        val guardResult = delegate.checkContinueWriteGuard(
            (delegate.storyViewModel.currentState as StoryFeedState).data
        )
        delegate.updateActionAlpha(guardResult)
    }
}
