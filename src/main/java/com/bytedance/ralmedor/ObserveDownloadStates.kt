/*
 * Collects download state maps and routes the shown template's state: URLs passing
 * isSupportedPlatform are cached in downloadStates, others are dropped from it and passed to
 * onDownloadStateChanged.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.ProducerData

/**
 * 监听素材下载状态流
 *
 * 此函数负责收集素材下载状态变更事件,并处理当前正在查看的素材的下载状态。
 */
private suspend fun ProducerFragment.observeDownloadStates() {
    downloadManager.downloadStateFlow.collect {
        val data: ProducerData = viewModel.state.value ?: return@collect
        val template = data.videoList[producerPosition] ?: return@collect
        val url = getDownloadUrl(template)
        if (url.isSupportedPlatform()) {
            downloadStates[url] = it[url] ?: return@collect
        } else {
            // Removal precedes the null check, so a missing status still clears the entry.
            downloadStates.remove(url)
            val status = it[url] ?: return@collect
            onDownloadStateChanged(status)
        }
    }
}
