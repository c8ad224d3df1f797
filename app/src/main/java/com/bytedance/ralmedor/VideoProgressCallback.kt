/*
 * Forwards each progress value to the listener first, then records it on the manager under the
 * task id.
 */
package com.bytedance.ralmedor

private class DownloadVideoProgressCallback(
    val listener: ProducerDownloadManager.DownloadStatusListener,
    val manager: ProducerDownloadManager,
    val taskId: String
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        listener.onProgress(progress)
        manager.updateDownloadProgress(taskId, progress)
    }
}
