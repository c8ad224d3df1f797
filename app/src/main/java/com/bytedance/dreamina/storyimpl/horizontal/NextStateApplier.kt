/*
 * Installs a given state in the view model through setState and a ReplaceStateWith reducer.
 */
package com.bytedance.dreamina.storyimpl.horizontal

class NextStateApplier(private val model: StoryHorizontalViewModel) : (StoryHorizontalState) -> Unit {
    override fun invoke(next: StoryHorizontalState) {
        model.setState(ReplaceStateWith(next))
    }
}
