/*
 * Serves bridge calls that open the video editor or a draft preview, export a draft, and share or
 * download a generated video. The three bridge entry methods read the activity from a weak
 * reference, check the materials, build a producer with buildDraftProducer and answer failures
 * through the callback. The preview path stores the producer in the shared ProducerDataSource and
 * subscribes once to its image action flow, so actions from the preview come back through
 * onVideoViewAction as events to the view owner. The share path gathers metadata and report maps,
 * opens the share panel and hands each started share to downloadResources, which answers through
 * the panel's download callback.
 */
package com.ralmedor.host.lynx.method.handler

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.ss.android.ugc.aweme.utils.toJSONObjectOrNull
import com.bytedance.ralmedor.ProducerActivity
import com.bytedance.ralmedor.ProducerDownloadManager
import com.bytedance.ralmedor.inspiration.video.InspirationVideoPlayerProvider
import com.bytedance.ralmedor.ugapi.bean.ChannelUiConfig
import com.bytedance.ralmedor.ugapi.bean.PanelUiConfig
import com.bytedance.ralmedor.ugapi.bean.SharePanelContent
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ugapi.callback.SharePanelListener
import com.bytedance.ralmedor.ugapi.ext.extractTemplateInfoFromJson
import com.bytedance.ralmedor.ugapi.spi.IUGShareService
import com.bytedance.ralmedor.ugapi.utils.UGShareHelper
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.ralmedor.viewmodel.ProducerData
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.bytedance.ralmedor.viewmodel.ProducerImageAction
import com.bytedance.ralmedor.viewmodel.VideoDownloadReportParams
import com.bytedance.ralmedor.viewmodel.VideoReportParams
import com.bytedance.ralmedor.viewmodel.putCallerId
import com.bytedance.ralmedor.viewmodel.putJsbId
import com.bytedance.dreamina.mainapi.MainApi
import com.bytedance.dreamina.report.business.reporter.main.PipStayTabReporter
import com.bytedance.dreamina.report.business.util.MetadataHelper
import com.bytedance.dreamina.report.pippit.GenerateItemActionReporter
import com.bytedance.dreamina.report.pippit.IReporterCommonParamsControl
import com.bytedance.dreamina.storyapi.model.DramaPublishLaunchParams
import com.bytedance.dreamina.storyapi.model.DramaPublishLaunchParamsMapper
import com.bytedance.dreamina.storyimpl.shortdrama.share.DramaDouyinSharePayload
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.ui.toast.core.withDuration
import com.bytedance.dreamina.ui.toast.core.withFallbackUrl
import com.bytedance.dreamina.ui.toast.core.withStatus
import com.bytedance.dreamina.ui.toast.core.withText
import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.bytedance.dreamina.utils.struct.toJsonObject
import com.ralmedor.editapi.IEditApi
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.widget.ILynxViewOwner
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.core.context.appContext
import com.mimenix.core.ext.gson
import com.mimenix.core.ext.merge
import com.mimenix.core.ext.nullIfEmpty

import com.mimenix.core.ext.nullIfBlank
import com.mimenix.log.BLog
import com.mimenix.report.params.normalizeTabName
import com.mimenix.share.toParamMap
import com.mimenix.ug_share.api.UGShareAPI
import com.mimenix.ug_share.data.PanelParamsRequest
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.data.ShareItemInfoType
import com.mimenix.ug_share.data.ShareParamsRequest
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.utils.AnchorInfoItem
import com.mimenix.util.showToast
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

/**
 * The activity is held weakly, so each bridge entry method re-reads it and fails the call once it
 * has been cleared; with a null lynxViewOwner, preview events cannot be delivered.
 */
