/*
 * Exports an edited session to a video, then lets the user finish, close, retry, re-create, share
 * or publish the result. Launch extras or a saved bundle fill the fields. onCreate then renders
 * the Compose page, asks ExportViewModel to initialise with the session id, and starts the export
 * through ExportController, whose progress and status callbacks receive this activity. User
 * actions arrive from the view model as ExportEvent values and are handed to small action classes
 * that take the activity; publish progress is mirrored in a loading dialog. The same reportJson
 * and extraData feed the analytics reporters, the video metadata and the share panel, each reading
 * a camelCase key first and a snake_case key as fallback.
 */
package com.ralmedor.edit.export

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.ugapi.bean.PanelUiConfig
import com.bytedance.ralmedor.ugapi.bean.SharePanelContent
import com.bytedance.ralmedor.ugapi.callback.SharePanelListener
import com.bytedance.ralmedor.ugapi.ext.extractTemplateInfoFromJson
import com.bytedance.ralmedor.ugapi.spi.IUGShareService
import com.bytedance.ralmedor.ugapi.utils.UGShareHelper
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.report.business.util.MetadataHelper
import com.bytedance.dreamina.report.pippit.IReporterCommonParamsControl
import com.bytedance.dreamina.report.pippit.edit.EditorExportPageReporter
import com.bytedance.dreamina.report.pippit.edit.EditorExtraData
import com.bytedance.dreamina.report.pippit.edit.ExportStatusReporter
import com.bytedance.dreamina.settings.ug.UGShareConfig
import com.bytedance.dreamina.settings.ug.WatermarkType
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.setDimAmount
import com.bytedance.dreamina.ui.theme.PippitLoadingDialog
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.google.gson.Gson
import com.tordetix.settings.LynxSchemaConfig
import com.tordetix.settings.PipPitLynxSchemaConfigSettings
import com.mimenix.config.getSettingsValue
import com.mimenix.container.session.core.SessionManager
import com.mimenix.core.context.SPIService
import com.mimenix.core.context.appContext
import com.mimenix.core.ext.asIntOrNull
import com.mimenix.core.ext.getExtra
import com.mimenix.core.ext.merge
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.core.ext.openSchema
import com.mimenix.core.ext.putAll
import com.mimenix.core.ext.toJsonString
import com.mimenix.core.utils.toLogString
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.share.CommereProShareInfo
import com.mimenix.share.toParamMap
import com.mimenix.ug_share.api.UGShareAPI
import com.mimenix.ug_share.data.PanelParamsRequest
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.data.ShareItemInfoType
import com.mimenix.ug_share.data.ShareParamsRequest
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.utils.AnchorInfoItem
import com.mimenix.ugc.EditorUploadStatusManager
import com.mimenix.ugc.IInspirationLynxCommunicationService
import com.mimenix.ugc.UgcInspirationInfo
import com.mimenix.ugc.UploadActionExecutor
import com.mimenix.ui.mvi.MviView
import com.mimenix.util.register
import com.mimenix.util.showToast
import com.mimenix.ve.utils.MediaUtil
import com.ralmedor.and.R
import com.mimenix.workspace.ICloudWorkspaceUploader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable
import kotlin.coroutines.CoroutineContext

/**
 * The activity is its own CoroutineScope, but most work here is launched through launchInLifecycle
 * or lifecycleScope; this scope's own context is read only by the isActive check in doPublish.
 */
class ExportActivity : DreaminaActivity(), MviView, CoroutineScope {
    companion object {
        private const val TAG = "ExportActivity"
    }

    /**
     * SupervisorJob means a failing child coroutine does not cancel its siblings or the scope
     * itself; Default is the dispatcher for anything launched directly on this scope.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Default + SupervisorJob()

    // viewModel
    val viewModel by viewModel<ExportViewModel>()
    /**
     * Both services are resolved lazily through Koin on first access; lynxCommunicationService is
     * used only inside doPublish.
     */
    val workspaceUploader by inject<ICloudWorkspaceUploader>()
    val lynxCommunicationService by inject<IInspirationLynxCommunicationService>()

    // 导出控制器
    val exportController by lazy { ExportController(this) }

    // 基础信息
    var sessionId: Int = 0
    /**
     * Passed unchanged to ExportController.doExport and used as export_title in the default share
     * parameters; it is empty when neither the intent nor the saved bundle supplies it.
     */
    var exportTitle: String = ""

