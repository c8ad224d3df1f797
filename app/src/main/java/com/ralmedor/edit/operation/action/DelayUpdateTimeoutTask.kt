/*
 * Runs the text-bounds refresh inside withTimeout, with a 200 millisecond limit in the calling
 * coroutine.
 */
package com.ralmedor.edit.operation.action

class DelayUpdateTimeoutTask(
    private val segmentId: String?,
    private val operation: StickerPreviewOperation
) {
    suspend fun invokeSuspend() {
        kotlinx.coroutines.withTimeout(200) {
            DelayUpdateTextBoundsTask(segmentId, operation).invokeSuspend()
        }
    }
}
