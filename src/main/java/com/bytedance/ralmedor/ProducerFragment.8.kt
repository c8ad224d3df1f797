package com.bytedance.ralmedor

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.delegate.RemixEditDelegate
import com.bytedance.ralmedor.delegate.VideoDelegate
import com.bytedance.ralmedor.inspiration.service.InspirationLynxCommunicationService
import com.bytedance.ralmedor.report.PreviewStatusContext
import com.bytedance.ralmedor.report.PreviewStatusSessionStore
import com.bytedance.ralmedor.utils.EditorEnableUtils
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.ralmedor.viewmodel.ProducerData
import com.bytedance.ralmedor.viewmodel.isChallengeProducer
import com.bytedance.ralmedor.viewmodel.isChallengeType
import com.bytedance.ralmedor.viewmodel.resolvePippitAssetId
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.report.pippit.GenerateItemActionReporter
import com.bytedance.dreamina.report.pippit.IReporterCommonParamsControl
import com.bytedance.dreamina.settings.ug.UGShareConfig
import com.bytedance.dreamina.settings.ug.WatermarkType
import com.bytedance.dreamina.storyimpl.strategy.IVideoPlayerABStrategy
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.editapi.export.ExportType
import com.mimenix.container.session.core.SessionManager
import com.mimenix.core.ext.merge
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.core.ext.requestStoragePermission
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import com.mimenix.ugc.EditorUploadStatusManager
import com.mimenix.ui.mvi.MviView
import com.mimenix.util.showToast
import kotlinx.coroutines.Job
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class ProducerFragment : DelegateFragment(), MviView {

    companion object {
        @JvmField
        var changeQuickRedirect8: ChangeQuickRedirect? = null
    }

    var videoPlayerStrategy: IVideoPlayerABStrategy? = null

    private var contentView: View? = null

    var videoDelegate: VideoDelegate? = null
    
    private lateinit var seekBar: View

    private lateinit var errorCv: View

    private lateinit var previewStatusStore: PreviewStatusSessionStore

    lateinit var downloadStates: ConcurrentHashMap<String, ProducerDownloadState>

    var remixEditDelegate: RemixEditDelegate? = null

    private var topbarActions: ProducerDraftPreviewTopbarActions? = null

    private lateinit var downloadIdentities: ConcurrentHashMap<String, String>

    var errorView: View? = null

    var actionView: View? = null

    var loadJob: Job? = null

    var producerId: String? = null

    private var lazyDelegate: Lazy<*>? = null

    private var exportJob: Job? = null

    private var dataSourceLazy: Lazy<*>? = null

    private var activeSource: String = ""

    var sourceId: String = ""

    var producerImageReporter: ProducerImageReporter? = null

    var contentView3: View? = null

    private var publishEnabled: Boolean = false

    var backBtn: View? = null

    var subtitleView: TextView? = null

    var titleView: TextView? = null

    var deleteJob: Job? = null

    fun openEditor() {
        if (changeQuickRedirect8 != null && PatchProxy.a(this, changeQuickRedirect8, false, 1347).a) {
            return
        }
        // Items that EditorEnableUtils.canEdit rejects are treated as historical. They are still
        // reported below but never reach the editor.
        val currentPosition = producerPosition
        val producer = viewModel.getProducer(currentPosition)
        val isHistorical = !EditorEnableUtils.canEdit(producer)
        val reportExtra = reportInfo
        val tracingMap = producer?.reportParams ?: emptyMap()
        // Producer report params are merged into reportInfo before any key is read, so they feed
        // every lookup below.
        merge(reportExtra, tracingMap)
        applyRemixTabDefaults(reportExtra)
        val rawTabName = nullIfEmpty(reportExtra.optString("tabName"))
        // Each field is read under its camelCase key first and falls back to the snake_case key.
        // The tab name alone has a further fallback to the shared reporter params.
        var tabName = nonEmptyOrNull(rawTabName ?: reportExtra.optString("tab_name"))
        if (tabName == null) {
            val commonParams = Broker.Companion.a().a(IReporterCommonParamsControl::class.java).e() as IReporterCommonParamsControl
            tabName = commonParams.getTabName()
        }
        val rawPageFrom = nullIfEmpty(reportExtra.optString("pageFrom"))
        val pageFrom = rawPageFrom ?: reportExtra.optString("page_from")
        val rawEditType = nullIfEmpty(reportExtra.optString("editType"))
        val editType = rawEditType ?: reportExtra.optString("edit_type")
        val rawEntranceFrom = nonEmptyOrNull(reportExtra.optString("entranceFrom"))
        val entranceFrom = rawEntranceFrom ?: reportExtra.optString("entrance_from")
        val rawGenerateId = nonEmptyOrNull(reportExtra.optString("generateId"))
        val generateId = rawGenerateId ?: reportExtra.optString("generate_id")
        // optInt yields 0 for a missing key, so a non-positive camelCase version defers to
        // generate_version. For example, generateVersion 0 with generate_version 3 reports 3.
        val rawGenerateVersion = reportExtra.optInt("generateVersion").takeIf { it > 0 }
        val generateVersionInt = rawGenerateVersion ?: reportExtra.optInt("generate_version")
        val renderTaskId = producer?.renderTaskId ?: ""
        val itemPosition = currentPosition
        val generateItemFrom = if (isHistorical) "0" else "1"
        val rawItemInfo = nonEmptyOrNull(reportExtra.optString("itemInfo"))
        val itemInfo = rawItemInfo ?: reportExtra.optString("item_info")
        // Positions are reported 1-based, so an item at index 0 is sent as 1.
        val reporter = GenerateItemActionReporter("edit", tabName, pageFrom, editType, entranceFrom, "preview", generateId, generateVersionInt, "new", renderTaskId, "video", generateItemFrom, itemPosition + 1, currentPosition + 1, itemInfo)
        // The edit action is reported before the historical check, so taps on non-editable items
        // are still tracked.
        reporter.report(reportExtra)
        if (isHistorical) {
            showToast("历史生成作品暂不支持编辑")
            return
        }
        val activity = this.activity
        // With no attached activity nothing happens. The editor only opens after the storage
        // permission request completes.
        if (activity != null) {
            requestStoragePermission(activity, "ProducerActivity") {
                startEditor(producer)
            }
        }
    }

    fun setPreviewJob(job: Job?) {
        exportJob = job
    }

    private fun isVideoModelOrDrama(producer: Producer?): Boolean {
        if (changeQuickRedirect8 != null) {
            val proxy = PatchProxy.a(producer, this, changeQuickRedirect8, false, 1307)
            if (proxy.a) return proxy.e
        }
        return isChallengeProducer(producer) || canSyncPublish(producer)
    }

    private fun isSavePublishEligible(producer: Producer?): Boolean {
        if (changeQuickRedirect8 != null) {
            val proxy = PatchProxy.a(producer, this, changeQuickRedirect8, false, 1301)
            if (proxy.a) return proxy.e
        }
        return isEligibleForPublish(producer, publishEnabled)
    }

    private fun hasTime(json: JSONObject): Boolean {
        if (changeQuickRedirect8 != null) {
            val proxy = PatchProxy.a(json, this, changeQuickRedirect8, false, 1257)
            if (proxy.a) return proxy.e
        }
        return json.has("time") && json.optString("time").isNotEmpty()
    }

    /**
     * A top-level non-empty "time" wins, then a non-empty "time" inside "image". Otherwise the
     * result is null.
     */
    private fun findTime(json: JSONObject): String? {
        if (changeQuickRedirect8 != null) {
            val proxy = PatchProxy.a(json, this, changeQuickRedirect8, false, 1328)
            if (proxy.a) return proxy.b as String?
        }
        var result: String? = null
        if (hasTime(json)) {
            result = json.optString("time")
        } else {
            val image = json.optJSONObject("image")
            if (image != null) {
                if (hasTime(image)) result = image.optString("time")
            } else {
                result = null
            }
        }
        return result
    }

    /**
     * This key indexes downloadIdentities. The order is renderTaskId, materialId, downloadUrl,
     * then resultId, skipping empty strings, so the same producer always maps to the same key.
     */
    private fun resolveProducerKey(producer: Producer): String {
        if (changeQuickRedirect8 != null) {
            val proxy = PatchProxy.a(producer, this, changeQuickRedirect8, false, 1290)
            if (proxy.a) return proxy.b as String
        }
        val renderTaskId = producer.renderTaskId
        if (renderTaskId != null) {
            val nonEmpty = nonEmptyOrNull(renderTaskId)
            if (nonEmpty != null) return nonEmpty
        }
        val materialId = producer.materialId
        if (materialId != null) {
            val nonEmpty = nonEmptyOrNull(materialId)
            if (nonEmpty != null) return nonEmpty
        }
        val downloadUrl = producer.downloadUrl
        if (downloadUrl != null) {
            val nonEmpty = nonEmptyOrNull(downloadUrl)
            if (nonEmpty != null) return nonEmpty
        }
        return producer.resultId.toString()
    }

    fun setContentViewVisible(visible: Boolean) {
        if (changeQuickRedirect8 != null && PatchProxy.a(visible, this, changeQuickRedirect8, false, 1352).a) {
            return
        }
        val target = contentView
        if (target != null) {
            // 0 and 8 are View.VISIBLE and View.GONE.
            target.visibility = if (visible) 0 else 8
        }
    }

    fun reportVideoUrl(url: String) {
        if (changeQuickRedirect8 != null && PatchProxy.a(url, this, changeQuickRedirect8, false, 1367).a) {
            return
        }
        val statusContext = buildPreviewStatusContext(url)
        previewStatusStore.start("video", statusContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (changeQuickRedirect8 != null && PatchProxy.a(savedInstanceState, this, changeQuickRedirect8, false, 1310).a) {
            return
        }
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment was created without arguments. Both keys
        // default to an empty string.
        activeSource = requireArguments().getString("extra", "")
        val videoType = requireArguments().getString("video_type", "")
        // This decides publish eligibility for the whole fragment, based on the launch video type.
        publishEnabled = isChallengeType(videoType)
    }

    private fun showEditorIfNeeded(producer: Producer) {
        if (changeQuickRedirect8 != null && PatchProxy.a(producer, this, changeQuickRedirect8, false, 1344).a) {
            return
        }
        val actions = ArrayList<AgentImageInfo.Action>()
        val enable = EditorEnableUtils.isEnabled()
        // The "EditMore" action needs both the global switch and a per-producer edit check.
        if (enable && EditorEnableUtils.canEdit(producer)) {
            actions.add(AgentImageInfo.Action("EditMore", "", "编辑更多", false, false))
        }
        // An empty list clears the actions instead of setting an empty list.
        if (actions.isNotEmpty()) {
            viewModel.setActions(actions, true)
        } else {
            viewModel.clearActions()
        }
        val tag = "ProducerFragment"
        val msg = "showEditorIfNeed: enable: $enable"
        BLog.info(tag, msg)
    }

    fun saveLivePhoto(info: AgentImageInfo) {
        if (changeQuickRedirect8 != null && PatchProxy.a(info, this, changeQuickRedirect8, false, 1325).a) {
            return
        }
        exportVideoAs(info, ExportType.LIVE_PHOTO, "save_live")
    }

    fun setErrorViewVisible(visible: Boolean) {
        if (changeQuickRedirect8 != null && PatchProxy.a(visible, this, changeQuickRedirect8, false, 1351).a) {
            return
        }
        val target = errorCv
        target.visibility = if (visible) 0 else 8
    }

    fun isVideoOrDramaProducer(producer: Producer?): Boolean {
        if (changeQuickRedirect8 != null) {
            val proxy = PatchProxy.a(producer, this, changeQuickRedirect8, false, 1327)
            if (proxy.a) return proxy.e
        }
        return isChallengeProducer(producer) || canSyncPublish(producer)
    }

    fun setSeekBarVisible(visible: Boolean) {
        if (changeQuickRedirect8 != null && PatchProxy.a(visible, this, changeQuickRedirect8, false, 1270).a) {
            return
        }
        val target = seekBar
        target.visibility = if (visible) 0 else 8
    }

    private fun sendInspirationEvent(eventName: String?) {
        if (changeQuickRedirect8 != null && PatchProxy.a(eventName, this, changeQuickRedirect8, false, 1282).a) {
            return
        }
        val data = viewModel.getProducerDataState().currentValue() as ProducerData?
        val videos = data?.videoList
        // Each guard returns silently. No publish is started unless the current item has enabled
        // inspiration info and a live editor session.
        if (videos == null) {
            return
        }
        val position = producerPosition
        val producer = videos.getOrNull(position)
        if (producer == null) {
            return
        }
        val inspiration = producer.ugcInspirationInfo
        if (inspiration == null) {
            return
        }
        val enabled = inspiration.enable
        if (!enabled) {
            return
        }
        val editorId = videoVM.currentState().editorId
        val id = editorId ?: -1
        // A missing editor id becomes -1, and only positive ids are looked up in SessionManager.
        if (id <= 0) {
            return
        }
        val session = SessionManager.getSession(id)
        if (session == null) {
            return
        }
        // The upload is marked in progress under sourceId, and the same token goes to the publish
        // page, so both refer to one task.
        EditorUploadStatusManager.markProgressing(sourceId)
        val extra = JSONObject()
        extra.put("publish_task_token", sourceId)
        // A null event name opens the publish page. Otherwise the named event is published with
        // "generate_item_preview" as the source.
        if (eventName != null) {
            val context = ModuleCommon.getApplication() as Context
            val source = "generate_item_preview"
            InspirationLynxCommunicationService.publishWithJsonParams(context, inspiration, extra, source, eventName)
        } else {
            val context = ModuleCommon.getApplication() as Context
            InspirationLynxCommunicationService.openPublishWithQuery(context, inspiration, extra)
        }
        // Export and upload start after the publish page is notified, not before.
        exportAndUpload()
    }

    private fun buildPreviewStatusContext(url: String): PreviewStatusContext {
        if (changeQuickRedirect8 != null) {
            val proxy = PatchProxy.a(url, this, changeQuickRedirect8, false, 1291)
            if (proxy.a) return proxy.b as PreviewStatusContext
        }
        val producer = viewModel.getProducer(producerPosition)
        val json = reportJson
        // The camelCase key is tried, then snake_case, then the fragment's own generateId.
        val generateId = nonEmptyOrNull(json.optString("generateId"))
                ?: (nonEmptyOrNull(json.optString("generate_id")) ?: this.generateId)
        val renderTaskId = producer?.renderTaskId ?: ""
        val rawEditType = nonEmptyOrNull(json.optString("editType"))
        val editType = rawEditType ?: json.optString("edit_type")
        val rawPageFrom = nullIfEmpty(json.optString("page_from"))
        // Unlike openEditor, page_from is read before pageFrom here. It defaults to
        // "generate_item_preview" when both are empty.
        val pageFrom = rawPageFrom ?: (nullIfEmpty(json.optString("pageFrom")) ?: "generate_item_preview")
        return PreviewStatusContext("video", url, generateId = generateId, renderTaskId = renderTaskId, editType = editType, pageFrom = pageFrom)
    }

    private fun isStatusEvent(eventName: String?): Boolean {
        if (changeQuickRedirect8 != null) {
            val proxy = PatchProxy.a(eventName, this, changeQuickRedirect8, false, 1284)
            if (proxy.a) return proxy.e
        }
        // These names are the preview lifecycle events. Any other name, including null, is not a
        // status event.
        return eventName == "create" || eventName == "start" || eventName == "export_success" || eventName == "success" || eventName == "fail" || eventName == "cancel"
    }

    fun getDownloadUrl(producer: Producer): String? {
        if (changeQuickRedirect8 != null) {
            val proxy = PatchProxy.a(producer, this, changeQuickRedirect8, false, 1318)
            if (proxy.a) return proxy.b as String?
        }
        val key = resolveProducerKey(producer)
        // A URL already recorded for this producer's key takes precedence over every rule below.
        val cached = downloadIdentities[key]
        if (cached != null) return cached
        val pippitAssetId = resolvePippitAssetId(producer)
        if (pippitAssetId.isNotEmpty()) {
            return resolveDownloadUrl(producer.downloadUrl, pippitAssetId)
        }
        // Video and drama producers prefer a non-empty previewUrl without consulting the watermark
        // config.
        if (isVideoOrDramaProducer(producer)) {
            val previewUrl = producer.previewUrl
            return if (com.mimenix.core.ext.isNotEmpty(previewUrl)) previewUrl else producer.downloadUrl
        }
        val hasBenefit = Broker.Companion.a().a(BusinessApi::class.java).e() as BusinessApi
        // The watermark type depends on whether the user holds the "shareDouyin" benefit, so the
        // chosen URL can differ per user.
        val pair = UGShareConfig.Companion.getShareWatermark(hasBenefit.hasBenefit("shareDouyin"), true)
        // The preview URL is only used when the share watermark is not a blend type
        val shouldUseBlend = pair.second != WatermarkType.BLEND && pair.second != WatermarkType.AIGC_AND_BLEND
        val previewUrl = producer.previewUrl
        val useHq = shouldUseBlend && com.mimenix.core.ext.isNotEmpty(previewUrl)
        // When the preview URL is empty, downloadUrl is returned even if the watermark would allow
        // the preview.
        return if (useHq) previewUrl else producer.downloadUrl
    }

}
