/*
 * Reducer for a loaded theater search page: it sets SUCCEED, stores the cursor, hasMore flag and
 * search id in the paging info, and appends the found feeds.
 */
package com.bytedance.dreamina.storyimpl

internal class TheaterSearchSucceededUpdate(
    private val result: TheaterSearchLoadResult,
) : (StoryState) -> StoryState {
    override fun invoke(state: StoryState): StoryState {
        return state.copy(
            status = StoryStatus.SUCCEED,
            inspirationsPageInfo = state.inspirationsPageInfo.copy(
                nextOffset = result.cursor,
                hasMore = result.hasMore,
                searchId = result.searchId,
            ),
            feedList = state.feedList + result.feeds,
        )
    }
}
