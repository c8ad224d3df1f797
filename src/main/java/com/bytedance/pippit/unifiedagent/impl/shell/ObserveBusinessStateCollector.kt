/*
 * Forwards each business state from the view model's LiveData to onBusinessStateChanged, and
 * collectLatest cancels an unfinished handler when a newer state arrives.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.lifecycle.asFlow

import kotlinx.coroutines.flow.collectLatest

internal class ObserveBusinessStateCollector(private val viewModel: UnifiedAgentViewModel) {

    suspend fun collect() {
        viewModel.businessApi.businessState.asFlow().collectLatest { businessState ->
            viewModel.onBusinessStateChanged(businessState)
        }
    }
}
