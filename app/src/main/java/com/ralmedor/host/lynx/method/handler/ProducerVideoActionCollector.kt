/*
 * Flow collector that passes each producer image action to the handler only when the bound
 * activity is the caller of that action.
 */
package com.ralmedor.host.lynx.method.handler

import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.viewmodel.ProducerImageAction
import com.bytedance.ralmedor.viewmodel.isCallerOf
import kotlinx.coroutines.flow.FlowCollector

class ProducerVideoActionCollector(
    private val activity: FragmentActivity,
    private val handler: VideoEditorHandler,
) : FlowCollector<ProducerImageAction> {
    override suspend fun emit(value: ProducerImageAction) {
        handleAction(value)
    }

    private suspend fun handleAction(action: ProducerImageAction) {
        // Actions from other callers are dropped here without touching their isHandled flag.
        if (activity.isCallerOf(action)) {
            handler.onVideoViewAction(action)
        }
    }
}
