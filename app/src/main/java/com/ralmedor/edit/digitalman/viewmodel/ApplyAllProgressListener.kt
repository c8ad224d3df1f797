/*
 * Passes apply progress on to the view model, but drops each update once the view model's
 * coroutine scope is no longer active.
 */
package com.ralmedor.edit.digitalman.viewmodel

import kotlinx.coroutines.isActive

internal class ApplyAllProgressListener(
    private val viewModel: DigitalHumanViewModelNew,
) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        if (viewModel.isActive) {
            viewModel.onApplyProgress(progress)
        }
    }
}