    // 上报参数
    var reportJson: JSONObject? = null
    /**
     * Extra analytics parameters passed to every reporter's report call and merged into the share
     * report extra; null simply means no extra parameters.
     */
    private var producerReportParams: JSONObject? = null
    private var pageFrom: String = ""
    var extraData: EditorExtraData? = null
    private var editType: String = ""
    /**
     * Stays -1 until startExport runs, and is carried across recreation through the saved bundle
     * only.
     */
    var startExportTime: Long = -1L

    // 再创作相关
    var publishInfo: UgcInspirationInfo? = null

    /**
     * When non-null its parameter map fully replaces the default share parameters built in
     * createShareContent, and it also supplies the artifact anchor used in the metadata.
     */
    var shareInfo: CommereProShareInfo? = null

    // 发布
    var loadingDialog: PippitLoadingDialog? = null
    /**
     * Holds only the most recent publish job; it is cancelled on destroy, when the loading dialog
     * detaches, and when any terminal publish state arrives.
     */
    var publishJob: Job? = null
    /**
     * Records the channel of the latest doPublish call; this file only writes it.
     */
    var publishChannel: String? = null

    private val businessApi by lazy { SPIService.get<BusinessApi>() }

    /**
     * Created once per activity instance and not saved in the bundle, so a recreated activity gets
     * a new token; the upload executor, the progress mark and the submitted task are all keyed by
     * it.
     */
    var publishTaskToken: String = EditorUploadStatusManager.newToken()

    override fun onDestroy() {
        super.onDestroy()
        // 取消发布任务
        publishJob?.cancel()
    }

