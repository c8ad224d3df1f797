/*
 * Forwards download progress to the fragment's bottom layout, but only for the image currently
 * shown. Each emitted map is looked up by that image's download key, and keys flagged by
 * isDouyinOrXiaohongshu are ignored.
 */
package com.bytedance.ralmedor

import kotlinx.coroutines.flow.FlowCollector

internal class DownloadProgressFlowCollector(val fragment: ProducerImageFragment) :
    FlowCollector<Map<String, Int>> {
    override suspend fun emit(value: Map<String, Int>) {
        handleDownloadProgress(value)
    }
}

private suspend fun DownloadProgressFlowCollector.handleDownloadProgress(states: Map<String, Int>) {
    if (fragment.bottomLayout == null) return
    val item = fragment.currentItem ?: return
    val index = fragment.currentIndex
    // Drops stale indexes; for example, index 3 with only 3 images returns here.
    if (index !in item.images.indices) return
    val key = fragment.buildDownloadKey(item.images[index], index)
    if (fragment.isDouyinOrXiaohongshu(key)) return
    val progress = states[key] ?: return
    val contentKey = fragment.buildContentKey(fragment.imageModel.getProducerImage(), item.images[index], index)
    fragment.bottomLayout?.onDownloadProgress(progress, fragment.downloadActionOwner.getSource(contentKey))
}
