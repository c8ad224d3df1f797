/*
 * Acts as a Boolean predicate over the delegate's current story state, true only while the
 * category is loadable and the status is not SUCCEED.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryStatus
import com.bytedance.dreamina.storyimpl.isCategoryLoadable

class PagerInitObserverCheck(private val delegate: PagerDelegate) : () -> Boolean {

    override fun invoke(): Boolean {
        val state = delegate.storyViewModel.currentState()
        return state.isCategoryLoadable() && state.status !is StoryStatus.SUCCEED
    }
}
