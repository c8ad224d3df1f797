/*
 * Runs resumeStateBlock for the sticker preview operation and wraps its outcome in a Result.
 */
package com.ralmedor.edit.operation.action

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

class HandleStickerChangeDeferredResult(private val operation: StickerPreviewOperation) : suspend (CoroutineScope) -> Result<Unit> {

    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        return kotlin.runCatching {
            // A run longer than 300 ms throws TimeoutCancellationException, which runCatching
            // returns as a failure.
            withTimeout(300L) {
                resumeStateBlock(operation)
            }
        }
    }
}
