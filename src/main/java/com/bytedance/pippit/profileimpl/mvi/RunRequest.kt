package com.bytedance.pippit.profileimpl.mvi

import java.util.concurrent.CancellationException

/**
 * Exceptions other than cancellation are swallowed here and never rethrown.
 */
internal suspend fun runRequest(
    block: suspend () -> Unit,
    accountId: String,
    viewModel: ProfileProductViewModel,
    epoch: Int,
) {
    try {
        block()
    } catch (cancel: CancellationException) {
        // The account changed while the request was running: start from a fresh state.
        if (accountId != viewModel.repository.accountId) {
            viewModel.setState(RunCancelledReducer)
        }
        // Rethrown so that coroutine cancellation still reaches the caller.
        throw cancel
    } catch (exception: Exception) {
        // This runs before the finally block, so the error it sets is still there after
        // RunFinishedReducer.
        if (epoch == viewModel.requestEpoch && accountId == viewModel.repository.accountId) {
            viewModel.setState(RunFailureReducer(exception))
        }
    } finally {
        // Only the latest request for the current account may update the state.
        if (epoch == viewModel.requestEpoch && accountId == viewModel.repository.accountId) {
            viewModel.selectionActive = false
            viewModel.setState(RunFinishedReducer)
        }
    }
}
