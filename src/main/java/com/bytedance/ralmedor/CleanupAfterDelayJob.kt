/*
 * Waits a fixed delay, then removes the executor's upload status task. It does this only when no
 * new upload or token change happened meanwhile.
 */
package com.bytedance.ralmedor

import com.mimenix.ugc.EditorUploadStatusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CleanupAfterDelayJob(
    private val delayMillis: Long,
    private val executor: PreviewEditedExportCoordinator.DurablePreviewUploadExecutor,
    private val expectedCount: Long,
    private val expectedToken: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // delay suspends without blocking, so cancelling the scope during the wait skips cleanup
        // entirely.
        delay(delayMillis)
        // Clean up only if the executor has not changed while waiting.
        synchronized(executor) {
            // The count and token snapshots taken when scheduling must still match. Setting
            // cleanedUp under the executor's monitor keeps a second job from removing the task
            // twice.
            if (!executor.cleanedUp && executor.uploadCount.get() == expectedCount && executor.uploadToken.get() == expectedToken) {
                executor.cleanedUp = true
                EditorUploadStatusManager.removeTask(executor.taskId)
            }
        }
    }
}
