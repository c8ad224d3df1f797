/*
 * Reducer that copies the immersive flag from a SetImmersiveState intent into the feed state; the
 * cast throws for any other intent subtype.
 */
package com.bytedance.dreamina.storyimpl.portrait

class HandleIntentImmersiveReducer(private val intent: StoryFeedIntent) : (StoryFeedState) -> StoryFeedState {
    override fun invoke(state: StoryFeedState): StoryFeedState =
        state.copy(immersive = (intent as StoryFeedIntent.SetImmersiveState).immersive)
}
