/*
 * Collects progress maps and passes the shown template's entry to videoDownloadController, except
 * for URLs where isSupportedPlatform holds.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.ProducerData

/**
 * 监听素材下载进度流
 *
 * 此函数负责收集下载进度变化事件,将当前素材的下载进度传递给下载控制器。
 */
private suspend fun ProducerFragment.observeDownloadProgress() {
    downloadManager.progressFlow.collect {
        val data: ProducerData = viewModel.state.value ?: return@collect
        val template = data.videoList[producerPosition] ?: return@collect
        val url = getDownloadUrl(template)
        if (url.isSupportedPlatform()) {
            // 此类素材不更新下载进度
            return@collect
        } else {
            // A URL absent from the emitted map triggers no update.
            it[url]?.run(videoDownloadController::updateProgress)
        }
    }
}
