/*
 * Switches to the main dispatcher before starting the timeout-bounded text-bounds refresh, so that
 * refresh and its session read run there.
 */
package com.ralmedor.edit.operation.action

class DelayUpdateTask(
    private val segmentId: String?,
    private val operation: StickerPreviewOperation
) {
    suspend fun invokeSuspend() {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
            DelayUpdateTimeoutTask(segmentId, operation).invokeSuspend()
        }
    }
}
