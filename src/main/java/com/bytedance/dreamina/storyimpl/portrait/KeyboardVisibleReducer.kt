/*
 * Reducer that records keyboard visibility and disables input only while the keyboard is shown and
 * focused; non-selected items keep their state unchanged.
 */
package com.bytedance.dreamina.storyimpl.portrait

class KeyboardVisibleReducer(
    private val keyboardVisible: Boolean,
    private val focused: Boolean
) : (StoryFeedState) -> StoryFeedState {
    override fun invoke(state: StoryFeedState): StoryFeedState {
        // Non-selected items return the same instance, so keyboard events change only the selected
        // item.
        if (!state.selected) return state
        // enabled is false only when both are true: visible and focused gives false, visible but
        // unfocused gives true.
        val newEnabled = !keyboardVisible || !focused
        return state.copy(
            keyboardVisible = keyboardVisible,
            enabled = newEnabled
        )
    }
}
