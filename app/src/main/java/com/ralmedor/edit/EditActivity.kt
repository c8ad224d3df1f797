/*
 * Hosts the video editor screen and wires its pieces together. On create it sets up the
 * edge-to-edge window, inflates the layout, registers every editor component and ability into one
 * EditContainer, and then binds view-model state to the visibility of several views. Later
 * callbacks (resume, back, configuration change) reach components through
 * editContainer.getComponent lookups by interface. Pause and resume times feed the editor report
 * view model, which also computes the total edit time when the user leaves. A debug request
 * handler is registered on create and cleared on destroy, both only when the AirPlane config is
 * enabled.
 */
package com.ralmedor.edit

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.router.SmartRouter
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ralmedor.edit.component.DemoTestUI
import com.ralmedor.edit.component.EditControlBarUI
import com.ralmedor.edit.component.EditStateUIManager
import com.ralmedor.edit.component.IStateUI
import com.ralmedor.edit.component.ITopBarUI
import com.ralmedor.edit.component.SessionComponent
import com.ralmedor.edit.component.TopBarUI
import com.ralmedor.edit.component.attachment.AttachmentComponent
import com.ralmedor.edit.component.dock.DockComponent
import com.ralmedor.edit.component.guide.VideoGuideDialog
import com.ralmedor.edit.component.panel.PanelUI
import com.ralmedor.edit.component.progressbar.ProgressBarUI
import com.ralmedor.edit.component.shots.ShotResLoadState
import com.ralmedor.edit.component.shots.ShotsComponent
import com.ralmedor.edit.ability.PreviewOperationInterceptAbility
import com.ralmedor.edit.ability.audio.AudioToneAbility
import com.ralmedor.edit.ability.fakesurface.FakeSurfaceAbility
import com.ralmedor.edit.ability.materials.MaterialsAbility
import com.ralmedor.edit.ability.shotsubtitle.ShotSubtitleAbility
import com.ralmedor.edit.ability.sticker.StickerAbility
import com.ralmedor.edit.ability.stickertext.StickerTextAbility
import com.ralmedor.edit.digitalman.DigitalHumanComponent
import com.ralmedor.edit.draft.DraftImportState
import com.ralmedor.edit.draft.DraftImportViewModel
import com.ralmedor.edit.draft.DraftUiState
import com.ralmedor.edit.musicpanel.MusicBGMAbility
import com.ralmedor.edit.operation.component.IOperationComponent
import com.ralmedor.edit.operation.viewmodel.VideoViewModel
import com.ralmedor.edit.report.EditorReportComponent
import com.ralmedor.edit.report.EditorReportIntent
import com.ralmedor.edit.report.EditorReportViewModel
import com.ralmedor.edit.report.IEditorReport
import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiState
import com.ralmedor.edit.shots.viewmodel.ShotsDraftViewModel
import com.ralmedor.edit.ui.MaterialLoadingView
import com.ralmedor.editapi.IAirPlaneDebugTools
import com.ralmedor.editapi.IEditRequestHandler
import com.mimenix.config.AirPlaneConfig
import com.mimenix.container.EditContainer
import com.mimenix.container.function.IPage
import com.mimenix.container.function.PageComponent
import com.mimenix.container.history.HistoryComponent
import com.mimenix.container.previewer.PreviewerComponent
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.ui.mvi.MviView
import com.mimenix.workspace.IWorkspaceInfoManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as its own CoroutineScope, with the main dispatcher and a SupervisorJob, so one failed
 * child coroutine does not cancel its siblings.
 */
class EditActivity : DreaminaActivity(), MviView, CoroutineScope {

    /**
     * Built on first access; initView fills it with components, so lookups made before initView
     * runs find nothing.
     */
    val editContainer by lazy { EditContainer() }
    private val shotsDraftViewModel by viewModel<ShotsDraftViewModel>()
    private val videoViewModel by viewModel<VideoViewModel>()
    val editorReportViewModel by viewModel<EditorReportViewModel>()
    private val draftImportViewModel by viewModel<DraftImportViewModel>()

    // 页面暂停时间戳
    private var pauseTimestamp = 0L

    /**
     * Supplied by Koin and handed to MaterialsAbility when the components are registered.
     */
    val workspaceInfoManager: IWorkspaceInfoManager by inject()

    fun getLayoutRes(): Int = R.layout.activity_edit

    override val coroutineContext: CoroutineContext =
        Dispatchers.Main + SupervisorJob()

    override fun onDestroy() {
        super.onDestroy()
        clearAirPlaneRequestHandler()
    }

