/*
 * Reducer for a failed load: it sets a FAILED status carrying the throwable and reason and clears
 * feedList, except in one INIT case.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyimpl.model.StoryFeedSource

internal class UpdateExploreInitFailureStatusLambda(
    private val mode: LoadMode,
    private val viewModel: StoryViewModel,
    private val throwable: Throwable,
    private val reason: LoadReasonType
) : (StoryState) -> StoryState {

    override operator fun invoke(state: StoryState): StoryState {
        // The condition reads viewModel.currentState() rather than the passed state; an INIT load
        // in TheaterMainFlow with feeds present keeps them and reports SUCCEED.
        return if (mode == LoadMode.INIT &&
            viewModel.currentState().feedSource is StoryFeedSource.TheaterMainFlow &&
            viewModel.currentState().feedList.isNotEmpty()
        ) {
            // 剧场主流程已有数据时保持成功状态
            state.copy(
                status = StoryStatus.SUCCEED,
            )
        } else {
            state.copy(
                status = StoryStatus.FAILED(
                    t = throwable,
                    type = reason
                ),
                feedList = listOf()
            )
        }
    }
}
