/*
 * Forwards each download progress value for one asset to the optional status listener first, then
 * to the manager under the asset's name.
 */
package com.bytedance.ralmedor

import com.mimenix.download.IDownloadStatusListener

class ProducerDownloadAssetInternalResult(
    private val listener: IDownloadStatusListener?,
    private val manager: ProducerDownloadManager,
    private val assetName: String
) : Function1<Int, Unit> {
    public override fun invoke(progress: Int): Unit {
        listener?.onProgress(progress)
        manager.updateDownloadProgress(assetName, progress)
    }
}
