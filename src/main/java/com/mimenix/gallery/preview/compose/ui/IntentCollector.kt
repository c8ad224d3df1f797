/*
 * Flow collector that forwards each preview intent to the view model's handleIntent, suspending so
 * the next intent waits until it returns.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.FlowCollector

class IntentCollector(private val viewModel: PreviewViewModel) : FlowCollector<PreviewIntent> {

    override suspend fun emit(value: PreviewIntent) {
        handleIntent(value)
    }

    private suspend fun handleIntent(value: PreviewIntent) {
        viewModel.handleIntent(value)
    }

}
