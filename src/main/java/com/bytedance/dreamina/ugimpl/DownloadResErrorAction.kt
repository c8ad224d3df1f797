/*
 * Ends a failed resource download by hiding loading for the activity, then sends a failure with
 * code 700033 to the nullable callback.
 */
package com.bytedance.dreamina.ugimpl

import androidx.activity.ComponentActivity
import com.bytedance.dreamina.ugapi.bean.IDownloadAndShareCallback
import com.bytedance.dreamina.ugapi.bean.ShareFailReason

internal suspend fun downloadResErrorAction(
    activity: ComponentActivity,
    callback: IDownloadAndShareCallback?
) {
    UGShareManager.hideLoading(activity)
    UGShareManager.runCallback(callback, false, ShareFailReason(700033, "download res error"))
}
