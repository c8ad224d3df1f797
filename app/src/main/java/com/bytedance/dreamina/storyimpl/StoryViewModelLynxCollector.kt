/*
 * Feeds the params array of each Lynx event into the view model, one JSON object at a time, in
 * array order.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.utils.lynx.LynxEventData
import kotlinx.coroutines.flow.FlowCollector

class StoryViewModelLynxCollector(private val viewModel: StoryViewModel): FlowCollector<LynxEventData> {
    override suspend fun emit(value: LynxEventData) {
        processParams(value)
    }

    private suspend fun processParams(data: LynxEventData) {
        (data.data.optJSONArray("params") ?: return).run {
            for (i in 0 until length()) {
                viewModel.updateFromLynx(getJSONObject(i))
            }
        }
    }
}