class VideoEditorHandler(
    private val activityRef: WeakReference<FragmentActivity>,
    private val videoPlayerProvider: InspirationVideoPlayerProvider,
    internal val producerDataSource: ProducerDataSource,
    internal val producerDownloadManager: ProducerDownloadManager,
    private val lynxViewOwner: ILynxViewOwner?
) {
    /**
     * Set by the first subscription that finds a live activity and never cleared, so one handler
     * launches at most one collection of the flow.
     */
    private val subscribed = AtomicBoolean(false)

    companion object
    
    /**
     * Reports an edit event for the built producer, then starts ProducerActivity on the UI thread
     * and answers with the producer token.
     */
    fun handleOpenVideoEditor(params: ReadableMap, callback: Callback) {
        val activity = activityRef.get()
        if (activity == null) {
            BaseMethod.finishWithFailure(callback, msg = "activity is null")
            BLog.d("VideoEditorHandler", "handleOpenVideoEditor: activity is null")
            return
        }
        
        try {
            val materials = params.getArray("materials")
            if (materials == null) {
                BaseMethod.finishWithFailure(callback, msg = "materials is required")
                BLog.d("CommonMethods", "handleOpenVideoEditor: materials is null")
                return
            }
            
            // A null producer ends the call before any report or navigation.
            val producer = buildDraftProducer(materials, params)
            if (producer == null) {
                BaseMethod.finishWithFailure(callback, msg = "handleOpenVideoEditor exception: producer is null")
                BLog.e("CommonMethods", "handleOpenVideoEditor exception: producer is null")
                return
            }

            // Report fields come from the extra map, or reportParams when extra is absent; missing
            // keys read as empty strings via optString and as 0 via optInt.
            val reportParams = extractReportParams(params)
            // Tab name falls back in three steps: a non-blank tabName, else tab_name, and if that
            // is empty the common report params agent. tabName "  " with tab_name "" gives the
            // agent's value; with tab_name "home" it gives "home". pageFrom falls back to
            // page_from and may stay empty.
            val videoEditorReporter = GenerateItemActionReporter(
                "edit",
                (reportParams.optString("tabName").nullIfBlank()
                    ?: reportParams.optString("tab_name")).nullIfEmpty()
                    ?: (Broker.get().createAgent(IReporterCommonParamsControl::class.java)
                        .first() as IReporterCommonParamsControl).getTabName(),
                (reportParams.optString("pageFrom").nullIfBlank()
                    ?: reportParams.optString("page_from")),
                reportParams.optString("editType"),
                reportParams.optString("entranceFrom"),
                "preview",
                reportParams.optString("generateId"),
                reportParams.optInt("generateVersion"),
                "new",
                producer.itemId,
                "video",
                "1",
                1,
                1,
                reportParams.optString("itemInfo")
            )
            // Sent before navigation, with the producer's report params as JSON, or null when it
            // has none.
            videoEditorReporter.report(producer.reportParams?.toJsonObject())
            // Navigation and the success reply run on the UI thread; the token may be null.
            activity.runOnUiThread {
                activity.startActivity(Intent(activity, ProducerActivity::class.java))
                BaseMethod.finishWithSuccess(callback, buildJsonObject {
                    put("token", producer.token)
                })
            }
        } catch (e: Throwable) {
            // Any throwable while building or reporting yields a failure reply with an empty data
            // object; in debug mode a toast also shows it.
            if (appContext().isDebug){
                showToast("[expection]: $e")
            }
            BLog.e("VideoEditorHandler", "openVideoEditorPage error", e)
            BaseMethod.finishWithFailure(callback, data = buildJsonObject {  })
        }
    }
    
    // 草稿箱：预览
    fun handleOpenDraftVideoPreview(params: ReadableMap, callback: Callback) {
        // Opens the draft preview: prepares route input, preloads media, stores the producer in
        // the shared data source and starts ProducerActivity, with a shared-element transition
        // when the matching card is on screen.
        val activity = activityRef.get()
        if (activity == null) {
            BaseMethod.finishWithFailure(callback, msg = "activity is null")
            BLog.d("CommonMethods", "handleOpenDraftVideoPreview: activity is null")
            return
        }

        // Without jsbId the call fails before anything is prepared.
        val jsbId = params.getString("jsbId") ?: run {
            BaseMethod.finishWithFailure(callback, msg = "jsbId is required")
            BLog.d("CommonMethods", "handleOpenDraftVideoPreview: jsbId is null")
            return
        }

        // Declared outside the try so the catch block can release input prepared before a later
        // step threw.
        var routeInput: VideoEditorDraftInputRoute.Prepared? = null
        try {
            val materials = params.getArray("materials")
            if (materials == null) {
                BaseMethod.finishWithFailure(callback, msg = "materials is required")
                BLog.d("CommonMethods", "handleOpenDraftVideoPreview: materials is null")
                return
            }

            val producer = buildDraftProducer(materials, params)
            if (producer == null) {
                BaseMethod.finishWithFailure(callback, msg = "handleOpenDraftVideoPreview exception: producer is null")
                BLog.e("CommonMethods", "handleOpenDraftVideoPreview exception: producer is null")
                return
            }
            // From here on, the producer stored and preloaded is the one from the prepared route
            // input, not the one built above.
            routeInput = VideoEditorDraftInputRoute.buildPreparedInput(producer, materials, params)

            val producerVo = routeInput.producer

            val generateId = params.getString("generateId", "")

            val extra = params.getString("extra", "")
            val scene = params.getString("scene", "")
            
            // Checked against the calling activity before navigating; only this main-activity path
            // sets the reporter's current page after success.
            val isNativePath = checkMainApi(activity)

            val container = activity.findViewById<ViewGroup>(android.R.id.content)
            // generateId "g1" looks for a view tagged "producer_card_g1_0"; generateId defaults to
            // empty when absent.
            val targetView = container.findViewWithTag<View>("producer_card_${generateId}_0")
            
            val intent = Intent(activity, ProducerActivity::class.java)
            
            // The route input writes its extras first; the jsb id, caller and raw extra string are
            // added after.
            routeInput.applyToIntent(intent)

            intent.putJsbId(jsbId)
            intent.putCallerId(activity)

            intent.putExtra("extra", extra)
            
            // Subscribing before navigation means actions from the preview are already collected;
            // later calls return early.
            subscribeProducerVideoAction()

            // Preloading runs only with a token: the player provider gets token and preview url,
            // and a non-blank cover url is prefetched into the Fresco bitmap cache.
            producerVo.token?.let { token ->
                val fillImages = producerVo.previewUrl
                val fillImage = producerVo.coverUrl
                // 预加载完整资源
                videoPlayerProvider.acquire(token, fillImages)
                // 预加载视频封面
                fillImage.nullIfBlank()?.let {
                    Fresco.getImagePipeline().prefetchToBitmapCache(ImageRequest.fromUri(it), null)
                }
            }

            // Stored in the shared data source before the activity starts, so the data is already
            // set when it launches.
            producerDataSource.setProducerData(ProducerData(listOf(producerVo), extra))

            // Bar sizes come from the root window insets; when the decor view has none, for
            // example before it is attached, both extras are left out.
            activity.window.decorView.let { decor ->
                val insets = ViewCompat.getRootWindowInsets(decor)
                insets?.let {
                    val statusBars = it.getInsets(WindowInsetsCompat.Type.systemBars())
                    val navigationBars = it.getInsets(WindowInsetsCompat.Type.navigationBars())
                    intent.putExtra("status_bar_height", statusBars.top)
                    intent.putExtra("navigation_bar_height", navigationBars.bottom)
                }
            }

            intent.putExtra("position_start", 0)
            intent.putExtra("generate_id", generateId)
            intent.putExtra("scene", scene)
            // With no matching card the activity starts without a transition; otherwise the card
            // is the shared element named producer_card.
            if (targetView == null) {
                activity.startActivity(intent)
            } else {
                val transitionName = "producer_card"
                val options = ActivityOptions.makeSceneTransitionAnimation(activity, targetView, transitionName)
                activity.startActivity(intent, options.toBundle())
            }
            BaseMethod.finishWithSuccess(callback, buildJsonObject {  })
            // 上报
            if (isNativePath) {
                PipStayTabReporter.setCurrentPage("generate_item_preview")
            }
        } catch (e: Throwable) {
            // Releases the prepared route input before the failure reply; it is still null if the
            // error came before buildPreparedInput.
            routeInput?.release()
            if (appContext().isDebug){
                showToast("[expection]: $e")
            }
            BaseMethod.finishWithFailure(callback, msg = "handleOpenDraftVideoPreview exception: $e")
            BLog.e("CommonMethods", "handleOpenDraftVideoPreview exception: $e")
        }
    }

    // 草稿箱：导出草稿
    fun handleExportDraftVideo(params: ReadableMap, callback: Callback) {
        // After the activity and materials checks, launches exportDraftVideoBlock for the built
        // producer.
        val activity = activityRef.get()
        if (activity == null) {
            BaseMethod.finishWithFailure(callback, msg = "activity is null")
            BLog.d("VideoEditorHandler", "handleExportDraftVideo: activity is null")
            return
        }
        val service = Broker.get().createAgent(IEditApi::class.java).first() as IEditApi
        try {
            val materials = params.getArray("materials")
            if (materials == null) {
                BaseMethod.finishWithFailure(callback, msg = "materials is required")
                BLog.d("CommonMethods", "handleExportDraftVideo: materials is null")
                return
            }
            val producer = buildDraftProducer(materials, params)
            if (producer == null) {
                BaseMethod.finishWithFailure(callback, msg = "handleExportDraftVideo exception: producer is null")
                BLog.e("CommonMethods", "handleExportDraftVideo exception: producer is null")
                return
            }
            // The export runs in the activity's lifecycle scope and is cancelled when that
            // activity is destroyed; exceptions inside the coroutine are not caught by the
            // surrounding try.
            activity.lifecycleScope.launch {
                exportDraftVideoBlock(producer, service, activity)
            }
        }catch (e: Throwable) {
            // 异常时返回失败
            BLog.e("VideoEditorHandler", "handleExportDraftVideo exception", e)
            BaseMethod.finishWithFailure(callback, msg = "handleExportDraftVideo exception: $e")
        }
    }
    
    fun showToast(context: Context, content: String, imageUrl: String, status: ToastStatus? = null) {
        SimpleStatusToast.build(
            SimpleStatusToast.Builder()
                .withText(content)
                .withFallbackUrl(imageUrl)
                .withStatus(status)
                .withDuration(0),
            context
        ).show()
    }
    
    /**
     * Turns a producer action into a page event: click options become onMaterialPreviewAction,
     * with trim fields for trim_video, and preview state changes become
     * onMaterialPreviewStateChange with an empty payload.
     */
    fun onVideoViewAction(action: ProducerImageAction) {
        if (action.isHandled ) {
            BLog.d("CommonMethods", "onVideoViewAction[$action] action handled")
            return
        }
        // Natively routed trim actions are dropped without being marked handled, so the page never
        // receives them.
        if (action is ProducerImageAction.ClickOption && isNativeTrimAction(action)) {
            BLog.v("CommonMethods", "onVideoViewAction skip native trim action materialId=${action.materialId}")
            return
        }
        // The when has no else branch, so ClickOption and PreviewState are the only action kinds
        // it can take.
        val (event, payload) = when (action) {
            is ProducerImageAction.ClickOption -> "onMaterialPreviewAction" to buildJsonObject {
                fillTrimResult(this, action)
            }
            is ProducerImageAction.PreviewState -> {
                val state = action.state
                // State 1 is logged as a close and any other value as an open; the event is the
                // same either way.
                if (state == 1) {
                    BLog.i("CommonMethods", "onVideoViewAction<PreviewClose: ${action.jsbId}> $this")
                } else {
                    BLog.i("CommonMethods", "onVideoViewAction<PreviewOpen>")
                }
                "onMaterialPreviewStateChange" to buildJsonObject {
                }
            }
        }
        // Marked before sending, so any later call with this same action object, from either
        // collector of the flow, returns at the first check.
        action.isHandled = true
        // The event goes through the view owner's kitHolder; when the owner or kitHolder is null,
        // the error branch logs the missing owner.
        lynxViewOwner?.kitHolder?.sendEvent(event, payload).also {
            BLog.v("CommonMethods", "onVideoViewAction<success>: sendNotifyEvent[$event] $payload")
        } ?: BLog.e("CommonMethods", "onVideoViewAction<failed>: sendNotifyEvent[$event] $payload \t none lynxViewOwner")
    }

    /**
     * Adds trim fields only for options keyed trim_video in any letter case; canceled defaults to
     * false and timeRange is copied only when it is a JSONObject, so extra holding only a
     * timeRange gives canceled false plus that timeRange.
     */
    fun fillTrimResult(json: JSONObject, action: ProducerImageAction.ClickOption) {
        if (!action.option.key.equals("trim_video", true)) return
        json.put("canceled", action.extra["canceled"] ?: false)
        (action.extra["timeRange"] as? JSONObject)?.let { json.put("timeRange", it) }
    }
    
    /**
     * True only for a trim_video option whose extra sets trim_action_route to native.
     */
    private fun isNativeTrimAction(action: ProducerImageAction.ClickOption): Boolean {
        if (!action.option.key.equals("trim_video", true)) return false
        if (action.extra["trim_action_route"] == "native") return true
        return false
    }

    // 订阅生图视频事件，并转发给 kitHolder
    private fun subscribeProducerVideoAction() {
        // Without a live activity there is no scope, so the call returns before setting the flag
        // and a later call can still subscribe.
        val ctx = activityRef.get() ?: return
        // compareAndSet lets exactly one caller flip the flag from false to true; every other call
        // returns here.
        if (subscribed.compareAndSet(false, true).not()) return
        // Collection stops when this activity is destroyed; the flag stays set, so this handler
        // does not collect again.
        ctx.lifecycleScope.launch {
            producerDataSource.imageActionFlow.collect { producerVideoAction ->
                onVideoViewAction(producerVideoAction)
            }
        }
    }

    private fun checkMainApi(context: Activity): Boolean {
        val api = Broker.get().createAgent(MainApi::class.java).first() as MainApi
        return api != null && api.isMainActivity(context)
    }

    /**
     * Copies one bridge map into JSON: extra wins over reportParams, each value is read as a
     * string with an empty default, and with neither map the result is empty.
     */
    private fun extractReportParams(params: ReadableMap): JSONObject {
        val reportParams = JSONObject()
        val map = params.getMap("extra") ?: params.getMap("reportParams")
        if (map != null) {
            map.keySetIterator().let {
                while (it.hasNextKey()) {
                    val key = it.nextKey()
                    reportParams.put(key, map.getString(key, ""))
                }
            }
        }
        return reportParams
    }

    /**
     * Merges recommended metadata for the given content and id with a default whose edit type is
     * the normalized tab name.
     */
    fun buildShareMetadata(
        producer: Producer,
        content: String,
        id: String,
        tabName: String,
        initialAnchors: List<AnchorInfoItem>
    ): JSONObject {
        // Anchor order: the tab anchor when the tab is non-blank, then the share anchor when one
        // is built, then initialAnchors; an empty list is passed as null.
        val anchorInfoList = mutableListOf<AnchorInfoItem>()
        if (tabName.isNotBlank()) {
            anchorInfoList.add(AnchorInfoItem(tabName, tabName))
        }
        val shareAnchor = UGShareHelper.buildAnchorInfoItem(
            producer.shareInfo?.artifactId,
            producer.shareInfo?.shareExtra,
            producer.shareExtra
        )
        if (shareAnchor != null) {
            anchorInfoList.add(shareAnchor)
        }
        anchorInfoList.addAll(initialAnchors)

        val metaDataFromApi = UGShareAPI.getRecommendMetaData(
            content,
            id,
            anchorInfoList.takeIf { it.isNotEmpty() }
        )

        // If serializing the default video info fails, an empty object is merged instead.
        val defaultMetaData = try {
            JSONObject(
                gson.toJson(
                    MetadataHelper.VideoInfo(
                        data = MetadataHelper.VideoInfo.Data(editType = tabName.normalizeTabName())
                    )
                )
            )
        } catch (_: Throwable) { JSONObject() }

        return MetadataHelper.mergeMetadata2(defaultMetaData, metaDataFromApi)
    }

    /**
     * Returns a payload only for challenge_result_share producers with a NEST_DRAMA inspiration
     * whose raw info parses into publish params; every other producer yields null.
     */
    fun buildDramaSharePayload(producer: Producer): DramaDouyinSharePayload? {
        val shareInfo = producer.shareInfo ?: return null
        if (shareInfo.scene != "challenge_result_share") return null
        val inspirationInfo = producer.ugcInspirationInfo ?: return null
        if (inspirationInfo.inspirationType != "NEST_DRAMA") return null

        val publishParams = when (val result = DramaPublishLaunchParams.parseJson(producer.ugcInspirationInfoRaw)) {
            is DramaPublishLaunchParamsMapper.Result.Success -> result.params
            else -> return null
        }
        // The item id when non-blank, else a default key built from the publish params.
        val publishKey = producer.itemId.takeIf { it.isNotBlank() }
            ?: DramaDouyinSharePayload.buildDefaultPublishKey(publishParams)
        return DramaDouyinSharePayload(publishParams, publishKey)
    }

    /**
     * Opens the share panel for a generated video, taking report fields and edit type from
     * shareInfo first and from the report object inside videoExtra second.
     */
    fun handleShareAndDownload(activity: FragmentActivity, producer: Producer) {
        // 从 producer 的 shareInfo 或 extra.report 获取分享所需的元数据
        val shareInfo = producer.shareInfo
        // Defaults to generate and is used for both the panel and the scene config lookup.
        val scene = shareInfo?.scene ?: "generate"
        // Any parse error or missing report object gives null, and every later read from it falls
        // back.
        val initialReport = try {
            producer.videoExtra.toJSONObjectOrNull()?.optJSONObject("report")
        } catch (t: Throwable) { null }

        val tabName = extractTemplateInfoFromJson(initialReport)
        // shareInfo, then report.generateId, then empty.
        val generateId = shareInfo?.generateId ?: initialReport?.optString("generateId").orEmpty()
        // Null without shareInfo; reportMap and the map built below then take its place.
        val reportParams = shareInfo?.toParamMap()?.plus("share_type" to "generate_item_share")
        // Fallback: non-empty shareInfo.editType, else non-empty report editType, else report
        // edit_type; optString gives "" for a missing key, so a report with neither key yields "".
        var editType = shareInfo?.editType?.nullIfEmpty() ?: try {
            initialReport?.optString("editType")?.nullIfEmpty() ?: (initialReport?.optString("edit_type") ?: "")
        } catch (t: Throwable) { "" }
        // Only the edit type anchor and the producer's share anchor are used here.
        val anchorInfoList = mutableListOf<AnchorInfoItem>().apply {
            if (editType.isNotBlank()) add(AnchorInfoItem(editType, editType))
            val uidText = UGShareHelper.buildAnchorInfoItem(
                producer.shareInfo?.artifactId,
                producer.shareInfo?.shareExtra,
                producer.shareExtra
            )
            uidText?.let { add(it) }
        }

        val reportMap = hashMapOf<String, Any?>(
            "share_type" to "generate_item_share",
            "edit_type" to editType.normalizeTabName(),
            "content_type" to "video",
            "generate_id" to generateId,
            "generate_item_id" to producer.itemId
        )

        val preloadTicket = System.currentTimeMillis()
        // A second clock read: generateId "g1", downloadUrl "v" at 1000 ms give "g1_v_1000", which
        // may be a few ms later than preloadTicket.
        val resourceKey = "${generateId}_${producer.downloadUrl}_${System.currentTimeMillis()}"
        val downloadReportParams = VideoDownloadReportParams(
            status = "click",
            timeStamp = preloadTicket,
            exportId = resourceKey,
            videoExtra = producer.videoExtra
        )

        //分享传递的 content
        val metaDataFromApi = UGShareAPI.getRecommendMetaData(
            generateId,
            tabName,
            anchorInfoList.takeIf { it.isNotEmpty() }
        )
        val defaultMetaData = try {
            JSONObject(
                gson.toJson(
                    MetadataHelper.VideoInfo(
                        data = MetadataHelper.VideoInfo.Data(editType = editType.normalizeTabName())
                    )
                )
            )
        } catch (_: Throwable) { JSONObject() }
        // Recommended metadata for generateId and tabName, merged with the default built from the
        // normalized edit type, becomes the shared item's metadata.
        val metaData = MetadataHelper.mergeMetadata2(defaultMetaData, metaDataFromApi)

        // Without a share service agent the method returns and no panel is shown.
        val service = Broker.get().createAgent(IUGShareService::class.java).first() as IUGShareService?
        if (service == null) {
            return
        }

        // A single video item with id "0"; downloadResources keys its results by this id.
        val needdoujiedemo = mutableListOf(
            ShareItemInfo(
                id = "0",
                type = ShareItemInfoType.VIDEO.name,
                metaData = metaData,
                durationMs = try {
                    // itemInfo duration in seconds times 1000: 12.5 gives 12500 ms; a missing
                    // duration is NaN, which toLong turns into 0.
                    initialReport?.optString("itemInfo")?.toJSONObjectOrNull()
                        ?.let { (it.optDouble("duration") * 1000).toLong() } ?: 0L
                } catch (_: Throwable) { 0L },
                extData = producer.coverUrl
                    .takeIf { !it.isNullOrBlank() }
                    ?.let { JSONObject().apply { put("cover", it) } }
            )
        )
    
        // shareInfo's map when present, else reportMap plus scene, version, identity and a
        // non-empty share_extra; every value is sent as a string, null as empty.
        val collectVideoinfollow = reportParams ?: hashMapOf<String, Any?>().apply {
            putAll(reportMap)
            put("scene", scene)
            put("generate_id", generateId)
            // "0" when videoExtra has no report or fails to parse, but empty when the report lacks
            // the key.
            put("generate_version", try { JSONObject(producer.videoExtra).optJSONObject("report")?.optString("generate_version") ?: "0" } catch (t: Throwable) { "0" })
            put("generate_identity", producer.itemId)
            producer.shareExtra?.nullIfEmpty()?.let { put("share_extra", it) }
        }

        // Starts from the same report fields, adds enter_from, merges the producer's report
        // params, and sets share_type last so it is always generate_item_share.
        val channelExtra = JSONObject().apply {
            merge(reportParams ?: reportMap)
            put("enter_from", "generate_item_download")
            producer.reportParams?.let { merge(it) }
            put("share_type", "generate_item_share")
        }

        val shareParams = ShareParamsRequest(
            tabName,
            needdoujiedemo,
            0,
            collectVideoinfollow.mapValues { it.value?.toString().orEmpty() },
            channelExtra
        )

        // 直接构建分享面板内容并调用分享
        val shareSceneConfig = service.getSceneConfig(scene, true)

        // The panel offers these four channels in this order; only the local-save entry gets a
        // custom title.
        val channels = listOf(
            SharePlatform.DOUYIN,
            SharePlatform.WECHAT,
            SharePlatform.XIAOHONGSHU,
            SharePlatform.LOCAL_SAVE
        )

        val panelContent = SharePanelContent(
            scene = scene,
            shareParamsRequest = shareParams,
            panelParamsRequest = PanelParamsRequest(defaultShareSceneConfig = shareSceneConfig),
            panelUiConfig = PanelUiConfig(
                channelUiConfigs = listOf(ChannelUiConfig(channelType = SharePlatform.LOCAL_SAVE.type, title = "保存到相册"))
            ),
            sharePanelListener = object : SharePanelListener {

                // Runs on each channel tap: the drama payload is rebuilt, and for the first listed
                // channel with a payload the precheck runs in the activity's scope and receives
                // callNextShare; any other tap calls it at once.
                override fun handleChannelShare(
                    channel: String,
                    shareAbility: ISharePanelAbility,
                    callNextShare: () -> Unit
                ) {
                    val drama = buildDramaSharePayload(producer)
                    if (channel == SharePlatform.DOUYIN.type && drama != null) {
                        activity.lifecycleScope.launch {
                            sharePanelPrecheck(drama, shareAbility, callNextShare)
                        }
                    } else {
                        callNextShare()
                    }
                }

                // Hands each started share to downloadResources with the generate id, download
                // report params and edit type captured above.
                override fun startShare(
                    channel: String,
                    extra: String,
                    shareItemInfos: List<ShareItemInfo>,
                    showNetworkScoreDialog: Boolean,
                    shareAbility: ISharePanelAbility,
                    callback: ShareStateDownloadResourceCallback
                ) {
                    downloadResources(activity, generateId,
                        producer,
                        channel,
                        shareItemInfos, showNetworkScoreDialog,
                        callback, downloadReportParams,
                        shareAbility,
                        extra, editType)
                }
            }
        )

        service.shareToPlatforms(activity, panelContent, channels)
    }

    /**
     * Downloads the producer's video for a started share and reports the outcome through
     * stateCallback, keyed by the first item's id.
     */
    fun downloadResources(
        context: FragmentActivity,
        some_id: String,
        producer: Producer,
        channel: String,
        itemList: List<ShareItemInfo>,
        showNetworkScoreDialog: Boolean,
        stateCallback: ShareStateDownloadResourceCallback,
        reportParams : VideoDownloadReportParams,
        shareAbility: ISharePanelAbility?,
        extra: String?,
        editType: String
    ) {
        // Any other channel returns here without a download and without calling stateCallback.
        if (channel != SharePlatform.LOCAL_SAVE.type && channel != SharePlatform.DOUYIN.type && channel != SharePlatform.XIAOHONGSHU.type) return
        val needToDownload = channel == SharePlatform.LOCAL_SAVE.type
        // Falls back to producer.previewUrl when coverUrl is empty.
        val coverImage = producer.coverUrl
                    .takeIf { it.isNotEmpty() } ?: producer.previewUrl
        // The producer's report params first, then share_type is forced to generate_item_share.
        val reportParamsMap = linkedMapOf<String, Any?>()
        producer.reportParams?.let { reportParamsMap.putAll(it) }
        reportParamsMap["share_type"] = "generate_item_share"
        // Launched on the IO dispatcher, but downloadVideo is called on the main thread through
        // withContext.
        context.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val firstId = itemList.firstOrNull()?.id.orEmpty()
                withContext(Dispatchers.Main) {
                    producerDownloadManager.downloadVideo(
                        activity = context,
                        previewUrl = coverImage,
                        downloadUrl = producer.downloadUrl,
                        titile = producer.title,
                        reportParams = VideoReportParams(0, some_id, reportParams, extra, 0, extraReportParams = reportParamsMap),
                        obj = itemList.firstOrNull()?.metaData,
                        listener = object : ProducerDownloadManager.DownloadStatusListener {
                            override fun onStart() {}

                            override fun onProgress(progress: Int) {}

                            override fun onError(errorMsg: String) {
                                // A failure sends one id and message pair and no successes.
                                stateCallback.onDownloadResult(null, listOf(firstId to errorMsg))
                            }

                            override fun onSuccess(path: String, extra: JSONObject) {
                                // A success sends one id and result pair holding the saved path
                                // and the extra JSON as a string.
                                stateCallback.onDownloadResult(listOf(firstId to DownloadResult(path, extra.toString())), null)
                            }
                        },
                    )
                }
            } catch (e: Exception) {
                // Exceptions while starting the download are only logged.
                BLog.i("VideoEditorHandler", "downloadAssetToGallery error, ${e.message.toString()}")
            }
        }
    }
}

/**
 * Builds a new insertion-ordered map where override replaces base on shared keys and null maps are
 * skipped: base a=1, b=2 with override b=3 gives a=1, b=3, b keeping its position.
 */
fun mergeMaps(
    base: Map<String, Any?>?,
    override: Map<String, Any?>?,
): Map<String, Any?> {
    val merged = linkedMapOf<String, Any?>()
    if (base != null) {
        merged.putAll(base)
    }
    if (override != null) {
        merged.putAll(override)
    }
    return merged
}
