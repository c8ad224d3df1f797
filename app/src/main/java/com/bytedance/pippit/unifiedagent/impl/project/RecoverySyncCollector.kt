/*
 * Flow collector that ignores the emitted Long and republishes the view model's state only once it
 * is initialized.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import kotlinx.coroutines.flow.FlowCollector

class RecoverySyncCollector(
    private val viewModel: CanvasProjectViewModel,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        if (viewModel.initialized) {
            viewModel.publish()
        }
    }
}
