/*
 * Builds the editor's top bar and wires its buttons: back, operation guide, background-music
 * switch, export (the preview button) and a debug-only button. onContainerStart inflates the bar
 * into `layout`, registers the activity-result proxy, hides the music button and wires back, guide
 * and the preview styling. onProjectPrepared runs afterwards on the same views: it shows the music
 * button and feeds it from the attachment's shots flow through the view tag. It also wires export,
 * which saves the draft, forwards the launching intent's extras to the export route and handles
 * the result. Reporting goes through EditorReportViewModel and IEditorReport, and the export text
 * colour follows the shot load states held in ShotsDraftViewModel.
 */
package com.ralmedor.edit.component

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.bytedance.dreamina.utils.component.ActivityForResultProxy
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.bytedance.router.SmartRouter
import com.ralmedor.edit.attachment.PippitBgmAttachment
import com.ralmedor.edit.component.attachment.IPippitAttachment
import com.ralmedor.edit.component.shots.IShot
import com.ralmedor.edit.component.shots.ShotResLoadState
import com.ralmedor.edit.component.shots.buildEditExtraData
import com.ralmedor.edit.musicpanel.IMusicBGMAbility
import com.ralmedor.edit.report.EditorReportIntent
import com.ralmedor.edit.report.EditorReportViewModel
import com.ralmedor.edit.report.IEditorReport
import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiState
import com.ralmedor.edit.shots.viewmodel.ShotsDraftViewModel
import com.mimenix.container.EditBizComponent
import com.mimenix.container.EditContainer
import com.mimenix.container.previewer.IPlayController
import com.mimenix.container.session.core.ISession
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.ext.getExtra
import com.mimenix.core.ext.setExtra
import com.mimenix.core.utils.getString
import com.mimenix.core.utils.SizeUtil
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.ui.AlphaButton
import com.mimenix.ui.AlphaTextButton
import com.mimenix.ui.MarqueeAlphaTextButton
import com.mimenix.ui.drawable.shapeRectangle
import com.mimenix.ui.mvi.MviView
import com.mimenix.ui.tooltip.InformationTooltipParams
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.util.showToast
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.reflect.KClass
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class TopBarUI(private val layout: ViewGroup) : EditBizComponent(), ITopBarUI, MviView {
    companion object {
        /**
         * Corner radius in dp, turned into pixels by DisplayUtils.dpToPxFloatValue for both the
         * preview and music button backgrounds.
         */
        private const val cornerRadius = 8
    }

    /** 上报 VM */
    val reportViewModel: EditorReportViewModel by lazy {
        // Resolved lazily on first access, so container, its context and a ComponentActivity must
        // all be present by then or this throws; the Koin view model is scoped to that activity.
        val activity = container!!.context!!.viewModelActivity as ComponentActivity
        activity.viewModel<EditorReportViewModel>().value
    }
    val shotsDraftViewModel: ShotsDraftViewModel by lazy {
        val activity = container!!.context!!.viewModelActivity as ComponentActivity
        activity.viewModel<ShotsDraftViewModel>().value
    }

    /**
     * Exposes this component only under ITopBarUI for component lookup.
     */
    override fun getComponentClasses(): List<KClass<*>> {
        return listOf(ITopBarUI::class)
    }

    /**
     * Each call builds and shows a new tooltip under the guide button, pulled 10dp upward by the
     * negative Y offset.
     */
    override fun updateTopBar() {
        val bgColor: Int = ResourcesCompat.getColor(
            layout.resources, R.color.edit_bg_permanent_operation_guide, null
        )

        val btnOperationGuide = layout.findViewById<AlphaButton>(R.id.btnOperationGuide)
        InformationTooltipParams.Builder(btnOperationGuide)
            .setText(getString(R.string.pv_editor_guidebook_round_determine_button))
            .setBackgroundColor(bgColor)
            .setGravity(Gravity.BOTTOM)
            .setOffsetY(-SizeUtil.dpToPx(10F))
            .buildInformation().show()
    }

    /**
     * 完成编辑上报
     */
    fun reportEditFinished() {
        // Reports only while the stage is "editable"; cost is now minus start minus paused time,
        // e.g. start 1000, paused 20000, now 61000 gives 40000 ms.
        if (reportViewModel.currentState().editorStage == "editable") {
            reportViewModel.sendIntent(
                EditorReportIntent.ReportVideoEditorStatus(
                    stage = "editable",
                    status = "finish",
                    costTime = System.currentTimeMillis() -
                            reportViewModel.currentState().editStartTime -
                            reportViewModel.currentState().editPauseCostTime,
                )
            )
        }
    }

    override fun onContainerStart(container: EditContainer) {
        super.onContainerStart(container)
        // Without a context or activity nothing is inflated or wired, and the method returns after
        // logging.
        val act = context?.viewModelActivity ?: run {
            BLog.e(TAG, "onContainerStart: context is null")
            return
        }
        // attachToRoot is true, so the bar's views land inside `layout`, which every later
        // findViewById on `layout` depends on.
        LayoutInflater.from(act).inflate(R.layout.pv_editor_vip_template_topbar, layout, true)
        // The export result comes back through this activity's proxy, which must be registered before it starts.
        ActivityForResultProxy.register(act)
        // 工程准备好之前先隐藏切换音乐按钮
        layout.findViewById<MarqueeAlphaTextButton>(R.id.tvSwitchBgm).gone()
        // Both reports are sent before finish() so they run while the activity is still alive.
        layout.findViewById<AlphaButton>(R.id.btnBack).setOnDebouncedClickListener {
            getComponent<IEditorReport>()?.reportVideoEditorPage("back")
            reportEditFinished()
            act.finish()
        }

        layout.findViewById<AlphaButton>(R.id.btnOperationGuide).setOnDebouncedClickListener {
            getComponent<IEditorReport>()?.reportVideoEditorPage("click_operation_guide")
            act.startActivity(
                SmartRouter
                    .a(act, "//edit/editor_guide")
                    .b()
            )
        }

        // Only the styling is set here; the export click handler is attached in onProjectPrepared.
        layout.findViewById<AlphaTextButton>(R.id.alphaTBtnPreview).apply {
            background = shapeRectangle(
                DisplayUtils.dpToPxFloatValue(cornerRadius),
                ContextCompat.getColor(context, R.color.pv_white_F0),
            )

            setTextColor(ResourcesCompat.getColor(context.resources, R.color.Dark_1, null))
        }
    }

    override fun onProjectPrepared(container: EditContainer, session: ISession) {
        val act = context?.viewModelActivity ?: run {
            BLog.e(TAG, "onProjectPrepared: context is null")
            return
        }

        val tvSwitchBgm: MarqueeAlphaTextButton = layout.findViewById(R.id.tvSwitchBgm)
        tvSwitchBgm.visible()
        tvSwitchBgm.background = shapeRectangle(
            DisplayUtils.dpToPxFloatValue(cornerRadius),
            0
        ) {
            // Transparent fill (colour 0) with a 1dp translucent white stroke.
            setStroke(DisplayUtils.dpToPxRounded(1), 0x48FFFFFF.toInt())
        }

        tvSwitchBgm.needForceFocus = true
        tvSwitchBgm.setOnDebouncedClickListener {
            val draftService = getComponent<IDraftService>()
            // A missing draft service compares as not true, so switching goes ahead; only reported
            // unsaved changes block it with a toast.
            if (draftService?.hasUnsavedChanges() == true) {
                showToast("当前类型的视频不支持切换音乐")
            } else {
                getComponent<IEditorReport>()?.reportVideoEditorPage("edit_bgm")
                getComponent<IMusicBGMAbility> {
                    // The tag holds the latest bgm set by the shotsInfoFlow collector; until that
                    // runs, there is no bgm and nothing is applied.
                    (tvSwitchBgm.tag as? PippitBgmAttachment)?.let { applyBgm(it) }
                }
            }
        }

        val attachment = getComponent<IPippitAttachment> {
            // Collects in the context's coroutine scope, so nothing is collected if the context or
            // scope is null. Each emission sets the label, falling back to "音乐" for an empty
            // title, and stores the bgm in the tag that the click handler reads.
            this@TopBarUI.context?.coroutineScope?.launch {
                this@getComponent.shotsInfoFlow.collect {
                    tvSwitchBgm?.text = it.bgm.title.ifEmpty { "音乐" }
                    tvSwitchBgm?.tag = it.bgm
                }
            }
        }


        val btnExport = layout.findViewById<AlphaTextButton>(R.id.alphaTBtnPreview)
        btnExport.setOnDebouncedClickListener {
            // A missing IShot counts as ready; only an explicit isReady of false stops the export.
            val result = getComponent<IShot>()?.isReady ?: true
            if (!result) {
                showToast(com.mimenix.infrastructure.R.string.video_resources_are_not_yet_complete)
                return@setOnDebouncedClickListener
            }
            getComponent<IEditorReport>()?.reportVideoEditorPage("export")
            reportEditFinished()

            // Everything below runs in the saveDraft callback, so the export route is opened only
            // after the draft is saved.
            session.saveDraft(true) {
                val extraData = session.buildEditExtraData(
                    reportViewModel.currentState().renderTaskId,
                    reportViewModel.currentState().layoutCntBefore,
                    getComponent<IPippitAttachment>()?.shotsInfo?.bgm?.title
                )
                // Extras come from the intent that opened the editor; a missing title becomes an
                // empty string.
                val srcIntent = container.context?.viewModelActivity?.intent
                val videoTitle = srcIntent?.getStringExtra("key_export_video_title") ?: ""
                // The report data is forwarded only when it is a JSONObject, otherwise null.
                val reportJson = srcIntent?.extras?.getExtra("key_report_json_data") as? JSONObject
                val publishInfo = srcIntent?.extras?.getExtra("ugc_inspiration_publish_info")
                val shareInfo = srcIntent?.extras?.getExtra("producer_share_info")
                val reportParams = srcIntent?.extras?.getExtra("producer_report_params")
                val intent = SmartRouter.a(btnExport.context, "//export")
                    .a("session_id", session.sessionId)
                    .a("key_export_video_title", videoTitle)
                    .a("page_from", "video_editor")
                    .b()
                // These values go through setExtra rather than the router's string parameters.
                intent.setExtra("key_edit_extra_data", extraData)
                intent.setExtra("key_report_json_data", reportJson)
                intent.setExtra("ugc_inspiration_publish_info", publishInfo)
                intent.setExtra("producer_report_params", reportParams)
                intent.setExtra("producer_share_info", shareInfo)
                // If no proxy was registered for this activity, get returns null and the export is
                // not launched. RESULT_OK closes the editor; any other result reseeks the player
                // to its current position and undoes the last session change.
                ActivityForResultProxy.get(act)?.launch(intent) { activityResult ->
                    if (activityResult.resultCode == Activity.RESULT_OK) {
                        act.finish()
                    } else {
                        val l = getComponent<IPlayController>()?.getPosition()
                        getComponent<IPlayController>()?.seek(l)
                        session.undo()
                    }
                }
            }
        }

        // 更新按钮状态
        subscribeState(
            shotsDraftViewModel,
            ShotsDraftUiState::shotsLoadState
        ) { map ->
            val allSuccessful = map.values.all { it.state == ShotResLoadState.SUCCESS }
            // all() is true for an empty map, so with no shots the text turns White; the click is
            // still gated separately by IShot.isReady.
            if (allSuccessful) {
                btnExport.setTextColor(
                    ResourcesCompat.getColor(
                        btnExport.context.resources, R.color.White, null
                    )
                )
            } else {
                btnExport.setTextColor(
                    ResourcesCompat.getColor(
                        btnExport.context.resources, R.color.Dark_1, null
                    )
                )
            }
        }

        // Shown only on non-release builds with the debug flag on; tapping it calls release() on
        // the IShot component.
        if (!getHostEnv().appProperty().isRelease() && DebugSP.openEditDebugEntrance.value) {
            layout.findViewById<AlphaTextButton>(R.id.flavorCleanElements).apply {
                visible()
                setOnDebouncedClickListener {
                    getComponent<IShot> { release() }
                }
            }
        }
    }
}
