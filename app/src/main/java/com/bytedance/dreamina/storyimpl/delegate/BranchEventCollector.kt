/*
 * Adapts the branch view model's event flow into calls on BranchOverlayDelegate. rebindEvents
 * hands an instance to eventFlow.collect, and each BranchSelectionEvent is routed by its type to
 * the delegate method of the same name, with the event passed through unchanged.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent
import kotlinx.coroutines.flow.FlowCollector

internal class BranchEventCollector(
    private val delegate: BranchOverlayDelegate,
) : FlowCollector<BranchSelectionEvent> {
    /**
     * Flow collection waits for emit to return, so one event reaches the delegate before the next
     * is delivered; any new event subtype needs its own branch here.
     */
    override suspend fun emit(value: BranchSelectionEvent) {
        // 按事件类型分发给 delegate 对应的处理方法。
        when (value) {
            is BranchSelectionEvent.OnOptionClicked -> delegate.onOptionClicked(value)
            is BranchSelectionEvent.OnOptionAutoClicked -> delegate.onOptionAutoClicked(value)
            is BranchSelectionEvent.OnOptionChosen -> delegate.onOptionChosen(value)
            is BranchSelectionEvent.OnTailSuggestionRequested -> delegate.onTailSuggestionRequested(
                value,
            )
            is BranchSelectionEvent.OnReplayRequested -> delegate.onReplayRequested(value)
            is BranchSelectionEvent.OnSkipRequested -> delegate.onSkipRequested(value)
            is BranchSelectionEvent.OnCloseRequested -> delegate.onCloseRequested(value)
            is BranchSelectionEvent.OnSelfContinueWriteRequested -> delegate.onSelfContinueWriteRequested(
                value,
            )
        }
    }
}
