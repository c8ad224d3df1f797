/*
 * Asks the delegate's view model to close; the caller supplies the coroutine.
 */
package com.bytedance.ralmedor.delegate

class ToolOptionsDialogClose(private val delegate: BaseImageDelegate) {
    suspend fun close() {
        delegate.viewModel.requestClose()
    }
}
