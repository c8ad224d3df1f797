/*
 * Builds the state for a failed load: it sets the given status, leaves selection mode, records a
 * retryable error and stamps a render trace from the load's start time, scene and version.
 */
package com.ralmedor.main.history.product

internal class LoadFailureUpdate(
    private val status: ProductHistoryListStatus,
    private val message: String,
    private val error: Throwable,
    private val startMs: Long,
    private val loadScene: String,
    private val version: Long,
) : (ProductHistoryState) -> ProductHistoryState {
    override fun invoke(state: ProductHistoryState): ProductHistoryState {
        // Fields not named here, such as items, keep their previous values.
        return state.copy(
            status = status,
            isSelectionMode = false,
            error = ProductHistoryError(
                code = "load_failed",
                message = message,
                retryable = true,
                technicalMessage = error.toString(),
            ),
            renderTrace = ProductHistoryRenderTrace(startMs, loadScene, version),
        )
    }
}
