/*
 * Reducer that selects one id as both the vertical group and the actual selected video, replacing
 * any previous SelectedState.
 */
package com.bytedance.dreamina.storyimpl

/**
 * 设置默认选中态
 */
internal class UpdateDefaultSelectedStateLambda(private val defaultSelectedId: String) : (StoryState) -> StoryState {

    override operator fun invoke(state: StoryState): StoryState {
        return state.copy(
            selectedState = SelectedState(
                verticalGroupId = defaultSelectedId,
                actualSelectedVideoId = defaultSelectedId
            )
        )
    }
}
