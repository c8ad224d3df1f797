/*
 * Flow collector that passes each repository effect to the view model's handleEffect, suspending
 * until it returns, so effects are handled one at a time in arrival order.
 */
package com.mimenix.gallery.preview.compose.ui

import com.mimenix.gallery.preview.compose.data.PreviewRepository
import kotlinx.coroutines.flow.FlowCollector

class EffectCollector(private val viewModel: PreviewViewModel) :
    FlowCollector<PreviewRepository.Effect> {
    override suspend fun emit(value: PreviewRepository.Effect) {
        handleEffect(value)
    }

    private suspend fun handleEffect(value: PreviewRepository.Effect) {
        viewModel.handleEffect(value)
    }
}
