/*
 * Reducer that replaces lifecycleState with the state carried by an UpdateLifecycleState intent;
 * the cast throws ClassCastException for other intent types.
 */
package com.bytedance.dreamina.storyimpl.portrait

class HandleIntentLifecycleReducer(private val intent: StoryFeedIntent) : (StoryFeedState) -> StoryFeedState {
    override fun invoke(state: StoryFeedState): StoryFeedState =
        state.copy(lifecycleState = (intent as StoryFeedIntent.UpdateLifecycleState).state)
}
