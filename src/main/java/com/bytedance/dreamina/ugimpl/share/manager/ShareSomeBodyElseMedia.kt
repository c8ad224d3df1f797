/*
 * Shares media owned by another user. It shows loading, then watches the view model's
 * shareable-info status. Once a status arrives that is not retrying, it either reports a share
 * error or builds a resource-id map and hands it to downloadAndShare. Status 2 and status 1 each
 * end in their own error, and missing info, resource ids or effect items end in a generic error.
 * The download callback forwards the result to the sheet share listener the same way
 * ShareMySelfMediaCallback does.
 */
package com.bytedance.dreamina.ugimpl.share.manager

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDialogFragment

import com.bytedance.dreamina.ugapi.bean.IDownloadAndShareCallback
import com.bytedance.dreamina.ugapi.bean.ShareFailReason
import com.bytedance.dreamina.ugimpl.ui.ShareContent
import com.bytedance.dreamina.utils.DownloadInfoHelper
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.mimenix.log.BLog

suspend fun ShareChannelMediaProcessor.shareSomeBodyElseMedia(
    fragment: AppCompatDialogFragment,
    activity: ComponentActivity,
    shareContent: ShareContent
){
    showLoading(fragment, activity)
    BLog.b(tag, "客态分享 $shareChannel")
    // dialog must be non-null here, and observation follows its view lifecycle, so every later
    // status emission runs this block again.
    sharePanelViewModel?.shareableInfoStatus?.observe(dialog!!.viewLifecycleOwner) {
        BLog.b(tag, "shareableInfo observe shareStatus = $it")
        // Emissions that are still retrying are skipped, so loading stays visible until a final
        // status arrives.
        if (it.requestRetrying) {
            BLog.d(tag, "等待接口返回！")
            return@observe
        }
        fragment.launchInLifecycle {
            when {
                // 2: sharing has been disabled by the author
                it.shareInfo?.shareStatus == 2 -> {
                    hideLoading()
                    showShareError("作者已关闭转发功能", 700037, "not allow share")
                }

                // 1: share resources are still being prepared
                it.shareInfo?.shareStatus == 1 -> {
                    hideLoading()
                    showShareError("分享资源马不停蹄准备中，请稍后再来~", 700038, "download res not readly")
                }

                // Downloading needs both resource ids and effect items; if either list is null or
                // empty, control falls through to the generic error.
                it.shareInfo != null && !it.origin?.resIds.isNullOrEmpty() && !it.origin?.effectItems.isNullOrEmpty() -> {
                    val publishEffects = shareContent.shareParams?.toPublishEffectItems() ?: emptyList()
                    // Keys come from origin.resIds, each starting with a null value before
                    // parseData runs.
                    val resIds = HashMap<String, Any?>()
                    for (resId in it.origin!!.resIds) {
                        resIds[resId] = null
                    }
                    // fills the map with the download info of the effect items
                    DownloadInfoHelper.parseData(it.origin.effectItems, resIds)
                    // Unlike the error branches, this path does not call hideLoading.
                    downloadAndShare(
                        fragment,
                        activity,
                        publishEffects,
                        enterFrom = enterFrom,
                        shareContent,
                        resIds,
                        object : IDownloadAndShareCallback {
                            override fun onResult(
                                result: Boolean,
                                failData: ShareFailReason?
                            ) {
                                sheetShareListener?.onResult(
                                    channel = shareChannel,
                                    shareType = null,
                                    result,
                                    if (result) null else failData
                                )
                            }
                        }
                    )
                }

                else -> {
                    hideLoading()
                    showShareError("分享失败，请稍后重试", 700034, "query download res error")
                }
            }
        }
    }
}
