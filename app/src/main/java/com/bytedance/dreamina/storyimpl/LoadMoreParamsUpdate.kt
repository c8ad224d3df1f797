/*
 * Reducer that replaces the story state's load-more parameters and copies every other field
 * unchanged.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyapi.model.LoadMoreParams

class LoadMoreParamsUpdate(private val params: LoadMoreParams) : (StoryState) -> StoryState {
    override fun invoke(state: StoryState): StoryState {
        return state.copy(loadMoreParams = params)
    }
}
