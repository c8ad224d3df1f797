/*
 * Forwards each progress value to the view model's onApplyProgress only while its coroutine scope
 * is still active, so updates after cancellation are ignored.
 */
package com.ralmedor.edit.digitalman.viewmodel

import kotlinx.coroutines.isActive

internal class ApplySingleProgressListener(
    private val viewModel: DigitalHumanViewModelNew,
) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        if (viewModel.isActive) {
            viewModel.onApplyProgress(progress)
        }
    }
}
