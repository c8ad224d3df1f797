/*
 * Reducer that replaces the state's beauty level list with the list captured at construction.
 */
package com.bytedance.dreamina.storyimpl.recorder

class StoryRecorderViewModelInitBeautyConfig1(
    private val beautyLevels: List<BeautyLevel>
) : (StoryRecorderState) -> StoryRecorderState {
    override fun invoke(state: StoryRecorderState): StoryRecorderState {
        return state.copy(beautyLevels = beautyLevels)
    }
}
