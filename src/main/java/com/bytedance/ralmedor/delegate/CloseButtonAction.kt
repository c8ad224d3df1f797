/*
 * A suspend action that asks the delegate's view model to close, ignoring the scope it receives.
 */
package com.bytedance.ralmedor.delegate

import kotlinx.coroutines.CoroutineScope

class CloseButtonAction(private val delegate: BaseImageDelegate) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delegate.viewModel.requestClose()
    }
}
