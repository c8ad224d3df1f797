/*
 * Acts as an (Int) -> Unit progress callback that passes each value to the listener, then records
 * it in the manager under the key.
 */
package com.bytedance.ralmedor

class ImageProgressReporter(
    private val listener: ProducerDownloadManager.DownloadStatusListener,
    private val manager: ProducerDownloadManager,
    private val key: String
) : (Int) -> Unit {

    override fun invoke(progress: Int) {
        reportProgress(progress)
    }

    fun reportProgress(p: Int) {
        listener.onProgress(p)
        manager.updateDownloadProgress(key, p)
    }
}
