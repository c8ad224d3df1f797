/*
 * Handles each resource id arriving on a flow by asking the view model to remove the matching
 * item, tagged as a delete event.
 */
package com.bytedance.dreamina.storyimpl

import kotlinx.coroutines.flow.FlowCollector

class StoryViewModelDeleteCollector(private val viewModel: StoryViewModel): FlowCollector<String> {
    override suspend fun emit(value: String) {
        handleDelete(value)
    }

    private fun handleDelete(resId: String) {
        viewModel.notifyItemRemoved(resId, "deleteEvent")
    }
}
