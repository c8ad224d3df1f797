/*
 * Saves the share content locally by reporting a panel event, switching loading on and asking the
 * listener to download the share items' resources. The download callback then switches loading off
 * and reports success or failure through onResult. A cancelled share returns before either step,
 * so no loading-off call and no result follow. The result is posted on the main dispatcher through
 * the activity's lifecycleScope, so nothing is delivered if the activity is gone or is not a
 * LifecycleOwner.
 */
package com.mimenix.ug_share.manager.processor

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.mimenix.ug_share.data.ShareContent
import com.mimenix.ug_share.data.SharePanelChannelConfig
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareFailReason
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.manager.ShareStateListener
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.report.SharePanelReportHelper
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveLocalChannelProcessor : IShareChannelProcessor{

    override fun dispose(
        activity: Activity,
        shareContent: ShareContent,
        type: String?,
        sharePlatformType: String?,
        sharePanelChannelConfig: SharePanelChannelConfig,
        shareStateListener: ShareStateListener
    ) {
        // Held weakly so the pending download callback does not keep the activity alive; result
        // delivery depends on it still existing.
        val weakActivity = WeakReference(activity)
        val shareItemInfos = shareContent.shareItemInfos
        val platFormType = SharePlatform.LOCAL_SAVE
        SharePanelReportHelper.reportSharePanelEvent(
            platFormType.type,
            shareContent
        )
        shareStateListener.onLoading(platFormType.type, true)
        shareStateListener.downloadResources(
            channel = platFormType.type,
            templateId = shareContent.shareParamsRequest?.templateId,
            shareItemInfos = shareItemInfos,
            needUpdateShareRequestMetadata = false,
            callback = object : ShareStateDownloadResourceCallback {
                override fun onDownloadResult(
                    successInfos: List<Pair<String, DownloadResult>>?,
                    failInfo: List<Pair<String, String>>?
                ) {
                    // Checked first, so a cancelled share gets neither onLoading(false) nor
                    // onResult.
                    if (shareStateListener.shareIsCancel(platFormType.type)) {
                        return
                    }
                    shareStateListener.onLoading(platFormType.type, false)
                    // Success needs one success entry per share item: 3 items and 3 successes
                    // succeed, while 3 items with 2 successes, or a null list counted as 0, fail.
                    if (shareItemInfos.size == (successInfos?.size ?: 0)) {
                        (weakActivity.get() as? LifecycleOwner)?.lifecycleScope?.launch(Dispatchers.Main) {
                            shareStateListener.onResult(
                                platFormType.type,
                                sharePlatformType,
                                true,
                                null
                            )
                        }
                    } else {
                        (weakActivity.get() as? LifecycleOwner)?.lifecycleScope?.launch(Dispatchers.Main) {
                            // Failure uses error code 6, with the second element of the first
                            // failure pair as the message, or null when failInfo is null or empty.
                            shareStateListener.onResult(
                                channel = platFormType.type,
                                sharePlatformType = sharePlatformType,
                                success = false,
                                errorReason = ShareFailReason(6, failInfo?.firstOrNull()?.second)
                            )
                        }
                    }
                }
            }
        )
    }
}
