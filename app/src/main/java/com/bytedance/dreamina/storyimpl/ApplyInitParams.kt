/*
 * Builds a state reducer for an Init intent: it marks the state as inited, copies the init params
 * and the intent's bundle in, and derives the feed source, title-bar and vertical-scroll settings
 * and inspirations page info from the params.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyapi.model.StoryInitParams
import com.bytedance.dreamina.storyimpl.model.toFeedSource
import com.bytedance.dreamina.storyimpl.model.toPageInfo

internal class ApplyInitParams(
    private val intent: StoryIntent,
    private val params: StoryInitParams
) : (StoryState) -> StoryState {

    override fun invoke(state: StoryState): StoryState {
        // The cast throws if the intent is not Init, so this reducer must only be built for Init
        // intents.
        val bundle = (intent as StoryIntent.Init).bundle
        val titleBarType = params.titleBarType
        val scrollVerticalEnable = params.scrollVerticalEnable
        val scrollVerticalTitleMode = params.scrollVerticalTitleMode
        val feedSource = params.toFeedSource()
        val theaterSearchPageParams = params.theaterSearchPageParams
        val pageInfo = if (theaterSearchPageParams == null) {
            state.inspirationsPageInfo
        } else {
            // Keeps the existing page info when toPageInfo returns null, as well as when there are
            // no search params.
            theaterSearchPageParams.toPageInfo(10) ?: state.inspirationsPageInfo
        }
        return state.copy(
            hasInited = true,
            initParams = params,
            initBundle = bundle,
            inspirationsPageInfo = pageInfo,
            feedSource = feedSource,
            scrollVerticalTitleMode = scrollVerticalTitleMode,
            scrollVerticalEnable = scrollVerticalEnable,
            titleBarType = titleBarType
        )
    }
}
