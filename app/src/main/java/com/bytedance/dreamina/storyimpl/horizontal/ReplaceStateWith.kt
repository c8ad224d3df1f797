/*
 * Reducer that ignores the incoming state and always returns the state given at construction.
 */
package com.bytedance.dreamina.storyimpl.horizontal

class ReplaceStateWith(private val next: StoryHorizontalState) : (StoryHorizontalState) -> StoryHorizontalState {
    override fun invoke(state: StoryHorizontalState): StoryHorizontalState = next
}
