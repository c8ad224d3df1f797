/*
 * Reducer that replaces the feed list with a fresh explore result, marks success and selects the
 * given inspiration id.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.util.TheaterExploreFeedResult

class ExploreResultReplaceUpdate(
    private val result: TheaterExploreFeedResult,
    private val feeds: List<StoryFeed>,
    private val selectedId: String,
) : (StoryState) -> StoryState {

    override fun invoke(state: StoryState): StoryState {
        // The next cursor is copied from the result's cursor, falling back to "0" when that is
        // null, and the same id becomes both the selected and the pending selection.
        return state.copy(
            status = StoryStatus.SUCCEED,
            pageInfo = result.pageInfo.copy(
                nextCursor = result.pageInfo.cursor ?: "0",
            ),
            feedList = feeds,
            selectedState = SelectedState(
                selectedInspirationId = selectedId,
                pendingSelectedInspirationId = selectedId,
            ),
        )
    }
}