    override fun onPause() {
        super.onPause()
        // Stored but never reset, so each later onResume measures the gap since the most recent
        // pause.
        pauseTimestamp = System.currentTimeMillis()
    }

    /**
     * Does nothing unless the AirPlane config is enabled; it installs an empty IEditRequestHandler
     * on the debug tools instance obtained from Broker.
     */
    private fun registerAirPlaneRequestHandler() {
        if (!AirPlaneConfig.isAirPlaneEnabled()) {
            return
        }

        (Broker.b.a().a(IAirPlaneDebugTools::class.java).e() as IAirPlaneDebugTools)
            .setEditRequestHandler(object : IEditRequestHandler {})
    }

    /**
     * Mirrors the registration check, so it only sets the handler back to null when the same
     * config flag is on.
     */
    fun clearAirPlaneRequestHandler() {
        if (!AirPlaneConfig.isAirPlaneEnabled()) {
            return
        }

        (Broker.b.a().a(IAirPlaneDebugTools::class.java).e() as IAirPlaneDebugTools)
            .setEditRequestHandler(null)
    }

    override fun onResume() {
        super.onResume()
        // 计算编辑页面暂停时间并上报埋点
        if (pauseTimestamp > 0) {
            val pauseTime = System.currentTimeMillis() - pauseTimestamp
            editorReportViewModel.sendIntent(EditorReportIntent.UpdateEditPauseTime(pauseTime))
        }
        // 显示视频引导弹窗
        showVideoGuideDialogIfNeeded()
    }

    /**
     * 启用 Edge-to-Edge 全面屏，并设置导航栏背景颜色。
     */
    private fun setupEdgeToEdgeWindow() {
        enableEdgeToEdge()

        // Requests a layout that extends behind the system bars. On API 30 and above the light
        // status bar appearance is also cleared, and the compat controller below sets the same
        // state for every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val flags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            window.decorView.systemUiVisibility = flags
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }

        window.navigationBarColor = ContextCompat.getColor(this, R.color.op_contrast_app_bg)

        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = false
    }

    private fun initObservers() {
        val shotsContainer = findViewById<View>(R.id.shots_container)
        val demoContainer = findViewById<View>(R.id.demo_Container)

        // The debug panel and the shots area swap places: exactly one of the two containers is
        // visible at a time.
        observeProperty(shotsDraftViewModel, ShotsDraftUiState::showDebugPanel) {
            if (it) {
                demoContainer.visible()
                shotsContainer.gone()
            } else {
                demoContainer.gone()
                shotsContainer.visible()
            }
        }

        val draftImportStateView = findViewById<ComposeView>(R.id.draftImportStateView)
        observeProperty(draftImportViewModel, DraftUiState::importState) {
            // The import overlay stays visible in the Idle, Loading and SessionLoading states and
            // is hidden in every other state.
            if (it is DraftImportState.SessionLoading || it is DraftImportState.Loading || it is DraftImportState.Idle) {
                draftImportStateView.visible()
            } else {
                draftImportStateView.gone()
            }
        }

        val resourceStateView = findViewById<ComposeView>(R.id.resourceLoadStateView)
        observeState(
            shotsDraftViewModel,
            ShotsDraftUiState::curShot,
            ShotsDraftUiState::shotsLoadState
        ) { curShot, shotsLoadState ->
            val shotLoadResult = shotsLoadState[curShot?.id] ?: return@observeState
            if (shotLoadResult.state == ShotResLoadState.SUCCESS) {
                resourceStateView.gone()
            } else {
                resourceStateView.visible()
            }
        }
    }

    private fun showVideoGuideDialogIfNeeded() {
        if (!ReleaseSP.hasShownEditorGuide.get()) {
            VideoGuideDialog(
                this,
                {
                    editContainer.getComponent(IEditorReport::class)?.reportVideoEditorPage("click_operation_guide")
                    VideoGuideDialog.reportAction("play")
                    val intent = SmartRouter.a(this@EditActivity, "//edit/editor_guide").b()
                    startActivity(intent)
                },
                {
                    VideoGuideDialog.reportAction("close")
                    editContainer.getComponent(ITopBarUI::class)?.updateTopBar()
                }
            ).show()
            // The flag is written right after the dialog is shown, not when it is closed, so
            // leaving the screen with the dialog still open counts as shown.
            VideoGuideDialog.reportAction("show")
            ReleaseSP.hasShownEditorGuide.set(true)
        }
    }

    /**
     * Reports only in the "editable" stage. Edit time is now minus start minus pause cost; for
     * example, 100000 - 40000 - 10000 gives 50000 ms.
     */
    private fun reportEditFinish() {
        val lastState = editorReportViewModel.currentState
        if (lastState.editorStage == "editable") {
            val editTime = System.currentTimeMillis() - lastState.editStartTime - lastState.editPauseCostTime
            editorReportViewModel.sendIntent(
                EditorReportIntent.ReportVideoEditorStatus("editable", "finish", editTime)
            )
        }
    }

    override fun onBackPressed() {
        // A blocked page swallows the back press completely: the activity stays and no report is
        // sent.
        if (editContainer.getComponent(IPage::class)?.isBlocked() == true) {
            return
        }
        super.onBackPressed()
        // Sent after super.onBackPressed, so the "back" report and the finish report still go out
        // while the activity is finishing.
        editorReportViewModel.sendIntent(
            EditorReportIntent.ReportVideoEditorPage(
                "back",
                editContainer.context?.session
            )
        )
        reportEditFinish()
    }

    fun initView(contentView: ViewGroup) {
        editContainer.init(this) {
            // A missing "key_edit_scene" extra gives an empty session string.
            val session = intent.getStringExtra("key_edit_scene") ?: ""
            // Created before the previewer because PreviewerComponent takes its preview operation
            // manager.
            val operationComponent = IOperationComponent()
            addComponent(SessionComponent(session))
            addComponent(PageComponent())
            addComponent(operationComponent)
            addComponent(
                PreviewerComponent(previewOperationManager = operationComponent.getPreviewOperationManager())
                    .bindViews(findViewById(R.id.previewer_container))
            )
            addComponent(
                TopBarUI(findViewById(R.id.top_bar_container))
            )
            addComponent(
                EditControlBarUI(findViewById(R.id.play_control_container))
            )
            addComponent(HistoryComponent())
            addComponent(EditStateUIManager(this@EditActivity))
            addComponent(
                ProgressBarUI(findViewById(R.id.progress_bar_container))
            )
            addComponent(
                PanelUI(findViewById(R.id.panel_container))
            )
            addComponent(
                DockComponent(findViewById(R.id.dock_container))
            )
            addComponent(
                DemoTestUI(findViewById(R.id.demo_Container))
            )
            addComponent(
                ShotsComponent(findViewById(R.id.shots_container))
            )
            addComponent(AttachmentComponent())
            addComponent(EditorReportComponent())
            addComponent(MaterialsAbility(workspaceInfoManager))
            addComponent(AudioToneAbility())
            addComponent(StickerTextAbility())
            addComponent(ShotSubtitleAbility())
            addComponent(MusicBGMAbility())
            addComponent(DigitalHumanComponent())
            addComponent(StickerAbility())
            addComponent(FakeSurfaceAbility())
            addComponent(PreviewOperationInterceptAbility())


            // The ComposeView contents are set here, while initObservers only toggles their
            // visibility. The retry callback just sends a "retry" page report.
            findViewById<ComposeView>(R.id.resourceLoadStateView).setContent {
                MaterialLoadingView(
                    onRetry = {
                        editorReportViewModel.sendIntent(
                            EditorReportIntent.ReportVideoEditorPage(
                                "retry",
                                editContainer.context?.session
                            )
                        )
                    }
                )
            }

            findViewById<ComposeView>(R.id.draftImportStateView).setContent {
                DraftImportStateUI()
            }
        }
    }

    /**
     * Lets the companion function reach Activity.onStop, which it cannot call on another instance
     * directly.
     */
    fun callSuperOnStop() {
        super.onStop()
    }

    /**
     * Delegates to the companion, which still performs the required super.onStop call first.
     */
    override fun onStop() {
        stopAndRedrawOnExit(this)
    }

    companion object {
        @JvmStatic
        fun stopAndRedrawOnExit(activity: EditActivity) {
            activity.callSuperOnStop()
            if (EnterTransitionCrashOptimizer.getContext() != null) {
                if (Build.VERSION.SDK_INT >= 21) {
                    // Run pending pre-draw callbacks after stopping; any failure is ignored
                    try {
                        activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                    } catch (e: Throwable) {
                    }
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes the new configuration only to the component registered under IStateUI. If none is
        // registered, nothing else reacts.
        editContainer.getComponent(IStateUI::class)?.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 全面屏 Edge-to-Edge
        setupEdgeToEdgeWindow()
        setContentView(getLayoutRes())
        val contentView = findViewById<ViewGroup>(R.id.edit_activity_layout)
        // initView must come before initObservers, and both after setContentView, because both
        // look up views in the inflated layout.
        initView(contentView)
        initObservers()
        registerAirPlaneRequestHandler()
    }
}
