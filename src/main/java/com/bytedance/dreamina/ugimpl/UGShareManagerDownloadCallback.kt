/*
 * Collects the outcomes of effect downloads for sharing. Failures and empty paths are reported at
 * once through UGShareManager, using the effect info found by download source. Successful paths
 * are appended, paired with their result, to the results list the caller passes in. The map and
 * the list are owned by the caller and are read or filled by each callback.
 */
package com.bytedance.dreamina.ugimpl

import android.content.Context
import com.bytedance.dreamina.report.business.reporter.share.ShareResultReporter
import com.bytedance.dreamina.ugapi.bean.PublishEffectItemInfo
import com.bytedance.dreamina.utils.download.core.DownloadCallback
import com.bytedance.dreamina.utils.download.core.DownloadException
import com.bytedance.dreamina.utils.download.core.DownloadResult
import com.bytedance.dreamina.utils.download.core.DownloadSource
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class UGShareManagerDownloadCallback(
    private val effectInfoMap: LinkedHashMap<DownloadSource, PublishEffectItemInfo?>,
    private val results: ArrayList<Pair<String, DownloadResult>>,
    private val enterFrom: ShareResultReporter.EnterFrom
) : DownloadCallback {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override suspend fun onResult(context: Context, result: DownloadResult) {
        PatchProxy.proxy(arrayOf(context, result), this, changeQuickRedirect, false, 12620).run {
            if (isSupported) return
        }
        when (result) {
            is DownloadResult.Failure -> {
                // A DownloadException with code 6 maps to 700035, and any other error, including
                // one that is not a DownloadException, maps to 700033.
                val errorCode = if ((result.error as? DownloadException)?.code == 6) 700035 else 700033
                UGShareManager.reportShareResult(
                    UGShareManager.createEffectReporter(
                        enterFrom, effectInfoMap[result.source]
                    ), ShareResultReporter.Result.FAILED, errorCode
                )
            }

            is DownloadResult.Success -> {
                // awaitPath suspends until the path is ready. A null or blank path is reported as
                // failure 700036 and not added to results.
                val path = result.awaitPath()
                if (path.isNullOrBlank()) {
                    UGShareManager.reportShareResult(
                        UGShareManager.createEffectReporter(
                            enterFrom, effectInfoMap[result.source]
                        ), ShareResultReporter.Result.FAILED, 700036
                    )
                } else {
                    results.add(path.let { Pair(it, result) })
                }
            }

            else -> {}
        }
    }
}
