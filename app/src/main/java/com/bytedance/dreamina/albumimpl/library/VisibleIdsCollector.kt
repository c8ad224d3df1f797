/*
 * Flow collector that turns each emitted set of visible ids into a ReviewVisibility intent.
 */
package com.bytedance.dreamina.albumimpl.library

import kotlinx.coroutines.flow.FlowCollector

private class VisibleIdsCollector(
    private val onIntent: (LibraryIntent) -> Unit,
    private val isEnabled: Boolean,
    private val assetsOnly: Boolean,
) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        // The flag passed along is true only when both isEnabled and assetsOnly are true.
        onIntent(LibraryIntent.ReviewVisibility(value, isEnabled && assetsOnly))
    }
}
