/*
 * Reducer from updateThemeColor that sets the state's themeColor to the passed color.
 */
package com.bytedance.dreamina.storyimpl

class StoryViewModelUpdateThemeColor1(private val backgroundColor: Int) : Function1<StoryState, StoryState> {
    override fun invoke(state: StoryState): StoryState {
        return state.copy(themeColor = backgroundColor)
    }
}
