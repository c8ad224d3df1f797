package com.ss.ugc.effectplatform.artistapi.listener

import com.ss.ugc.effectplatform.artistapi.model.ArtistEffectModel
import com.ss.ugc.effectplatform.listener.IEffectPlatformBaseListener

/**
 * 特效下载回调
 */
interface IEffectDownloadListener : IEffectPlatformBaseListener<ArtistEffectModel> {

    /**
     * 特效下载进度回调
     *
     * @param effect 特效数据
     * @param progress 当前下载的特效文件的进度
     * @param downloadedSize 已经下载的特效文件大小
     */
    fun onDownloadProgress(
        effect: ArtistEffectModel,
        progress: Int,
        downloadedSize: Long
    )
}
