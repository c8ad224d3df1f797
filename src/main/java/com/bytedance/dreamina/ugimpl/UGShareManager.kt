/*
 * Runs the share flows for generated works as one shared object. For a story, a share id is
 * fetched and ShareManager is handed the story. For effect items, the files are first downloaded
 * with metadata written into each one, then ShareManager is handed the files. Entry goes through
 * downloadAndShareToDouyin. It passes the frequency-gated notice tips, then copyAndShare or
 * downloadAndShare, then getShareId. The share call's results come back through
 * getShareAwemeCallback and are delivered by runCallback on the main thread. Shared state is the
 * single loading toast in currentToastDialog and the shareLink stored by setShareLink, which every
 * share call reads. The object also shows the publish-time toast and opens share panels.
 */
package com.bytedance.dreamina.ugimpl

import android.app.Activity
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import com.bytedance.dreamina.bean.proxy.AigcDataProxy
import com.bytedance.dreamina.report.business.reporter.share.ShareDyToastReporter
import com.bytedance.dreamina.report.business.reporter.share.ShareResultReporter
import com.bytedance.dreamina.report.business.util.MetadataHelper
import com.bytedance.dreamina.settings.ug.FrequencyConfig
import com.bytedance.dreamina.settings.ug.ShareToAwemeNoticePopup
import com.bytedance.dreamina.settings.ug.ShareToAwemeToastWhenPublish
import com.bytedance.dreamina.settings.ug.UGShareConfig
import com.bytedance.dreamina.share.util.ShareManager
import com.bytedance.dreamina.ugapi.bean.IDownloadAndShareCallback
import com.bytedance.dreamina.ugapi.bean.OpenSharePanelRequest
import com.bytedance.dreamina.ugapi.bean.PublishEffectItemInfo
import com.bytedance.dreamina.ugapi.bean.PublishStoryInfo
import com.bytedance.dreamina.ugapi.bean.ShareAwemeCallbackReporter
import com.bytedance.dreamina.ugapi.bean.ShareFailReason
import com.bytedance.dreamina.ugapi.bean.ShareRequest
import com.bytedance.dreamina.ugapi.bean.ShareScene
import com.bytedance.dreamina.ugapi.bean.ShareStateListener
import com.bytedance.dreamina.ugapi.bean.UgShareIdInfo
import com.bytedance.dreamina.ugapi.spi.IDebugService
import com.bytedance.dreamina.ugimpl.net.UGTaskApiService
import com.bytedance.dreamina.ugimpl.ui.PersonaSharePanelDialog
import com.bytedance.dreamina.ugimpl.ui.ShareAwemeNoticeTipsDialog
import com.bytedance.dreamina.ugimpl.ui.ShareAwemeNoticeTipsDialogCallback
import com.bytedance.dreamina.ugimpl.ui.ShareContent
import com.bytedance.dreamina.ugimpl.ui.SharePanelDialog
import com.bytedance.dreamina.ugimpl.ui.SharePanelLandscapeDialog
import com.bytedance.dreamina.ugimpl.utils.ShareUtil
import com.bytedance.dreamina.ugimpl.utils.canShow
import com.bytedance.dreamina.ugimpl.utils.createLogTag
import com.bytedance.dreamina.ugimpl.utils.recordShow
import com.bytedance.dreamina.ui.toast.ComplexStatusToastDialog
import com.bytedance.dreamina.ui.toast.SimpleActionToastDialog
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.ui.toast.core.LaunchMode
import com.bytedance.dreamina.ui.toast.core.setCancelable
import com.bytedance.dreamina.ui.toast.core.setContent
import com.bytedance.dreamina.ui.toast.core.setCoverRadius
import com.bytedance.dreamina.ui.toast.core.setCoverUrl
import com.bytedance.dreamina.ui.toast.core.setDuration
import com.bytedance.dreamina.ui.toast.core.setLaunchMode
import com.bytedance.dreamina.ui.toast.core.setOperationAction
import com.bytedance.dreamina.ui.toast.core.setOperationText
import com.bytedance.dreamina.ui.toast.core.setStatus
import com.bytedance.dreamina.ui.utils.FragmentUtils
import com.bytedance.dreamina.ui.widget.CenterImageSpan
import com.bytedance.dreamina.utils.DownloadInfoHelper
import com.bytedance.dreamina.utils.coroutine.safeLaunch
import com.bytedance.dreamina.utils.download.DreaminaDownloader
import com.bytedance.dreamina.utils.download.core.DownloadCallback
import com.bytedance.dreamina.utils.download.core.DownloadException
import com.bytedance.dreamina.utils.download.core.DownloadProcessor
import com.bytedance.dreamina.utils.network.DreaminaRequester
import com.bytedance.dreamina.utils.struct.Tuple4
import com.ralmedor.and.R
import com.google.gson.JsonObject
import com.mimenix.core.context.SPIService
import com.mimenix.core.ext.toIntSafely
import com.mimenix.core.ext.toJson
import com.mimenix.core.net.Response
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.core.utils.toTraceString
import com.mimenix.log.BLog
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object UGShareManager {
    @JvmField
    val logTag = createLogTag("UGShareManager")
    /**
     * Passed to every ShareManager share call as it stands at that moment. It starts empty until
     * setShareLink stores a value, so a link must be set before sharing if the share needs one.
     */
    @JvmField
    var shareLink: String = ""
    /**
     * Nothing in this object reads or writes the map directly. getShareManagerMap hands out the
     * live map itself, so callers change it in place.
     */
    private val shareManagerMap = HashMap<String, ShareManager>()
    /**
     * Holds at most one loading toast. showLoading dismisses any previous toast before storing a
     * new one, and hiddenLoading dismisses it and clears the field.
     */
    @JvmField
    var currentToastDialog: SimpleActionToastDialog? = null
    fun getShareManagerMap() = shareManagerMap
    /**
     * Builds a ShareResultReporter from the reporter's ids, the result value and the status, and
     * sends it at once. The select-count fields default to null.
     */
    fun reportShareResult(reporter: ShareAwemeCallbackReporter, result: ShareResultReporter.Result, status: Int?, maxSelectCount: Int? = null, selectCount: String? = null) {
        ShareResultReporter(reporter.enterFrom, reporter.videoId, reporter.pictureId, reporter.templateId, result.value, status, maxSelectCount, selectCount).report()
    }

    @JvmStatic
    private fun createEffectReporter(
        enterFrom: ShareResultReporter.EnterFrom,
        effectItem: PublishEffectItemInfo?
    ): ShareAwemeCallbackReporter {
        // Image items put commonAttrId in pictureId and leave videoId empty; other items do the
        // reverse. With a null item, isImage is false, so videoId becomes null and pictureId
        // becomes "".
        val isImage = effectItem?.isImage() == true
        return ShareAwemeCallbackReporter(
            enterFrom = enterFrom.value,
            videoId = if (isImage) "" else effectItem?.commonAttrId,
            pictureId = if (isImage) effectItem?.commonAttrId else "",
            templateId = effectItem?.templateId
        )
    }

    @JvmStatic
    private fun createStoryReporter(storyInfo: PublishStoryInfo): ShareAwemeCallbackReporter {
        // Story shares always report PUBLISH_TO_SHARE as the entry and carry commonAttrId as the
        // video id.
        return ShareAwemeCallbackReporter(
            enterFrom = ShareResultReporter.EnterFrom.PUBLISH_TO_SHARE.value,
            videoId = storyInfo.commonAttrId,
            templateId = storyInfo.templateId
        )
    }

    /**
     * Adapts ShareManager results to an IDownloadAndShareCallback. Only failure is reported here,
     * with the ShareManager code as the status. Both paths hop onto the activity's scope, and
     * runCallback then switches to Main. The fail reason handed on is always null.
     */
    fun getShareAwemeCallback(
        componentActivity: ComponentActivity,
        reporter: ShareAwemeCallbackReporter,
        callback: IDownloadAndShareCallback? = null
    ): ShareManager.ShareCallback {
        return object : ShareManager.ShareCallback {
            override fun onSuccess() {
                componentActivity.safeLaunch {
                    runCallback(callback, true, null)
                }
            }

            override fun onFail(code: Int, message: String?) {
                reportShareResult(reporter, ShareResultReporter.Result.FAILED, code)
                componentActivity.safeLaunch {
                    runCallback(callback, false, null)
                }
            }
        }
    }

    private suspend fun showLoading(componentActivity: ComponentActivity) {
        // Switches to Main because the toast is a UI object. Dismissing first keeps a second
        // loading toast from stacking over one that is never cleared.
        withContext(Dispatchers.Main) {
            currentToastDialog?.dismiss()
            currentToastDialog = SimpleActionToastDialog.showLoading(componentActivity)
        }
    }

    private suspend fun hiddenLoading(componentActivity: ComponentActivity) {
        // Runs on the activity's lifecycle scope; does not wait for the dismissal.
        componentActivity.safeLaunch {
            currentToastDialog?.dismiss()
            currentToastDialog = null
        }
    }

    /**
     * Builds and shows the publish-time toast that offers sharing. It returns silently, recording
     * no show, when the data it needs is absent: storyInfo for the story entry, or a first effect
     * item otherwise.
     */
    private fun showToast(
        componentActivity: ComponentActivity,
        effectItems: List<PublishEffectItemInfo>?,
        storyInfo: PublishStoryInfo?,
        enterFrom: String,
        frequencyConfig: FrequencyConfig,
        dismissCallback: (() -> Unit)?
    ) {
        // The same literal selects the story type in toShareType, so the two must stay equal.
        val isStory = enterFrom == "publish_enter_from_story"
        if (isStory && storyInfo == null) {
            return
        } else if (!isStory && effectItems?.firstOrNull() == null) {
            return
        }
        // The two leading spaces reserve room: index 0 is covered by the icon span set below, and
        // the second space separates the icon from the text.
        val spannableString = SpannableString("  ${componentActivity.getString(R.string.gmh)}")
        val drawableResource = R.drawable.nn
        val toastIcon: Drawable? = ContextCompat.getDrawable(componentActivity, drawableResource)
        toastIcon?.let {
            // Bounds the icon to a 20dp square. If the drawable cannot be loaded, the text shows
            // without an icon.
            val iconSize = DisplayUtils.dp2px(20)
            it.setBounds(0, 0, iconSize, iconSize)
            spannableString.setSpan(CenterImageSpan(it), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Only the first effect item decides between the image title and the other title. Stories
        // always take the other title.
        val isImage = !isStory && effectItems?.firstOrNull()?.isImage() == true
        val toastTitle = componentActivity.getString(if (isImage) R.string.gmg else R.string.gmi)
        val coverUrl = if (isStory) storyInfo?.coverUrl else effectItems?.firstOrNull()?.coverUrl
        val builder = ComplexStatusToastDialog.Builder()
            .setContent(toastTitle)
            .setCoverUrl(coverUrl)
            .setCoverRadius(8.dp)
            .setStatus(null)
            .setOperationText(spannableString)
            .setOperationAction {
                // A tap reports CLICK and restarts the full flow through downloadAndShareToDouyin,
                // so the notice tips gate runs again before anything is shared.
                reportDyToast(ShareDyToastReporter.Action.CLICK, toastTitle, enterFrom)
                downloadAndShareToDouyin(componentActivity, effectItems, ShareResultReporter.EnterFrom.PUBLISH_TO_SHARE, storyInfo, isStory)
            }
        // The duration comes from remote settings. When any link in the settings chain gives null,
        // 10000 is used.
        val showDuration = SettingsObtainer.obtain(UGShareConfig::class.java).getShareAwemeConfig()?.toastWhenPublish?.showDuration?.toIntSafely() ?: 10000
        val dialog = ComplexStatusToastDialog.create(
            builder
                .setDuration(showDuration)
                .setLaunchMode(LaunchMode.CLEAR_TOP)
                .setCancelable(true),
            componentActivity
        )
        // dismissCallback runs only when the dialog is cancelled; showing the toast does not call
        // it.
        dialog.setOnCancelListener {
            dismissCallback?.invoke()
        }
        dialog.show()
        reportDyToast(ShareDyToastReporter.Action.SHOW, toastTitle, enterFrom)
        // Records the show under the same key that canShow checks in showToastWhenPublish. Without
        // it, the frequency limit would never count this toast.
        frequencyConfig.recordShow(
            "BUSINESS_KEY_SHARE_AWEME_TOAST_PUBLISH"
        )
    }
    fun copyLinkDirectly(request: ShareRequest, shareCallback: ShareStateListener?) {
        // Succeeds only when the created link is non-empty; a null or "" link becomes
        // UNKNOWN_ERROR with "empty link". The link itself is neither stored nor passed to the
        // listener.
        ShareUtil.createCopyLink(request, object : ShareUtil.CopyLinkCreateResultCallback {
            override fun onReady(link: String?) {
                if (link.isNullOrEmpty()) {
                    shareCallback?.onFailure(ShareFailReason.UNKNOWN_ERROR, "empty link")
                } else {
                    shareCallback?.onSuccess()
                }
            }
        })
    }
    private fun toShareType(enterFrom: String?): String {
        // Maps the entry strings to the reporter's share types. Any other value, null included,
        // reports "" as the type.
        return when (enterFrom) {
            "publish_enter_from_story" -> ShareDyToastReporter.ShareType.STORY_SHARE.value
            "publish_enter_from_generate" -> ShareDyToastReporter.ShareType.HOME_SHARE.value
            "publish_enter_from_assets" -> ShareDyToastReporter.ShareType.ASSETS_SHARE.value
            else -> ""
        }
    }
    private fun reportDyToast(action: ShareDyToastReporter.Action, popUpTitle: String?, enterFrom: String?) {
        ShareDyToastReporter(action.value, popUpTitle, toShareType(enterFrom)).report()
    }
    fun showToastWhenPublish(activity: ComponentActivity, storyInfo: PublishStoryInfo, showDownloadToastCallback: (() -> Unit)?): Boolean {
        var shouldShowDownloadToast = false
        // Falls back to the default frequency config when remote settings give none.
        val frequencyConfig = SettingsObtainer.obtain(UGShareConfig::class.java).getShareAwemeConfig()?.toastWhenPublish?.frequencyConfig
            ?: ShareToAwemeToastWhenPublish.defaultFrequencyConfig()
        // Returns true only when the gate allowed the toast. This path always uses the story entry
        // and passes no effect items.
        if (frequencyConfig.canShow("BUSINESS_KEY_SHARE_AWEME_TOAST_PUBLISH")) {
            showToast(activity, null, storyInfo, "publish_enter_from_story", frequencyConfig, showDownloadToastCallback)
            shouldShowDownloadToast = true
        }
        return shouldShowDownloadToast
    }

    suspend fun getShareId(shareIds: List<String>?, templateId: String?): UgShareIdInfo? {
        // Collapses a failed request, a null data field and a blank shareId all to null, so a
        // non-null result always carries a usable id.
        val response = getShareIdFromNetwork(shareIds, templateId) ?: return null
        val shareIdInfo = response.data ?: return null
        val shareId = shareIdInfo.shareId
        return if (shareId.isNullOrBlank()) null else shareIdInfo
    }
    /**
     * Stories are not downloaded. Only a share id is fetched, and it is passed to
     * ShareManager.shareStoryToAweme together with shareLink.
     */
    private suspend fun copyAndShare(componentActivity: ComponentActivity, storyInfo: PublishStoryInfo, callback: IDownloadAndShareCallback? = null) {
        showLoading(componentActivity)
        runCatching {
            val templateId = storyInfo.templateId
            val shareIdInfo = getShareId(listOf(storyInfo.commonAttrId), templateId)
            // Sharing starts on the activity scope once loading is hidden. A null share id is
            // passed through as null.
            componentActivity.safeLaunch {
                hiddenLoading(componentActivity)
                ShareManager.shareStoryToAweme(
                    componentActivity,
                    storyInfo,
                    shareIdInfo?.shareId,
                    templateId,
                    shareLink,
                    getShareAwemeCallback(componentActivity, createStoryReporter(storyInfo), callback)
                )
            }
        }
    }
    private suspend fun getShareIdFromNetwork(shareIds: List<String>?, templateId: String?): Response<UgShareIdInfo>? {
        // item_ids is always sent. template_id is sent only when it is non-blank and not "0", so
        // templateId "0" sends item_ids alone.
        val params = hashMapOf<String, Any?>()
        params["item_ids"] = shareIds
        if (!templateId.isNullOrBlank() && templateId != "0") {
            params["template_id"] = templateId
        }
        val response = DreaminaRequester.request<UGTaskApiService, Response<UgShareIdInfo>>(params) { service, body ->
            service.genShareId(body)
        }
        // A failed request is logged here and then surfaces as a null response rather than an
        // exception.
        response.exceptionOrNull()?.let {
            BLog.e(logTag, "getShareId: ${it.toTraceString()}")
        }
        val shareIdResponse = response.getOrNull()
        // The debug service gets the request URL, the params and the response even when that
        // response is null.
        SPIService.get<IDebugService>().fetchShareIdInfo(
            DreaminaRequester.obtainDomain() + "/luckycat/cn/dreamina/anchors/v1/gen_share_id",
            JSONObject(params.toMap()),
            shareIdResponse
        )
        return shareIdResponse
    }
    private suspend fun runCallback(
        callback: IDownloadAndShareCallback?,
        result: Boolean,
        failReason: ShareFailReason?
    ) {
        // Switches to Main so listener methods run on the main thread whichever dispatcher the
        // caller was on.
        withContext(Dispatchers.Main) {
            if (result) {
                callback?.onSuccess()
            } else {
                callback?.onFail(failReason)
            }
        }
    }
    fun showDownloadToast(
        componentActivity: ComponentActivity,
        status: ToastStatus,
        messageRes: Int,
        action: (suspend () -> Unit)?
    ) {
        // Hides loading, shows the status toast, then runs action in the same coroutine, so the
        // failure callback follows the toast.
        componentActivity.safeLaunch {
            hiddenLoading(componentActivity)
            SimpleActionToastDialog.show(componentActivity, status, componentActivity.getString(messageRes))
            action?.invoke()
        }
    }
    /**
     * Three chained stages share one failure path. Stage one maps download keys to items, stage
     * two fetches ids and downloads, and stage three shares. Any exception in the first two stages
     * skips straight to onFailure.
     */
    private suspend fun downloadAndShare(componentActivity: ComponentActivity, effectItems: List<PublishEffectItemInfo>, enterFrom: ShareResultReporter.EnterFrom, callback: IDownloadAndShareCallback?) {
        showLoading(componentActivity)
        runCatching {
            // Maps each download key to the effect item it belongs to.
            val downloadInfoMap = DownloadInfoHelper.queryUnpublishedInfo(effectItems.map { it.commonAttrId }, 2)
            // A LinkedHashMap keeps the input order of items for the download tasks. Items with no
            // entry in downloadInfoMap are dropped and never downloaded.
            val effectItemMap = LinkedHashMap<String, PublishEffectItemInfo>()
            effectItems.forEach {
                downloadInfoMap[it.commonAttrId]?.let { data ->
                    effectItemMap[data.createDownloadSource()] = it
                }
            }
            effectItemMap
        }.mapCatching { effectItemMap ->
            val templateId = effectItems.firstOrNull { !it.templateId.isNullOrBlank() }?.templateId
            val shareIdInfo = getShareId(effectItems.map { map -> map.commonAttrId }, templateId)
            // Keyed by recordId. The metadata writers use it only for items that carry no metadata
            // of their own. Items with a blank recordId, or no record found, get no entry.
            val otherInfoMap = HashMap<String, RecordInfo>()
            effectItems.forEach {
                val recordId = it.recordId
                if (recordId.isNotBlank()) {
                    AigcDataProxy.findByRecordId(recordId)?.data?.let { data ->
                        otherInfoMap[recordId] = RecordInfo(data.task?.taskId, data.task?.submitId)
                    }
                }
            }
            // Filled by onSuccess for each finished key. The next stage reads it after show
            // returns, so it holds only the results reported by then.
            val downloadResults = ArrayList<Pair<String, String>>()
            DreaminaDownloader.Builder()
                .setTasks(effectItemMap.keys.toList())
                .setProcessor(object : DownloadProcessor {
                    // Image files get metadata written in place and keep their path. For videos,
                    // the path returned by buildMetadataPath is given back as the processed path.
                    override fun process(key: String, filePath: String): String {
                        val effectItem = effectItemMap[key]
                        return if (effectItem?.isImage() == true) {
                            saveImageMetadata(filePath, effectItem, shareIdInfo, otherInfoMap)
                            filePath
                        } else {
                            buildMetadataPath(filePath, effectItem, shareIdInfo, otherInfoMap)
                        }
                    }
                })
                .setCallback(object : DownloadCallback {
                    override fun onSuccess(key: String, filePath: String) {
                        downloadResults.add(Pair(key, filePath))
                    }
                })
                .show(componentActivity)
            // Tuple4 carries this stage's results into the destructuring in onSuccess.
            Tuple4(effectItemMap, templateId, shareIdInfo, downloadResults)
        }.onSuccess { (effectItemMap, templateId, shareIdInfo, downloadResults) ->
            val successFile = downloadResults.firstOrNull()
            // With no successful downloads, the user sees an error toast and the callback gets a
            // failure. No share result is reported on this path.
            if (successFile == null) {
                showDownloadToast(componentActivity, ToastStatus.ERROR, R.string.gml) {
                    runCallback(callback, false, null)
                }
            } else {
                componentActivity.safeLaunch {
                    hiddenLoading(componentActivity)
                    val effectItem = effectItemMap[successFile.first]
                    ShareManager.shareFilesToAweme(
                        componentActivity,
                        downloadResults,
                        shareIdInfo?.shareId,
                        templateId,
                        shareLink,
                        getShareAwemeCallback(componentActivity, createEffectReporter(enterFrom, effectItem), callback)
                    )
                }
            }
        }.onFailure {
            // A DownloadException with code 1 is reported with status 700032 and its own message
            // string. Every other exception, including non-download errors, uses 700034 and the
            // general error message.
            if ((it as? DownloadException)?.code == 1) {
                reportShareResult(createEffectReporter(enterFrom, effectItems.firstOrNull()), ShareResultReporter.Result.FAILED, 700032)
                showDownloadToast(componentActivity, ToastStatus.ERROR, R.string.ia5) {
                    runCallback(callback, false, null)
                }
            } else {
                reportShareResult(createEffectReporter(enterFrom, effectItems.firstOrNull()), ShareResultReporter.Result.FAILED, 700034)
                showDownloadToast(componentActivity, ToastStatus.ERROR, R.string.gml) {
                    runCallback(callback, false, null)
                }
            }
        }
    }
    fun showAwemeNoticeTips(activity: Activity, callback: ShareAwemeNoticeTipsDialogCallback) {
        val shareAwemeConfig = SettingsObtainer.obtain(UGShareConfig::class.java).getShareAwemeConfig()
        val popupFrequencyConfig = shareAwemeConfig?.noticePopup?.frequencyConfig ?: ShareToAwemeNoticePopup.defaultFrequencyConfig()
        // When the gate refuses, onNoticeDismissed is called at once so the share flow goes on
        // without the dialog. Otherwise the dialog is handed the callback.
        if (popupFrequencyConfig.canShow("SHARE_AWEME_NOTICE_POPUP")) {
            ShareAwemeNoticeTipsDialog(activity, callback).show()
        } else {
            callback.onNoticeDismissed()
        }
    }
    /**
     * isStory picks the branch. If the chosen data is null, nothing is shared and callback is
     * never invoked.
     */
    fun downloadAndShareToDouyin(activity: ComponentActivity, effectItems: List<PublishEffectItemInfo>? = null, enterFrom: ShareResultReporter.EnterFrom, storyInfo: PublishStoryInfo? = null, isStory: Boolean = false, callback: IDownloadAndShareCallback? = null)
    {
        val callbackParam = object : ShareAwemeNoticeTipsDialogCallback {
            override fun onNoticeDismissed() {
                activity.safeLaunch {
                    if (isStory) {
                        storyInfo?.let {
                            copyAndShare(activity, it, callback)
                        }
                    } else {
                        effectItems?.let {
                            downloadAndShare(activity, it, enterFrom, callback)
                        }
                    }
                }
            }
        }
        showAwemeNoticeTips(activity, callbackParam)
    }

    /**
     * Replaces the link that later share calls read from shareLink.
     */
    fun setShareLink(link: String) {
        shareLink = link
    }
    fun openSharePanel(
        request: OpenSharePanelRequest,
        shareCallback: ShareStateListener?
    ) {
        BLog.i(logTag, "[openSharePanel] request:$request")
        // The persona scene gets its own fragment dialog. Other scenes get the landscape dialog
        // only when needAdaperLandscapeStyle is true, so null counts as false; otherwise they get
        // the portrait fragment. If createShareContent returns null, nothing is shown and the
        // listener is not told.
        if (request.scene == ShareScene.persona.name) {
            ShareContent.createShareContent(request, shareCallback)?.let { content ->
                val dialog = PersonaSharePanelDialog.newInstance(content)
                FragmentUtils.showDialogFragment(dialog.enableOutsideDismiss(true), request.activity.supportFragmentManager, "persona_share_panel")
            }
        } else {
            ShareContent.createShareContent(request, shareCallback)?.let { content ->
                if (request.needAdaperLandscapeStyle == true) {
                    // This path casts request.activity to ComponentActivity, unlike the fragment
                    // paths, which only use its fragment manager.
                    SharePanelLandscapeDialog.create(content, request.activity as ComponentActivity).show()
                } else {
                    val dialog = SharePanelDialog.newInstance(content)
                    FragmentUtils.showDialogFragment(dialog.enableOutsideDismiss(true), request.activity.supportFragmentManager, "share_panel")
                }
            }
        }
    }
    /**
     * Metadata already on the item wins, with the share id added. Otherwise an ImageInfo is built
     * with area "generation", a fresh inner id, and task and submit ids from otherInfoMap, with
     * missing values turned into "". The result is written into the file at path.
     */
    fun saveImageMetadata(path: String, effectItem: PublishEffectItemInfo?, shareId: UgShareIdInfo?, otherInfoMap: HashMap<String, RecordInfo>) {
        val metaData = effectItem?.metadata
        val data = if (metaData != null) {
            attachShareId(metaData, shareId)
        } else {
            // A null item looks up recordId "", which has no entry because blank ids are skipped,
            // so taskId and submitId become "".
            val recordId = effectItem?.recordId ?: ""
            val recordInfo = otherInfoMap[recordId]
            val imageInfo = MetadataHelper.ImageInfo(
                data = MetadataHelper.ImageInfo.Data(
                    commonAttrId = effectItem?.commonAttrId ?: "",
                    area = "generation",
                    innerGeneratedId = MetadataHelper.createInnerGeneratedId(),
                    taskId = recordInfo?.taskId ?: "",
                    submitId = recordInfo?.submitId ?: "",
                    shareId = shareId?.shareId,
                    templateId = effectItem?.templateId
                ))
            imageInfo.toJson()
        }
        MetadataHelper.writeImageMetadata(path, data)
    }
    // Adds the share id to the "data" object of the metadata; returns the metadata as it is when there is no share id or on error.
    private fun attachShareId(obj: JsonObject, shareId: UgShareIdInfo?): String {
        runCatching {
            // return@runCatching leaves only the lambda. Execution then falls through to the final
            // return with obj unchanged.
            val shareIdValue = shareId?.shareId ?: return@runCatching
            // Gson's get returns null for a missing "data" key, so isJsonObject throws.
            // runCatching swallows the error and the metadata is returned without a share id.
            obj.get("data").let { element ->
                if (element.isJsonObject) {
                    // asJsonObject gives the same instance, so the caller's metadata object is
                    // changed in place.
                    val data = element.asJsonObject.also { data ->
                        data.addProperty("shareId", shareIdValue)
                    }
                    obj.add("data", data)
                }
            }
            // This non-local return leaves attachShareId itself; the return below is reached only
            // when there is no share id or an exception is thrown.
            return obj.toString()
        }
        return obj.toString()
    }
    /**
     * Mirrors saveImageMetadata but builds VideoInfo when the item has no metadata. It returns the
     * path from writeVideoMetadata, which the download processor hands back as the video's
     * processed path.
     */
    fun buildMetadataPath(
        path: String,
        effectItem: PublishEffectItemInfo?,
        shareId: UgShareIdInfo?,
        otherInfoMap: HashMap<String, RecordInfo>
    ): String {
        val metaData = effectItem?.metadata
        val data = if (metaData != null) {
            attachShareId(metaData, shareId)
        } else {
            // As in saveImageMetadata, a null item gives a "" lookup and empty task and submit
            // ids.
            val recordId = effectItem?.recordId ?: ""
            val recordInfo = otherInfoMap[recordId]
            val videoInfo = MetadataHelper.VideoInfo(
                data = MetadataHelper.VideoInfo.Data(
                    commonAttrId = effectItem?.commonAttrId ?: "",
                    area = "generation",
                    innerGeneratedId = MetadataHelper.createInnerGeneratedId(),
                    taskId = recordInfo?.taskId ?: "",
                    submitId = recordInfo?.submitId ?: "",
                    shareId = shareId?.shareId,
                    templateId = effectItem?.templateId
                ))
            videoInfo.toJson()
        }
        return MetadataHelper.writeVideoMetadata(path, data)
    }
}
