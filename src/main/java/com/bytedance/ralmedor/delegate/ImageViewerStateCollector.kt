/*
 * Forwards each viewer state that has a config to onStateChanged, then refreshes when the state's
 * uiState asks for it.
 */
package com.bytedance.ralmedor.delegate

suspend fun BaseImageDelegate.collectViewerStates() {
    viewModel.state.collect { state ->
        state.config?.let { config ->
            onStateChanged(state, config)
            if (state.uiState.shouldRefresh) {
                refresh()
            }
        }
    }
}
