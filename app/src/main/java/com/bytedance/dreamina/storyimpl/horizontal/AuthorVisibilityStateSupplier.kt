/*
 * Supplies the view model's current state through a plain no-argument function.
 */
package com.bytedance.dreamina.storyimpl.horizontal

class AuthorVisibilityStateSupplier(private val model: StoryHorizontalViewModel) : () -> StoryHorizontalState {
    override fun invoke(): StoryHorizontalState = model.currentState()
}
