/*
 * Turns download events from ProducerDownloadManager into UI feedback for the share and save flow.
 * build captures its arguments in an anonymous DownloadStatusListener, which passes progress,
 * error and success events through runOnUiThread to private notify helpers. Progress goes to a
 * caller-supplied handler or, without one, to the share panel. Failure and success first consult
 * the optional interceptor. They then show a bubble anchored to the view from popAttachView and
 * report the result to the share callback, keyed by the first share item's id. On success the
 * listener may also close the helper after an export dialog.
 */
package com.bytedance.ralmedor.delegate

import android.view.View
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.ProducerDownloadManager
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ui.ProducerImageSavePopupWindowHelper
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.dreamina.businessapi.BusinessApi
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ug.common.utils.runOnUiThread
import org.json.JSONObject

/**
 * popAttachView is invoked each time a bubble is shown, so the anchor view is looked up at that
 * moment rather than when the factory is created.
 */
class ProducerDownloadStatusListenerFactory(
    private val popAttachView: () -> View
) {
    /**
     * Resolved through Broker on first access and then reused for every listener this factory
     * builds.
     */
    val businessApi: BusinessApi by lazy {
        Broker.b.a().a(BusinessApi::class.java).e() as BusinessApi
    }

    /**
     * The returned listener captures each argument. helper, callback, shareItems,
     * sharePanelAbility, progressHandler and interceptor may be null, and a null one just skips
     * its part of the handling.
     */
    fun build(
        shareChannel: String,
        producer: ProducerImageInfo,
        imagePreviewUrl: String,
        helper: ProducerImageSavePopupWindowHelper?,
        callback: ShareStateDownloadResourceCallback?,
        shareItems: List<ShareItemInfo>?,
        sharePanelAbility: ISharePanelAbility?,
        progressHandler: ((Int) -> Unit)?,
        interceptor: ((Boolean) -> Boolean)?,
        dismissOnSuccess: Boolean
    ): ProducerDownloadManager.DownloadStatusListener {
        return object : ProducerDownloadManager.DownloadStatusListener {
            override fun onStart() {
                // Start is only logged, and only when splashOptEnabled is set; nothing else reacts
                // to it.
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.debug(
                        "ProducerDownloadStatusListener",
                        "after douyin share download start, channel=$shareChannel shouldSyncFlag=${sharePanelAbility?.isDownloading()}"
                    )
                }
            }

            override fun onProgress(progress: Int) {
                runOnUiThread {
                    notifyProgress(progressHandler, progress, sharePanelAbility)
                }
            }

            /**
             * The error message is not used, so every failure is handled the same way.
             */
            override fun onError(errorMessage: String) {
                runOnUiThread {
                    notifyFailure(interceptor, helper, imagePreviewUrl, callback, shareItems)
                }
            }

            override fun onSuccess(path: String, jsonObject: JSONObject) {
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.debug(
                        "ProducerDownloadStatusListener",
                        "after douyin share download success, channel=$shareChannel filePathEmpty=${path.isNullOrEmpty()}"
                    )
                }
                runOnUiThread {
                    notifySuccess(
                        interceptor,
                        helper,
                        callback,
                        shareItems,
                        path,
                        jsonObject,
                        dismissOnSuccess,
                        shareChannel,
                        imagePreviewUrl,
                        producer
                    )
                }
            }

            /**
             * A supplied progressHandler takes precedence: when it exists, the share panel
             * receives no progress updates.
             */
            private fun notifyProgress(
                progressHandler: ((Int) -> Unit)?,
                progress: Int,
                sharePanelAbility: ISharePanelAbility?
            ) {
                if (progressHandler != null) {
                    progressHandler(progress)
                } else {
                    sharePanelAbility?.updateProgress(progress)
                }
            }

            private fun notifyFailure(
                interceptor: ((Boolean) -> Boolean)?,
                helper: ProducerImageSavePopupWindowHelper?,
                imagePreviewUrl: String,
                callback: ShareStateDownloadResourceCallback?,
                shareItems: List<ShareItemInfo>?
            ) {
                // The interceptor returns false to skip the default handling
                interceptor?.let {
                    val continueFlow = it.invoke(false)
                    if (!continueFlow) return
                }

                // The bubble uses an x offset of 0 and a y offset of 14 dp converted to whole
                // pixels.
                helper?.showImageFailBubble(
                    popAttachView(),
                    imagePreviewUrl,
                    0,
                    DisplayUtils.dpToPxRounded(14)
                )
                // With shareItems null or empty, the id falls back to an empty string, so the
                // callback still gets exactly one pair.
                val id = shareItems?.firstOrNull()?.id.orEmpty()
                // Failure is reported with a null success list and a single id-to-message pair.
                callback?.onDownloadResult(null, listOf(id to "下载失败"))
            }

            private fun notifySuccess(
                interceptor: ((Boolean) -> Boolean)?,
                helper: ProducerImageSavePopupWindowHelper?,
                callback: ShareStateDownloadResourceCallback?,
                shareItems: List<ShareItemInfo>?,
                path: String?,
                jsonObject: JSONObject?,
                dismissOnSuccess: Boolean,
                shareChannel: String,
                imagePreviewUrl: String,
                producer: ProducerImageInfo
            ) {
                // The interceptor returns false to skip the default handling
                interceptor?.let {
                    val continueFlow = it.invoke(true)
                    if (!continueFlow) return
                }

                // Prefers the producer thumbnail and falls back to imagePreviewUrl whenever
                // nonEmptyOrNull yields null for thumbUrl.
                helper?.showImageSuccessBubble(
                    popAttachView(),
                    producer.thumbUrl.nonEmptyOrNull() ?: imagePreviewUrl,
                    0,
                    DisplayUtils.dpToPxRounded(14)
                )

                val id = shareItems?.firstOrNull()?.id.orEmpty()
                // jsonObject is nullable here, and Kotlin's toString on a null reference yields
                // the text "null", so the result always carries a string.
                callback?.onDownloadResult(
                    listOf(id to DownloadResult(path, jsonObject.toString())),
                    null
                )

                // The helper is dismissed only when dismissOnSuccess is true and the channel
                // matches the local-save platform type; on other channels it stays open.
                if (dismissOnSuccess && shareChannel == SharePlatform.LOCAL_SAVE.type) {
                    // helper is dismissed from inside the lambda handed to
                    // showExportCompleteDialogIfNeeded, so whether and when that happens depends
                    // on that call.
                    businessApi.showExportCompleteDialogIfNeeded({
                        helper?.dismissImmediately()
                    })
                }
            }
        }
    }
}
