/*
 * Adapts the view model's sendEvent into a function value taking a StoryHorizontalEvent.
 */
package com.bytedance.dreamina.storyimpl.horizontal

class EventForwarder(private val model: StoryHorizontalViewModel) : (StoryHorizontalEvent) -> Unit {
    override fun invoke(event: StoryHorizontalEvent) {
        model.sendEvent(event)
    }
}