    /**
     * The pre-draw dispatch is attempted only when the optimizer has a context, and any exception
     * it throws is swallowed so onStop always completes.
     */
    override fun onStop() {
        super.onStop()
        // 配合 EnterTransitionCrashOptimizer 在停止时主动派发一次 preDraw
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (e: Throwable) {
                }
            }
        }
    }

    /**
     * Registers the upload executor for this activity's token before any event can start a
     * publish, so EditorUploadStatusManager already has an executor when doPublish submits work
     * under the same token.
     */
    private fun initObserver() {
        with(EditorUploadStatusManager) { registerUploadExecutor(publishTaskToken, ExportUploadExecutor(this@ExportActivity)) }

        //订阅事件
        observeEvents(viewModel) { event ->
            when (event) {
                // 完成
                ExportEvent.Finish -> {
                    // While the export is still processing, Finish only shows a toast and returns
                    // without running the finish action.
                    if (isExporting()) {
                        showToast("正在导出中，请耐心等待")
                        return@observeEvents
                    }
                    launchInLifecycle {
                        ExportFinishAction(this@ExportActivity).execute()
                    }
                }

                // 关闭
                ExportEvent.Close -> {
                    // Close during a running export asks for confirmation instead; otherwise the
                    // close action runs in the lifecycle-bound coroutine.
                    if (isExporting()) {
                        showExitDialog()
                    } else {
                        launchInLifecycle {
                            ExportCloseAction(this@ExportActivity).execute()
                        }
                    }
                }

                // 重新导出
                ExportEvent.Retry -> {
                    // The page event is reported before restarting, and startExport resets
                    // startExportTime, so durations measured afterwards start from the retry.
                    reportExportPage("retry")
                    startExport()
                }

                // 再创作
                ExportEvent.DoAgain -> {
                    launchInLifecycle {
                        ExportEditMoreAction(this@ExportActivity).execute()
                    }
                }

                // 分享
                is ExportEvent.ShareAction -> {
                    // The share action runs asynchronously, while the page report below fires
                    // immediately after launching it.
                    launchInLifecycle {
                        ShareEventAction(this@ExportActivity, event).execute()
                    }
                    // Only two channel values map to page-report actions, each to its own action
                    // name; every other channel is shared without a page report.
                    if (event.channel == "wechat") {
                        reportExportPage("wechat")
                    } else if (event.channel == "douyin") {
                        reportExportPage("aweme")
                    }
                }

                // 发布
                is ExportEvent.PublishAction -> {
                    // publish does nothing when publishInfo is null, but the post action is still
                    // reported either way.
                    publish(event.exportPath)
                    reportExportPage("post")
                }
            }
        }

        // loading
        subscribePublishLoading()
    }

    /**
     * 发布 loading
     */
    private fun subscribePublishLoading() {
        // Reacts only to the publishState slice of ExportState; a null state is ignored.
        subscribe(viewModel, ExportState::publishState) { state ->
            when (state) {
                //发布中
                is PublishState.Loading -> {
                    // The dialog is built once and reused for every progress update; showing it
                    // again and changing its text each time keeps one dialog on screen.
                    if (loadingDialog == null) {
                        // Cancelling is allowed but touching outside is not, and a detach of the
                        // dialog cancels the running publish job.
                        loadingDialog = PippitLoadingDialog.Builder()
                            .setDimAmount(0.5f)
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(false)
                            .setOnDetach { publishJob?.cancel() }
                            .showIn(this@ExportActivity)
                    }
                    loadingDialog?.show()
                    // The progress value is appended to the message followed by a percent sign, so
                    // a progress of 40 shows the prefix text and then 40%.
                    loadingDialog?.setMessageText("数据准备中..." + state.progress + "%")
                }
                //发布结束的三种情况都隐藏 loading
                is PublishState.Success, is PublishState.Failure, is PublishState.Canceled -> {
                    // Every terminal state cancels the job, dismisses the dialog and clears the
                    // field, so the next Loading state builds a fresh dialog.
                    publishJob?.cancel()
                    loadingDialog?.dismiss()
                    loadingDialog = null
                }
                null -> {}
            }
        }
    }

    /**
     * Runs only when publishInfo is present; PublishCoroutine gets the export path and this
     * activity and runs on the IO dispatcher inside the lifecycle scope, so it stops with the
     * lifecycle.
     */
    fun publish(path: String) {
        publishInfo?.let {
            lifecycleScope.launch(Dispatchers.IO) {
                PublishCoroutine(path, this@ExportActivity).invoke(this)
            }
        }
    }

    /**
     * Returns early without touching any state when there is nothing to publish; otherwise it
     * marks the token as in progress before the work is launched.
     */
    fun doPublish(channel: String) {
        val info = publishInfo ?: return
        publishChannel = channel
        //开始发布任务
        EditorUploadStatusManager.markProgressing(publishTaskToken)
        // 仅在页面作用域仍活跃时取消上一次的发布任务
        publishJob?.takeIf { this@ExportActivity.isActive }?.cancel()
        // The new job replaces the old reference; both steps run sequentially on IO, first handing
        // publishInfo and the token to the inspiration service, then submitting the upload task
        // for the chosen channel.
        publishJob = lifecycleScope.launch(Dispatchers.IO) {
            lynxCommunicationService.launchInspiration(
                ModuleCommon.application, info,
                JSONObject().apply {
                    put("publish_task_token", publishTaskToken)
                }
            )
            EditorUploadStatusManager.submitTask(
                lifecycleScope,
                publishTaskToken,
                channel
            )
        }
    }

    // 是否正在导出
    fun isExporting(): Boolean {
        // Reads the view model's current state synchronously, so the answer reflects the latest
        // export status at the moment of the call.
        return viewModel.currentState.exportStatus is ExportStatus.Processing
    }

    /**
     * 系统回退
     */
    override fun onBackPressed() {
        // A back press during an export never finishes the activity directly; the exit dialog
        // decides.
        if (isExporting()) {
            showExitDialog()
            return
        }
        // The controller is told the export ended and the close report is sent before
        // super.onBackPressed runs, all inside the lifecycle coroutine, so nothing runs if the
        // lifecycle ends first.
        launchInLifecycle {
            val session = SessionManager.getSession(sessionId)
            exportController.onExportFinish(session)
            reportExportPage("close")
            super.onBackPressed()
        }
    }

    private fun setupEdgeToEdge() {
        enableEdgeToEdge()
        register()

        // The legacy layout flags let content draw behind the system bars on older API levels, and
        // from API 30 the insets controller clears the light-status-bar appearance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }
        // The navigation bar takes the theme background colour, and its icons are set to the
        // non-light style to match.
        window.navigationBarColor = ContextCompat.getColor(this, R.color.lynx_theme_bg_primary)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = false
    }

    /**
     * Requires restoreState to have set sessionId and reportJson first, because the Init intent
     * and the edit type lookup depend on them.
     */
    private fun initView() {
        //初始化State
        viewModel.sendIntent(ExportIntent.Init(sessionId))
        // On a fresh launch editType is never filled from the intent, so it is derived here from
        // reportJson; after recreation the saved value is kept. For example,
        // {"edit_type":"ai_character"} gives "ai_character", and with neither key present the
        // result is empty.
        if (editType.isEmpty()) {
            editType = reportJson?.optString("editType")?.nonEmptyOrNull() ?: reportJson?.optString("edit_type") ?: ""
        }
        BLog.info(TAG, "initView: editType $editType")
        //开始导出
        startExport()

        // The show event is reported after the export has been launched, so it always follows the
        // create status report sent from startExport's coroutine.
        reportExportPage("show")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //恢复数据
        restoreState(savedInstanceState)

        // Order matters: state is restored before the window setup, the content, the export start
        // and the observers, all of which read the restored fields.
        setupEdgeToEdge()

        //初始化UI
        setContent {
            ExportMainPage()
        }

        //初始化数据和视图
        initView()

        //初始化观察者
        initObserver()

        //屏幕常亮
        setKeepScreenOn(true)
    }

    /**
     * Keeps the window awake while this screen is shown; the flag is only ever set to on from
     * onCreate.
     */
    private fun setKeepScreenOn(keepOn: Boolean) {
        if (keepOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * 保存关键状态
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Every key written here is read back under the same name in restoreState; renaming one
        // side silently loses that value after recreation.
        super.onSaveInstanceState(outState)
        outState.putInt("saved_session_id", sessionId)
        outState.putString("saved_title", exportTitle)
        outState.putString("saved_report_json_data", reportJson?.toString())
        extraData?.let {
            // The hard cast requires the runtime EditorExtraData instance to be Serializable, or
            // saving state throws.
            outState.putSerializable("saved_edit_extra_data", it as Serializable)
        }
        outState.putString("saved_page_from", pageFrom)
        outState.putString("saved_edit_type", editType)
        outState.putLong("saved_start_export_time", startExportTime)
        // publishInfo travels as a Gson JSON string, and a null info writes a null string that
        // restoreState turns back into null.
        outState.putString("saved_ugc_inspiration_publish_info", publishInfo?.let { Gson().toJson(it) })
        outState.putString("saved_producer_report_params", producerReportParams?.toString())
        outState.putSerializable("saved_producer_share_info", shareInfo)
    }

    /**
     * A non-null bundle means recreation, and every field comes from the saved keys; otherwise
     * fields come from the launch intent, where missing or wrongly typed extras become null, 0 or
     * the empty string.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            sessionId = savedInstanceState.getInt("saved_session_id", 0)
            exportTitle = savedInstanceState.getString("saved_title") ?: ""
            // An unparseable saved string restores reportJson as null instead of failing.
            reportJson = savedInstanceState.getString("saved_report_json_data")?.let {
                try {
                    JSONObject(it)
                } catch (e: Exception) {
                    null
                }
            }
            extraData = savedInstanceState.getSerializable("saved_edit_extra_data") as? EditorExtraData
            pageFrom = savedInstanceState.getString("saved_page_from") ?: ""
            editType = savedInstanceState.getString("saved_edit_type") ?: ""
            startExportTime = savedInstanceState.getLong("saved_start_export_time", -1L)

            // Empty strings are dropped before Gson parsing, so only a non-empty JSON string
            // produces a UgcInspirationInfo.
            publishInfo = savedInstanceState.getString("saved_ugc_inspiration_publish_info")?.nullIfEmpty()?.let {
                Gson().fromJson(it, UgcInspirationInfo::class.java)
            }

            shareInfo = savedInstanceState.getSerializable("saved_producer_share_info") as? CommereProShareInfo

            producerReportParams = savedInstanceState.getString("saved_producer_report_params")?.let {
                JSONObject(it)
            }
        } else {
            // Intent values go through getExtra and a safe cast, so an extra of an unexpected type
            // is treated as absent.
            sessionId = intent.getIntExtra("session_id", 0)
            exportTitle = intent.getStringExtra("key_export_video_title") ?: ""
            reportJson = intent.extras?.getExtra("key_report_json_data") as? JSONObject
            extraData = intent.extras?.getExtra("key_edit_extra_data") as? EditorExtraData
            pageFrom = intent.getStringExtra("page_from") ?: ""
            publishInfo = intent.extras?.getExtra("ugc_inspiration_publish_info") as? UgcInspirationInfo
            shareInfo = intent.extras?.getExtra("producer_share_info") as? CommereProShareInfo
            producerReportParams = intent.extras?.getExtra("producer_report_params") as? JSONObject
        }
    }

    /**
     * Returns null instead of throwing for text that is not a JSON object.
     */
    fun parseJsonOrNull(json: String): JSONObject? {
        return runCatching { JSONObject(json) }.getOrNull()
    }

    // 导出状态埋点
    fun reportExportStatus(action: String, errorType: String? = null, duration: Long? = null) {
        // If both edit type keys are empty and the tool name is one of five image tools, the
        // status report uses sales_poster; for example, {"tool_name":"img2img"} reports
        // sales_poster.
        var reportEditType = reportJson?.optString("editType")?.nonEmptyOrNull()
            ?: reportJson?.optString("edit_type") ?: ""
        if (reportEditType.isEmpty()) {
            val toolName = reportJson?.optString("toolName")?.nonEmptyOrNull()
                ?: reportJson?.optString("tool_name")
            // 图片类工具按 sales_poster 上报
            if (listOf(
                    "img2img",
                    "text2image",
                    "image_super_resolution",
                    "image_saliency",
                    "i2v_first_frame"
                ).contains(toolName)
            ) {
                reportEditType = "sales_poster"
            }
        }
        // Unlike the other fields, the tab name passes the snake_case result through
        // nonEmptyOrNull again, so when both keys are empty it falls back to the tab name from
        // IReporterCommonParamsControl rather than to an empty string.
        val tabName = (reportJson?.optString("tabName")?.nonEmptyOrNull()
            ?: reportJson?.optString("tab_name")).nonEmptyOrNull()
            ?: SPIService.get<IReporterCommonParamsControl>().getTabName()
        val generateId = reportJson?.optString("generateId")?.nonEmptyOrNull()
            ?: reportJson?.optString("generate_id") ?: ""
        val generateVersionStr = reportJson?.optString("generateVersion")?.nonEmptyOrNull()
            ?: reportJson?.optString("generate_version") ?: ""
        val historyItemId = extraData?.generateItemId ?: ""
        val entranceFrom = reportJson?.optString("entranceFrom").nonEmptyOrNull()
            ?: reportJson?.optString("entrance_from") ?: ""
        val fromSsid = reportJson?.optString("itemInfo").nonEmptyOrNull()
            ?: reportJson?.optString("item_info") ?: ""
        val materialInfo = reportJson?.optString("inputInfo").nonEmptyOrNull()
            ?: reportJson?.optString("input_info") ?: ""
        // The version string is converted with asIntOrNull, and 0 is sent whenever that yields
        // null; for example, "3" reports 3.
        val generateTime = generateVersionStr.asIntOrNull() ?: 0
        val reportSessionId = "${generateId}_${historyItemId}_${System.currentTimeMillis()}"
        // Each call sends one status event carrying the action, the optional failure reason and
        // the optional duration, merged with producerReportParams.
        ExportStatusReporter(
            status = action,
            tabName = tabName,
            editorType = "light_editor",
            editType = reportEditType,
            entranceFrom = entranceFrom,
            pageFrom = pageFrom,
            generateId = generateId,
            generateVersion = generateTime,
            generateItemId = historyItemId,
            bgmName = extraData?.bgmName,
            bgmId = extraData?.bgmId,
            layoutCntBefore = extraData?.layoutCntBefore,
            layoutCntAfter = extraData?.layoutCntAfter,
            editorResultInfo = extraData?.editorResultInfo?.toJsonString(),
            inputInfo = materialInfo,
            itemInfo = fromSsid,
            costTime = duration,
            failReason = errorType
        ).report(producerReportParams)
    }

    // 导出页埋点
    fun reportExportPage(action: String) {
        // Resolves the same fields as reportExportStatus but without the image-tool fallback, so
        // an image-tool export reports an empty edit type on page events.
        val reportEditType = reportJson?.optString("editType")?.nonEmptyOrNull()
            ?: reportJson?.optString("edit_type") ?: ""
        val tabName = (reportJson?.optString("tabName")?.nonEmptyOrNull()
            ?: reportJson?.optString("tab_name")).nonEmptyOrNull()
            ?: SPIService.get<IReporterCommonParamsControl>().getTabName()
        val generateId = reportJson?.optString("generateId")?.nonEmptyOrNull()
            ?: reportJson?.optString("generate_id") ?: ""
        val generateVersionStr = reportJson?.optString("generateVersion")?.nonEmptyOrNull()
            ?: reportJson?.optString("generate_version") ?: ""
        val historyItemId = extraData?.generateItemId ?: ""
        val entranceFrom = reportJson?.optString("entranceFrom").nonEmptyOrNull()
            ?: reportJson?.optString("entrance_from") ?: ""
        val fromSsid = reportJson?.optString("itemInfo").nonEmptyOrNull()
            ?: reportJson?.optString("item_info") ?: ""
        val materialInfo = reportJson?.optString("inputInfo").nonEmptyOrNull()
            ?: reportJson?.optString("input_info") ?: ""
        val generateTime = generateVersionStr.asIntOrNull() ?: 0
        val reportSessionId = "${generateId}_${historyItemId}_${System.currentTimeMillis()}"
        EditorExportPageReporter(
            action = action,
            tabName = tabName,
            editType = reportEditType,
            entranceFrom = entranceFrom,
            pageFrom = pageFrom,
            generateId = generateId,
            generateVersion = generateTime,
            generateItemId = historyItemId,
            bgmName = extraData?.bgmName,
            bgmId = extraData?.bgmId,
            layoutCntBefore = extraData?.layoutCntBefore,
            layoutCntAfter = extraData?.layoutCntAfter,
            editorResultInfo = extraData?.editorResultInfo?.toJsonString(),
            inputInfo = materialInfo,
            itemInfo = fromSsid
        ).report(producerReportParams)
    }

    // 开始导出
    fun startExport() {
        // Each run records a new start time and rebuilds both metadata strings, which may be null
        // on failure, before fetching the session and calling the controller.
        launchInLifecycle {
            val startTime = System.currentTimeMillis()
            startExportTime = startTime
            val metaDataJson = convertToMetaData()
            val aigcMetaData = buildAigcMetaDataJson()
            val session = SessionManager.getSession(sessionId)
            reportExportStatus("create")
            // A single mutable flag object is shared with the progress callback for this run, so
            // that callback can keep state across calls.
            val progressStarted = kotlin.jvm.internal.Ref.BooleanRef()
            // The second element of the returned pair is cast to WatermarkType; the first argument
            // comes from a benefit check on BusinessApi.
            val watermarkType = UGShareConfig.getDownloadWatermark(
                SPIService.get<BusinessApi>().hasBenefit("shareDouyin"),
                false
            ).second as WatermarkType
            exportController.doExport(
                session,
                exportTitle,
                metaDataJson,
                aigcMetaData,
                false,
                watermarkType,
                onProgress = ExportProgressCallback(progressStarted, this@ExportActivity, startTime),
                onStatusChanged = ExportStatusCallback(this@ExportActivity, startTime)
            )
        }
    }

    /**
     * Only asks BusinessApi to show its export-complete dialog when needed; nothing else in this
     * activity changes.
     */
    fun cancelExport() {
        businessApi.showExportCompleteDialogIfNeeded()
    }

    // 退出确认
    fun showExitDialog() {
        // This local edit type is re-derived from reportJson and shadows the editType field, so
        // the popup reports never use the value initView derived.
        val editType = reportJson?.optString("editType").nonEmptyOrNull()
            ?: reportJson?.optString("edit_type") ?: ""
        // Continue only reports the choice and leaves the export running, while terminate reports
        // and then finishes the activity.
        DreaminaDialog.Builder()
            .setTitleText("关闭将会终止导出")
            .setPositiveButton("继续导出") {
                ReportManagerWrapper.reportEvent(
                    "notification_popup",
                    mapOf(
                        "action" to "continue",
                        "popup_name" to "export_abort",
                        "edit_type" to editType
                    )
                )
            }
            .setNegativeButton("终止") {
                ReportManagerWrapper.reportEvent(
                    "notification_popup",
                    mapOf(
                        "action" to "terminate",
                        "popup_name" to "export_abort",
                        "edit_type" to editType
                    )
                )
                finish()
            }
            .setDimAmount(0.8f)
            .showIn(this).show()
        // The show event is reported right after the dialog is shown, so one popup can produce a
        // show event plus one button event.
        ReportManagerWrapper.reportEvent(
            "notification_popup",
            mapOf(
                "action" to "show",
                "popup_name" to "export_abort",
                "edit_type" to editType
            )
        )
    }

    // 按编辑类型跳转到对应工具页
    fun jumpToToolPage() {
        // Only three edit types open a page; any other value, including empty, does nothing.
        when (editType) {
            "ai_talking_photo" -> {
                // The cast assumes the settings value is a LynxSchemaConfig; the two tools-home
                // cases differ only in the tool parameter nested under params.
                val schema = (getSettingsValue(PipPitLynxSchemaConfigSettings::class) as LynxSchemaConfig)
                    .pageSchemas.talkingPhoto.schema
                openSchema(this, schema)
            }

            "smart_ad_edit" -> {
                val schema = (getSettingsValue(PipPitLynxSchemaConfigSettings::class) as LynxSchemaConfig)
                    .pageSchemas.toolsHome.schema
                openSchema(this, schema, params = JSONObject().apply {
                    putOpt("params", JSONObject().apply {
                        putOpt("tool", "VIDEO")
                    })
                })
            }

            "ai_character" -> {
                val schema = (getSettingsValue(PipPitLynxSchemaConfigSettings::class) as LynxSchemaConfig)
                    .pageSchemas.toolsHome.schema
                openSchema(this, schema, params = JSONObject().apply {
                    putOpt("params", JSONObject().apply {
                        putOpt("tool", "DIGITALHUMAN")
                    })
                })
            }
        }
    }

    // 生成导出视频的 metadata
    suspend fun convertToMetaData(): String? {
        // Runs on IO, and every failure inside the runCatching block is logged and turned into
        // null, so callers must handle a missing metadata string.
        return withContext(Dispatchers.IO) {
            val editType = reportJson?.optString("editType").nonEmptyOrNull()
                ?: reportJson?.optString("edit_type") ?: ""
            val generateId = reportJson?.optString("generateId").nonEmptyOrNull()
                ?: reportJson?.optString("generate_id") ?: ""
            val generateVersion = reportJson?.optString("generateVersion").nonEmptyOrNull()
                ?: reportJson?.optString("generate_version") ?: ""
            // templateInfo is itself a JSON string, and its template_id is read only when that
            // string parses; otherwise templateId stays null.
            val templateId = (reportJson?.optString("templateInfo").nonEmptyOrNull()
                ?: reportJson?.optString("template_info"))
                    ?.let { parseJsonOrNull(it) }
                    ?.optString("template_id")
                    ?.nonEmptyOrNull()
            val anchorInfoItemList = mutableListOf<AnchorInfoItem>()
            // The edit type becomes an anchor item only when it is not blank, and the share helper
            // may add one more item built from the share info.
            if (editType.isNotBlank()) {
                anchorInfoItemList.add(AnchorInfoItem(editType, editType))
            }
            UGShareHelper.buildAnchorInfoItem(
                shareInfo?.artifactId,
                shareInfo?.shareExtra,
                null
            )?.let { item ->
                anchorInfoItemList.add(item)
            }
            // An empty anchor list is passed on as null rather than as an empty list.
            val anchorInfoItems = anchorInfoItemList.takeIf { it.isNotEmpty() }
            runCatching {
                val appVersion = appContext().versionName
                val userId = SPIService.get<IAccountService>().userId.toString()
                val metaDataInfo = MetaDataInfo(
                    "android",
                    "",
                    "ralmedor_app",
                    editType,
                    appVersion = appVersion,
                    generateId = generateId,
                    generateVersion = generateVersion,
                    uid = userId
                )
                val exportMetaData = ExportMetaData(metaDataInfo)
                // The base metadata is serialised with Gson, parsed back into a JSONObject
                // (falling back to an empty one), and merged with the recommended metadata before
                // being turned into a string.
                val metaDataJson = Gson().toJson(exportMetaData)
                val recommended =
                    UGShareAPI.getRecommendMetaData(generateId, templateId, anchorInfoItems)
                MetadataHelper.mergeMetadata2(
                    runCatching { JSONObject(metaDataJson) }.getOrDefault(JSONObject()),
                    recommended
                ).toString()
            }.onFailure {
                BLog.e(TAG, "covertToMetaData: ${it.toLogString()}")
            }.getOrNull()
        }
    }

    /**
     * Builds AIGC metadata on IO; any failure is logged and returns null.
     */
    suspend fun buildAigcMetaDataJson(): String? {
        return withContext(Dispatchers.IO) {
            runCatching {
                // The id joins the generate item id with the current time, so generateItemId "abc"
                // at time T gives "abc_T", and a null extraData gives "null_T".
                val produceId = "${extraData?.generateItemId}_${System.currentTimeMillis()}"
                val exportMetaData = AIGCExportMetaData(
                    "1",
                    "CONTENT_PRODUCER_CODE",
                    produceId,
                    contentPropagator = "CONTENT_PROPAGATOR_CODE"
                )
                Gson().toJson(exportMetaData)
            }.onFailure {
                BLog.e(TAG, "buildAigcMetaDataJson: ${it.toLogString()}")
            }.getOrNull()
        }
    }

    /**
     * @param exportPath 导出后的视频路径
     */
    fun shareToTargetPlatform(channel: String, exportPath: String) {
        // Builds the share content and shares it to a single channel through IUGShareService,
        // skipping the share panel.
        launchInLifecycle {
            val shareService = SPIService.get<IUGShareService>()
            val shareContent = createShareContent(exportPath)
            shareService.shareWithChannel(this@ExportActivity, shareContent, channel)
        }
    }

    // 去水印导出
    fun handleExportWithoutWatermark(
        type: WatermarkType,
        platform: String,
        itemInfos: List<ShareItemInfo>,
        callback: ShareStateDownloadResourceCallback
    ) {
        // Only one SharePlatform type is accepted; any other platform reports straight back to the
        // callback with a null result and a single id and message pair, where the id is the first
        // item's id or empty.
        if (platform != SharePlatform.DOUYIN.type) {
            //只支持抖音去水印
            callback.onDownloadResult(
                null, mutableListOf(
                    Pair(
                        itemInfos.firstOrNull()?.id ?: "",
                        "不支持其他平台分享"
                    )
                )
            )
            return
        }
        // exportWithoutWatermark runs in a lifecycle-bound coroutine and receives the callback, so
        // the result arrives asynchronously.
        launchInLifecycle {
            exportWithoutWatermark(itemInfos, type, callback)
        }
    }

    /**
     * Suspends because it reads video metadata and rebuilds the export metadata through
     * convertToMetaData on IO.
     */
    suspend fun createShareContent(exportPath: String): SharePanelContent {
        val generateId = reportJson?.optString("generateId").nonEmptyOrNull()
            ?: reportJson?.optString("generate_id") ?: ""
        val generateItemId = extraData?.generateItemId ?: ""
        val editType = reportJson?.optString("editType").nonEmptyOrNull()
            ?: reportJson?.optString("edit_type") ?: ""
        val commonParams = HashMap<String, String>().apply {
            put("share_type", "export_share")
            put("edit_type", editType)
            put("content_type", "video")
            put("generate_id", generateId)
            put("generate_item_id", generateItemId)
        }
        val reportKey = extractTemplateInfoFromJson(reportJson)
        val videoMetaData = MediaUtil.getVideoMetaDataInfo(exportPath)
        // The share item id joins generate id, generate item id and the current time, for example
        // g1_i1_T.
        val itemId = "${generateId}_${generateItemId}_${System.currentTimeMillis()}"
        val itemType = ShareItemInfoType.VIDEO.type
        val duration = videoMetaData.duration
        val metaData = convertToMetaData()
        val metaDataJson = metaData?.let { parseJsonOrNull(it) }
        val shareItems = mutableListOf(ShareItemInfo(itemId, itemType, metaDataJson, duration.toLong()))
        // The default parameters get the common fields plus a generate_version that falls back
        // from camelCase to snake_case to "0", so with neither key present "0" is sent.
        val shareParams = shareInfo?.toParamMap() ?: HashMap<String, String>().apply {
            putAll(commonParams)
            put("scene", "generate")
            put(
                "generate_version",
                reportJson?.optString("generateVersion").nonEmptyOrNull()
                    ?: reportJson?.optString("generate_version")?.nullIfEmpty()
                    ?: "0"
            )
            put("generate_identity", generateItemId)
            put("export_title", exportTitle)
        }
        // The report extra always carries the common fields and enter_from, then merges
        // producerReportParams on top, which can override them.
        val reportExtra = JSONObject().apply {
            putAll(commonParams)
            put("enter_from", pageFrom)
            producerReportParams?.let { merge(it) }
        }
        val shareRequest = ShareParamsRequest(reportKey, shareItems, 0, shareParams, reportExtra)
        // getIfAvailable may give null, in which case the panel gets a null default scene config
        // rather than failing.
        val shareService = SPIService.getIfAvailable<IUGShareService>()
        val sceneConfig = shareService?.getSceneConfig("generate", true)
        val panelParams = PanelParamsRequest(defaultShareSceneConfig = sceneConfig)
        val uiConfig = PanelUiConfig("分享作品")
        val listener = ShareContentListener(exportPath, this)
        // The listener receives the export path and this activity, so panel callbacks can act on
        // the exported file.
        return SharePanelContent("generate", shareRequest, panelParams, uiConfig, sharePanelListener = listener)
    }
}
