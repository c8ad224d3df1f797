/*
 * Sorts each download result of a share. A success with a usable local path is appended to the
 * shared list as a path-to-result pair. Every other success and every failure is reported as a
 * FAILED share through UGShareManager, tagged with enterFrom.
 */
package com.bytedance.dreamina.ugimpl.share.manager

import android.content.Context
import com.bytedance.dreamina.report.business.reporter.share.ShareResultReporter
import com.bytedance.dreamina.ugapi.bean.PublishEffectItemInfo
import com.bytedance.dreamina.ugimpl.UGShareManager
import com.bytedance.dreamina.utils.download.core.DownloadCallback
import com.bytedance.dreamina.utils.download.core.DownloadException
import com.bytedance.dreamina.utils.download.core.DownloadResult
import com.bytedance.dreamina.utils.download.core.DownloadSource
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.Pair

internal class ShareDownloadCallback(
    private val map: LinkedHashMap<DownloadSource, PublishEffectItemInfo>,
    private val list: ArrayList<Pair<String, DownloadResult>>,
    private val enterFrom: ShareResultReporter.EnterFrom
) : DownloadCallback {

    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override suspend fun onResult(context: Context, result: DownloadResult) {
        if (PatchProxy.proxy(arrayOf<Any?>(context, result), this, changeQuickRedirect, false, 12991).isSupported) {
            return
        }
        when (result) {
            is DownloadResult.Success -> {
                val path = result.localPath()
                // A success whose localPath is null, empty or whitespace is not added to the list.
                // It is reported as FAILED with code 700036 instead.
                if (path.isNullOrBlank()) {
                    UGShareManager.reportShareResult(ShareChannelMediaProcessor.buildAwemeCallbackReporter(enterFrom, map[result.source]), ShareResultReporter.Result.FAILED, 700036)
                } else {
                    list.add(path to result)
                }
            }

            is DownloadResult.Failure -> {
                // Defaults to 700033. Only a DownloadException with code 6 switches it to 700035,
                // so any other error type, or any other code, keeps 700033.
                var code = 700033
                if (result.error is DownloadException && (result.error as DownloadException).code == 6) {
                    code = 700035
                }
                UGShareManager.reportShareResult(ShareChannelMediaProcessor.buildAwemeCallbackReporter(enterFrom, map[result.source]), ShareResultReporter.Result.FAILED, code)
            }
            else -> {}
        }
    }
}
