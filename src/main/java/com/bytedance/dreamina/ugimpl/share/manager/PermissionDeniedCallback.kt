/*
 * Reports a permission denial to the caller as a failed share with code 700032, after hiding the
 * loading state.
 */
package com.bytedance.dreamina.ugimpl.share.manager

import com.bytedance.dreamina.ugapi.bean.IDownloadAndShareCallback
import com.bytedance.dreamina.ugapi.bean.ShareFailReason
import com.bytedance.dreamina.ugimpl.UGShareManager

internal suspend fun ShareChannelMediaProcessor.permissionDeniedCallback(callback: IDownloadAndShareCallback) {
    hideLoading()
    UGShareManager.notifyShareResult(callback, false, ShareFailReason(700032, "onPermissionDenied"))
}
