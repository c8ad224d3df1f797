/*
 * Reports a failed download-resource query to the caller as a failed share with code 700034, after
 * hiding loading.
 */
package com.bytedance.dreamina.ugimpl.share.manager

import com.bytedance.dreamina.ugapi.bean.IDownloadAndShareCallback
import com.bytedance.dreamina.ugapi.bean.ShareFailReason
import com.bytedance.dreamina.ugimpl.UGShareManager

internal suspend fun ShareChannelMediaProcessor.queryDownloadErrorCallback(callback: IDownloadAndShareCallback) {
    hideLoading()
    UGShareManager.notifyShareResult(callback, false, ShareFailReason(700034, "query download res error"))
}
