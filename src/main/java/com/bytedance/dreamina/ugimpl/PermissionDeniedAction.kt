/*
 * Handles a denied permission during sharing by hiding the activity's loading state, then
 * reporting a failed result with reason code 700032 through runCallback.
 */
package com.bytedance.dreamina.ugimpl

import androidx.activity.ComponentActivity
import com.bytedance.dreamina.ugapi.bean.IDownloadAndShareCallback
import com.bytedance.dreamina.ugapi.bean.ShareFailReason

internal suspend fun permissionDeniedAction(
    activity: ComponentActivity,
    callback: IDownloadAndShareCallback?
) {
    UGShareManager.hideLoading(activity)
    UGShareManager.runCallback(
        callback,
        false,
        ShareFailReason(700032, "onPermissionDenied")
    )
}
