/*
 * Provides the shared base for share-panel channels that share media, while subclasses supply the
 * platform calls. share() and dispose() store the dialog, activity, content and listener in fields
 * that the later steps read. share() marks the panel visible in the dialog-scoped
 * DreaminaSharePanelViewModel and fetches the item so it can post whether sharing is allowed.
 * dispose() checks its input, lets performShareMedia prepare, and on onReady runs shareMedia,
 * which picks the owner or non-owner path. Both paths end in downloadAndShare, which resolves
 * sources, downloads and tags files, hands the paths to performShareImages, and reports every
 * outcome.
 */
package com.bytedance.dreamina.ugimpl.share.manager

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.bean.proxy.AigcDataProxy
import com.bytedance.dreamina.protocol.EffectItem
import com.bytedance.dreamina.protocol.EffectSharingInfo
import com.bytedance.dreamina.protocol._PackItemOptScene
import com.bytedance.dreamina.report.business.reporter.share.ShareResultReporter
import com.bytedance.dreamina.settings.ug.SharePanelChannelConfig
import com.bytedance.dreamina.share.bean.ShareIdInfo
import com.bytedance.dreamina.share.util.ShareManager
import com.bytedance.dreamina.ugapi.bean.IDownloadAndShareCallback
import com.bytedance.dreamina.ugapi.bean.PublishEffectItemInfo
import com.bytedance.dreamina.ugapi.bean.ShareAwemeCallbackReporter
import com.bytedance.dreamina.ugapi.bean.ShareChannel
import com.bytedance.dreamina.ugapi.bean.ShareFailReason
import com.bytedance.dreamina.ugapi.bean.ShareStateListener
import com.bytedance.dreamina.ugapi.bean.UgShareIdInfo
import com.bytedance.dreamina.ugimpl.RecordInfo
import com.bytedance.dreamina.ugimpl.UGShareManager
import com.bytedance.dreamina.ugimpl.ui.ShareContent
import com.bytedance.dreamina.ugimpl.utils.createLogTag
import com.bytedance.dreamina.ugimpl.viewmodel.DreaminaSharePanelViewModel
import com.bytedance.dreamina.ugimpl.viewmodel.ShareableInfoOriginData
import com.bytedance.dreamina.ugimpl.viewmodel.ShareableInfoStatus
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.bytedance.dreamina.ui.toast.SimpleTextToastDialog
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.utils.DownloadInfoHelper
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.bytedance.dreamina.utils.download.DreaminaDownloader
import com.bytedance.dreamina.utils.download.core.DownloadCallback
import com.bytedance.dreamina.utils.download.core.DownloadException
import com.bytedance.dreamina.utils.download.core.DownloadProcessor
import com.bytedance.dreamina.utils.download.core.DownloadSource
import com.bytedance.dreamina.utils.struct.Tuple4
import com.ralmedor.and.R
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class ShareChannelMediaProcessor : IShareChannelProcessor {
    val tag = createLogTag("ShareChannelMediaProcessor")
    var channelConfig: SharePanelChannelConfig? = null
    var activity: ComponentActivity? = null
        private set
    var dialog: AppCompatDialogFragment? = null
        private set
    var shareStateListener: ShareStateListener? = null
        private set
    var shareContent: ShareContent? = null
    /**
     * Counts fetches launched by requestIfOpenSomeoneElseSharePanel; it rises inside each launched
     * coroutine and is compared with shareContent.retryCount before each launch.
     */
    var requestCount = 0 // 请求次数
    /**
     * Obtained with ViewModelProvider(dialog), so it is scoped to the dialog and shared with the
     * panel UI. It is created in share(), or lazily by showLoading on the dispose path.
     */
    var sharePanelViewModel: DreaminaSharePanelViewModel? = null
    var toastDialog: SimpleTextToastDialog? = null

    abstract val shareChannel: ShareChannel
    abstract val enterFrom: ShareResultReporter.EnterFrom
    /**
     * Called by dispose only after its checks pass. The share flow goes on only when the subclass
     * invokes onReady, because that callback is what launches shareMedia.
     */
    abstract fun performShareMedia(
        activity: ComponentActivity,
        shareContent: ShareContent,
        onReady: () -> Unit
    )

    abstract fun performShareAweme(
        activity: ComponentActivity,
        imgPath: String,
        createTimeMS: Long,
        description: String,
        images: List<String>,
        templateId: String?,
        shareIdInfo: ShareIdInfo,
        extras: Bundle,
        callback: ShareManager.ShareCallback
    )

    /**
     * Called by downloadAndShare with local file paths in download order. Covers come only from
     * entries that have a coverUrl, so the two lists can differ in length.
     */
    abstract fun performShareImages(
        activity: ComponentActivity,
        images: List<String>,
        coverUrl: List<String>,
        templateId: String?,
        shareIdInfo: ShareIdInfo,
        extras: Bundle,
        shareCallback: ShareManager.ShareCallback
    )

    /**
     * The listener, content and dialog are stored before the activity check. A
     * non-ComponentActivity therefore still replaces them, but returns before anything else runs.
     */
    override fun share(
        dialog: AppCompatDialogFragment,
        activity: Activity,
        shareContent: ShareContent?,
        shareStateListener: ShareStateListener
    ) {
        this.shareStateListener = shareStateListener
        this.shareContent = shareContent
        this.dialog = dialog
        if (activity !is ComponentActivity) return
        this.activity = activity
        if (!dialog.isRemoving && !dialog.isDetached) {
            run {
                sharePanelViewModel = ViewModelProvider(dialog).get(
                    DreaminaSharePanelViewModel::class.java
                )
                // A true panelVisible means an earlier share call already started the item
                // request. Returning here keeps a second call from launching another fetch.
                val isWaiting = sharePanelViewModel?.panelVisible?.value == true
                if (isWaiting) {
                    BLog.d(tag, "wait for requesting item info")
                    return
                }
                // Set before the request starts, so any later share() on the same dialog-scoped
                // view model takes the early return above.
                sharePanelViewModel?.panelVisible?.value = true
                requestIfOpenSomeoneElseSharePanel()
            }
        } else {
            BLog.e(tag, "appCompatDialog is in excption appCompatDialog=$dialog")
        }
    }

    /**
     * Uses postValue, so it can be called from the IO coroutine in
     * requestIfOpenSomeoneElseSharePanel. It does nothing when the view model is null.
     * updateShareStatus(false) posts a status with null sharingInfo and null origin data.
     */
    fun updateShareStatus(isShareable: Boolean, templateId: String? = null, item: EffectItem? = null) {
        BLog.c(tag, "postValue ${sharePanelViewModel?.shareableInfoStatus} $isShareable")
        BLog.d(tag, "开始postValue！！ $this")
        sharePanelViewModel?.shareableInfoStatus?.let { liveData ->
            val sharingInfo: EffectSharingInfo? = item?.sharingInfo
            val originData = if (item != null && templateId?.isEmpty() != true) {
                ShareableInfoOriginData(listOf(templateId!!), listOf(item))
            } else {
                null
            }
            liveData.postValue(ShareableInfoStatus(isShareable, sharingInfo, originData))
        }
    }

    /**
     * Runs fetchEffectItem on Dispatchers.IO, so the listener callbacks also run on an IO thread.
     * onSuccess and onFailure return their receiver, so the caller gets the fetch Result
     * unchanged.
     */
    suspend fun fetchItemInfo(
        templateId: String,
        @_PackItemOptScene scene: Int,
        listener: FetchResultListener
    ): Result<EffectItem> = withContext(Dispatchers.IO) {
        listener.onFetchStart()
        UGShareManager.fetchEffectItem(templateId, scene)
            .onSuccess { listener.onFetchSuccess(templateId, it) }
            .onFailure { listener.onFetchFailed() }
    }

    /**
     * Unlike share(), this requires a live dialog and non-null shareParams.items. Otherwise it
     * reports code 10000 to the listener and never sets this.activity.
     */
    override fun dispose(
        dialog: AppCompatDialogFragment?,
        activity: Activity,
        shareContent: ShareContent,
        channelConfig: SharePanelChannelConfig,
        shareStateListener: ShareStateListener
    ) {
        this.dialog = dialog
        this.shareStateListener = shareStateListener
        this.shareContent = shareContent
        this.channelConfig = channelConfig
        run {
            if (shareContent.shareParams?.items == null || activity !is ComponentActivity || dialog == null || dialog.isDetached || dialog.isRemoving) {
                notifyShareFailed(
                    shareStateListener,
                    10000,
                    "share params items is empty or cur activity not support"
                )
                return
            }
            this.activity = activity
            // shareMedia runs in the dialog's lifecycle scope and starts only when the subclass
            // calls onReady.
            performShareMedia(activity, shareContent) {
                dialog.launchInLifecycle {
                    shareMedia(dialog, activity, shareContent)
                }
            }
        }
    }

    /**
     * Always reports failure with a null id and null final argument, wrapping the code and message
     * in a ShareFailReason.
     */
    fun notifyShareFailed(listener: ShareStateListener, errorCode: Int, message: String) {
        listener.onResult(
            shareChannel,
            null,
            false,
            ShareFailReason(errorCode, message),
            null
        )
    }

    /**
     * The toast shows message, while subErrorMessage goes to the listener and the report. The
     * listener is read from shareContent.shareStateListener, not from the shareStateListener
     * field.
     */
    fun showShareError(message: String, errorCode: Int, subErrorMessage: String) {
        activity?.let {
            SimpleTextToast.showText(it, message)
        }
        shareContent?.shareStateListener?.let {
            notifyShareFailed(it, errorCode, subErrorMessage)
        }
        reportShareResultError(errorCode, msg = subErrorMessage)
    }

    /**
     * Describes the report by the last publish item. For an image item, commonAttrId goes in the
     * second id slot and the first is "". For other items it is the reverse. For example, an image
     * with id "a" gives ("", "a").
     */
    fun reportShareResultError(code: Int?, subCode: Int? = null, msg: String?) {
        val shareAweme = shareContent?.shareParams?.toPublishEffectItems()?.lastOrNull()
        val isImage = shareAweme?.isImage == true
        ShareResultReporter(
            enterFrom.value,
            if (isImage) "" else shareAweme?.commonAttrId,
            if (isImage) shareAweme?.commonAttrId else "",
            shareAweme?.templateId,
            ShareResultReporter.Result.FAILED.value,
            code,
            subCode,
            msg
        ).report()
    }

    /**
     * Switches to Main because loadingVisible is written through .value. It writes only when the
     * flag is currently true.
     */
    suspend fun hiddenLoading() {
        withContext(Dispatchers.Main) {
            if (sharePanelViewModel?.loadingVisible?.value == true) {
                sharePanelViewModel?.loadingVisible?.value = false
            }
        }
    }

    /**
     * Creates the view model when share() was never called, as on the dispose path.
     */
    suspend fun showLoading(appCompatDialog: AppCompatDialogFragment, activity: ComponentActivity) {
        withContext(Dispatchers.Main) {
            if (sharePanelViewModel == null) {
                sharePanelViewModel = ViewModelProvider(appCompatDialog).get(
                    DreaminaSharePanelViewModel::class.java
                )
            }
            // Returns without change if loadingVisible is null. It treats a destroyed activity or
            // a removing dialog like "already shown", so the flag is not set for a panel that is
            // going away.
            val loadingVisible = (sharePanelViewModel?.loadingVisible ?: return@withContext).value == true
                    || activity.isDestroyed
                    || appCompatDialog.isRemoving
            if (!loadingVisible) {
                sharePanelViewModel?.loadingVisible?.value = true
            }
        }
    }

    /**
     * Reports cancellation with code 10001 to the stored listener and to ShareResultReporter, then
     * dismisses the panel.
     */
    fun cancelShare() {
        shareStateListener?.onResult(
            shareChannel, null, false,
            ShareFailReason(10001, "cancel"), null
        )
        reportShareResultError(10001, msg = "cancel")
        dialog?.dismiss()
    }

    /**
     * Builds the same id split as reportShareResultError, from the last publish item, but with the
     * SUCCESS result and no error fields.
     */
    fun reportShareSuccess() {
        val item = shareContent?.shareParams?.toPublishEffectItems()?.lastOrNull()
        val isImage = item?.isImage == true
        ShareResultReporter(
            enterFrom.value,
            if (isImage) "" else item?.commonAttrId,
            if (isImage) item?.commonAttrId else "",
            item?.templateId,
            ShareResultReporter.Result.SUCCESS.value
        ).report()
    }

    fun requestIfOpenSomeoneElseSharePanel() {
        // Content marked isNotAllowShare posts no status at all, so shareableInfoStatus keeps its
        // previous value.
        if (shareContent?.shareParams?.isNotAllowShare == true) return
        if (dialog != null && dialog?.isRemoving != true && dialog?.isDetached != true) {
            // The limit applies only when retryCount is set. With retryCount 2, requests run while
            // requestCount is 0, 1 or 2. At 3 the call only logs and returns.
            if (shareContent?.retryCount != null) {
                if (requestCount > shareContent?.retryCount!!) {
                    BLog.e(
                        tag,
                        "fetchItemInfo request limit! currentRequestCount=$requestCount, shareContent?.retryCount=${shareContent?.retryCount}"
                    )
                    return
                }
            }
            // The count rises inside the IO coroutine, not before launch. updateShareStatus
            // therefore also runs from IO, which its postValue allows.
            dialog?.lifecycleScope?.launch(Dispatchers.IO) {
                requestCount++
                val templateId = shareContent?.shareParams?.toPublishEffectItems()?.lastOrNull()?.templateId
                // Without a template id there is nothing to fetch, so the item is marked not
                // shareable at once.
                if (templateId.isNullOrBlank()) {
                    updateShareStatus(false)
                    return@launch
                }
                fetchItemInfo(templateId, 0, object : FetchResultListener {
                    override fun onFetchStart() {}

                    override fun onFetchFailed() {
                        updateShareStatus(false)
                    }

                    override fun onFetchSuccess(templateId: String, item: EffectItem) {
                        updateShareStatus(true, templateId, item)
                    }
                })
            }
            return
        }
        BLog.e(tag, "appCompatDialog is in excption appCompatDialog=$dialog")
    }

    /**
     * The guard checks the stored dialog field rather than the fragment argument. No callback is
     * passed, so a failed download leaves the panel open.
     */
    private fun shareSomeBodyElseMedia(
        fragment: AppCompatDialogFragment,
        activity: ComponentActivity,
        content: ShareContent
    ) {
        if (dialog != null && dialog?.isDetached != true && dialog?.isRemoving != true) {
            fragment.launchInLifecycle {
                showLoading(fragment, activity)
                val items = content.shareParams?.toPublishEffectItems() ?: emptyList()
                downloadAndShare(fragment, activity, items, enterFrom, content)
            }
        }
    }

    /**
     * Owner share: runs in the caller's coroutine and dismisses the panel when download or share
     * fails.
     */
    suspend fun shareMySelfMedia(
        fragment: AppCompatDialogFragment,
        activity: ComponentActivity,
        content: ShareContent
    ) {
        BLog.b(tag, "主态分享")
        showLoading(fragment, activity)
        val items = content.shareParams?.toPublishEffectItems() ?: emptyList()
        downloadAndShare(
            fragment, activity, items, enterFrom, content,
            callback = object : IDownloadAndShareCallback {
                override fun onFailed() {
                    dialog?.dismiss()
                }
            }
        )
    }

    suspend fun shareMedia(
        fragment: AppCompatDialogFragment,
        activity: ComponentActivity,
        content: ShareContent
    ) {
        // isMasterShare chooses between the owner path and the non-owner path. The non-owner path
        // launches its own coroutine and returns at once.
        if (content.isMasterShare()) {
            shareMySelfMedia(fragment, activity, content)
        } else {
            shareSomeBodyElseMedia(fragment, activity, content)
        }
    }

    /**
     * Works in three stages of one Result chain. Any exception while resolving sources, fetching
     * share ids or downloading skips to onFailure. downloadInfoMap lets a caller reuse download
     * info it already has.
     */
    suspend fun downloadAndShare(
        fragment: AppCompatDialogFragment,
        activity: ComponentActivity,
        items: List<PublishEffectItemInfo>,
        from: ShareResultReporter.EnterFrom,
        content: ShareContent,
        downloadInfoMap: Map<String, DownloadInfoHelper.Data>? = null,
        callback: IDownloadAndShareCallback? = null
    ) {
        runCatching {
            // Reuse the given download info, otherwise query it by item id
            val dataMap = downloadInfoMap
                ?: DownloadInfoHelper.fetchDownloadInfo(items.map { it.commonAttrId }, 2)
            // LinkedHashMap keeps sources in item order. Items without download data are skipped.
            // Two items with the same download source leave only the later one.
            val infoMap = LinkedHashMap<DownloadSource, PublishEffectItemInfo>()
            for (item in items) {
                val data = dataMap[item.commonAttrId] ?: continue
                // A missing cover is filled from the fetched download data, and the item is copied
                // rather than changed.
                val info = if (item.coverUrl.isNullOrEmpty()) item.copy(coverUrl = data.coverUrl) else item
                infoMap[data.downloadSource] = info
            }
            infoMap
        }.mapCatching { infoMap ->
            val templateId = items.firstOrNull { !it.templateId.isNullOrBlank() }?.templateId
            val shareIdInfo: UgShareIdInfo? =
                UGShareManager.fetchShareIdInfo(items.map { it.commonAttrId }, templateId)
            val recordInfoMap = HashMap<String, RecordInfo>()
            for (item in items) {
                val recordId = item.recordId
                // Record info is collected only for non-blank record ids whose AIGC data is found.
                // attachShareInfo gets it for each file.
                if (!recordId.isBlank()) {
                    AigcDataProxy.get(recordId)?.aigcData?.let { data ->
                        recordInfoMap[recordId] = RecordInfo(data.task?.taskId, data.task?.submitId)
                    }
                }
            }
            // Filled by the download callback and read right after download(activity) returns to
            // decide what to share.
            val shareResults = ArrayList<Pair<DownloadSource, String>>()
            DreaminaDownloader.Builder()
                .setSources(infoMap.keys.toList())
                .setProcessor(object : DownloadProcessor {
                    // Returns the path that attachShareInfo produces. A source that is not in the
                    // map keeps the original downloaded path.
                    override suspend fun process(source: DownloadSource, filePath: String): String {
                        val info = infoMap[source] ?: return filePath
                        return UGShareManager.attachShareInfo(filePath, info, shareIdInfo, recordInfoMap)
                    }
                })
                .setCallback(object : DownloadCallback {
                    override fun onSuccess(source: DownloadSource, filePath: String) {
                        if (infoMap.containsKey(source)) {
                            shareResults.add(source to filePath)
                        }
                    }

                    // A failure on one source is reported on its own and does not stop the others.
                    // Only sources that succeed reach shareResults.
                    override fun onFailed(source: DownloadSource, error: Throwable) {
                        UGShareManager.reportShareResult(
                            buildAwemeCallbackReporter(from, infoMap[source]),
                            ShareResultReporter.Result.FAILED, null
                        )
                    }
                })
                .download(activity)
            // Bundles the values onSuccess needs so they can be destructured there.
            Tuple4(infoMap, templateId, shareIdInfo, shareResults)
        }.onSuccess { (infoMap, templateId, shareIdInfo, shareResults) ->
            val lastResult = shareResults.lastOrNull()
            // Every source failed or none resolved, so a share_failed toast is shown. Loading is
            // hidden and the callback is notified after the toast.
            if (lastResult == null) {
                UGShareManager.showToast(activity, ToastStatus.ERROR, R.string.share_failed) {
                    hiddenLoading()
                    callback?.onFailed()
                }
            } else {
                fragment.launchInLifecycle {
                    hiddenLoading()
                    val lastInfo = infoMap[lastResult.first]
                    // Maps the share result: success reports code 0 and notifies the listener,
                    // error reports result.code and shows a toast, and cancel goes to cancelShare.
                    val shareCallback = ShareManager.ShareCallback { _, result, _, _ ->
                        when (result) {
                            is ShareManager.Result.Success -> {
                                UGShareManager.reportShareResult(
                                    buildAwemeCallbackReporter(from, lastInfo),
                                    ShareResultReporter.Result.SUCCESS, 0
                                )
                                // The share id falls back to "" when shareParams has no id, so the
                                // success path always passes a non-null id.
                                shareStateListener?.onResult(
                                    shareChannel,
                                    content.shareParams?.id ?: "",
                                    true,
                                    null,
                                    null
                                )
                            }
                            is ShareManager.Result.Error -> {
                                UGShareManager.reportShareResult(
                                    buildAwemeCallbackReporter(from, lastInfo),
                                    ShareResultReporter.Result.FAILED, result.code
                                )
                                showShareError(
                                    activity.getString(R.string.share_failed),
                                    result.code, result.error?.message ?: ""
                                )
                            }
                            ShareManager.Result.Cancel -> {
                                cancelShare()
                            }
                        }
                    }
                    // Share ids from the earlier fetch are wrapped in ShareIdInfo, and may be null
                    // if that fetch gave nothing.
                    performShareImages(
                        activity,
                        shareResults.map { it.second },
                        shareResults.mapNotNull { infoMap[it.first]?.coverUrl },
                        templateId,
                        ShareIdInfo(shareIdInfo?.shareId),
                        Bundle(),
                        shareCallback
                    )
                }
            }
        }.onFailure { e ->
            if ((e as? DownloadException)?.code == 1) {
                UGShareManager.reportShareResult(
                    buildAwemeCallbackReporter(from, items.lastOrNull()),
                    ShareResultReporter.Result.FAILED, 700032
                )
                UGShareManager.showToast(activity, ToastStatus.ERROR, R.string.download_failed) {
                    hiddenLoading()
                    callback?.onFailed()
                }
            } else {
                UGShareManager.reportShareResult(
                    buildAwemeCallbackReporter(from, items.lastOrNull()),
                    ShareResultReporter.Result.FAILED, 700034
                )
                UGShareManager.showToast(activity, ToastStatus.ERROR, R.string.share_failed) {
                    hiddenLoading()
                    callback?.onFailed()
                }
            }
        }
    }

    /**
     * fetchItemInfo calls these from Dispatchers.IO: onFetchStart first, then exactly one of the
     * other two.
     */
    interface FetchResultListener {
        fun onFetchStart()
        fun onFetchFailed()
        fun onFetchSuccess(templateId: String, item: EffectItem)
    }

    companion object {

        /**
         * Uses the same id split as the report methods. A null item gives (null, "", null),
         * because isImage is then false.
         */
        @JvmStatic
        fun buildAwemeCallbackReporter(
            enterFrom: ShareResultReporter.EnterFrom,
            item: PublishEffectItemInfo?
        ): ShareAwemeCallbackReporter {
            val isImage = item?.isImage == true
            return ShareAwemeCallbackReporter(
                enterFrom.value,
                if (isImage) "" else item?.commonAttrId,
                if (isImage) item?.commonAttrId else "",
                item?.templateId
            )
        }
    }

}
