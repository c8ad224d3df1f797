/*
 * Turns download lifecycle events into status reports and share-panel updates. onStart stores the
 * start time in the shared LongRef, so later statuses built by statusCallback can measure elapsed
 * time from it. Status reports run on the calling thread. Progress, failure and success handling
 * is launched on Main within the host's lifecycleScope, so host must be a LifecycleOwner or the
 * cast throws. The results reach callback as pairs keyed by the item's inspiration id.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.mimenix.download.IDownloadStatusListener
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class ShareDownloadStatusListener(
    private val startTime: Ref.LongRef,
    private val statusCallback: (status: String, extra: JSONObject?) -> Unit,
    private val channel: String,
    private val ability: ISharePanelAbility?,
    private val delegate: BaseRightOperationDelegate,
    private val callback: ShareStateDownloadResourceCallback,
    private val item: InspirationItem
) : IDownloadStatusListener {
    override fun onStart() {
        // Written before reporting "start" so every later status measures elapsed time from this
        // moment.
        startTime.element = System.currentTimeMillis()
        statusCallback("start", null)
        if (PerformanceManagerHelper.logEnabled) {
            StringBuilder().append("after douyin share download start, channel=")
                .append(channel).append(" shouldSyncFlag=")
                .append(ability?.isDownloading())
                .let { sb ->
                    BLog.d(BaseRightOperationDelegate.TAG, sb.toString())
                }
        }
    }

    override fun onProgress(progress: Int) {
        (delegate.host as LifecycleOwner).lifecycleScope
            .launch(Dispatchers.Main) {
                // Each progress event launches its own coroutine; nothing happens when ability is
                // null.
                ability?.updateProgress(progress)
            }
    }

    override fun onError(errorMsg: String) {
        // Reported immediately, before the Main-thread result delivery, which is skipped if the
        // host lifecycle is already destroyed.
        statusCallback("fail", null)
        (delegate.host as LifecycleOwner).lifecycleScope
            .launch(Dispatchers.Main) {
                handleDownloadFailed(callback, item)
            }
    }

    override fun onSuccess(path: String, extra: JSONObject) {
        statusCallback("success", null)
        if (PerformanceManagerHelper.logEnabled) {
            StringBuilder().append("after douyin share download success, channel=")
                .append(channel).append(" filePathEmpty=")
                .append(path.isNullOrEmpty())
                .let { sb ->
                    BLog.d(BaseRightOperationDelegate.TAG, sb.toString())
                }
        }
        (delegate.host as LifecycleOwner).lifecycleScope
            .launch(Dispatchers.Main) {
                handleDownloadSuccess(
                    callback, item, path, extra
                )
            }

    }
}

private fun handleDownloadFailed(callback: ShareStateDownloadResourceCallback, item: InspirationItem) {
    // Failure delivers a null result list plus one error pair; a null inspirationID becomes an
    // empty key.
    callback.onDownloadResult(null, listOf((item.inspirationID ?: "") to "下载失败"))
}

private fun handleDownloadSuccess(
    callback: ShareStateDownloadResourceCallback,
    item: InspirationItem,
    filePath: String?,
    metadata: JSONObject?
) {
    // Success delivers one result pair and no errors; metadata is passed as its string form,
    // staying null when metadata is null.
    callback.onDownloadResult(listOf((item.inspirationID ?: "") to DownloadResult(filePath, metadata?.toString())), null)
}
