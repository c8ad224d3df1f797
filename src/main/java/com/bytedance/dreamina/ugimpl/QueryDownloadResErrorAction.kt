/*
 * Handles a failed query for downloadable resources by hiding loading for the activity, then
 * passing a failure with code 700034 and the nullable callback to runCallback.
 */
package com.bytedance.dreamina.ugimpl

import androidx.activity.ComponentActivity
import com.bytedance.dreamina.ugapi.bean.IDownloadAndShareCallback
import com.bytedance.dreamina.ugapi.bean.ShareFailReason

internal suspend fun queryDownloadResErrorAction(
    activity: ComponentActivity,
    callback: IDownloadAndShareCallback?
) {
    UGShareManager.hideLoading(activity)
    UGShareManager.runCallback(callback, false, ShareFailReason(700034, "query download res error"))
}
