/*
 * Hosts a full-screen Compose panel container that opens one secondary input panel (model select,
 * replicate or album), picked by the initialAction of the HomeInputBoxConfig in its arguments, and
 * leaves once those panels close. onViewCreated registers the panels, seeds the activity-scoped
 * InputBoxViewModel from the config, and dispatches the initial action after a short delay.
 * Opening the album runs a login check, then a permission query and request, then opens the album
 * panel and binds an AlbumController to a HalfAlbumSelectionStore. Picked media either becomes
 * attachments in the shared view model or is carried into a newly launched HomeInputBoxActivity.
 * The flags modelPanelOpen, pendingLocalFilePick and inputBoxOpened steer how the panel-state
 * effect ends the fragment.
 */
package com.bytedance.pippit.homepage.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.settings.inputbox.AlbumOptimizationSettings
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.bytedance.pippit.homepageapi.model.HomepageDirectSendPolicy
import com.bytedance.pippit.inputbox.album.AlbumController
import com.bytedance.pippit.inputbox.album.HalfAlbumSelectionStore
import com.bytedance.pippit.inputbox.album.InputBoxAlbumPermissionGate
import com.bytedance.pippit.inputbox.album.InputBoxCameraEntryLauncher
import com.bytedance.pippit.inputbox.album.bindInputBoxProductPicker
import com.bytedance.pippit.inputbox.config.InputBoxSceneConfigs
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.keyboard.InputMode
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.panel.PanelContainerView
import com.bytedance.pippit.inputbox.panel.PanelHeight
import com.bytedance.pippit.inputbox.panel.impl.AlbumPanel
import com.bytedance.pippit.inputbox.panel.impl.AlbumPanelConfig
import com.bytedance.pippit.inputbox.panel.impl.AlbumRoleEntryUi
import com.bytedance.pippit.inputbox.panel.impl.ModelSelectPanel
import com.bytedance.pippit.inputbox.panel.impl.QuickActionConfig
import com.bytedance.pippit.inputbox.panel.impl.ReplicatePanel
import com.bytedance.pippit.inputbox.report.InputBoxAlbumReportHelper
import com.bytedance.pippit.inputbox.report.InputBoxReportContext
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.bytedance.pippit.inputbox.repository.InputBoxModelSelectionStore
import com.bytedance.pippit.inputbox.upload.MaterialAsyncSecurityPreCheckService
import com.bytedance.pippit.inputbox.widget.InputBoxEvent
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.InputBoxLocalFilePicker
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel
import com.bytedance.pippit.inputbox.widget.LocalPickedFile
import com.bytedance.pippit.inputbox.widget.buildAlbumPickerParams
import com.bytedance.pippit.inputbox.widget.buildRunContext
import com.bytedance.pippit.inputbox.model.supportsAttachments
import com.bytedance.pippit.inputbox.widget.isCharacterCapabilitySupported
import com.bytedance.pippit.inputbox.widget.openModelSelectPanel
import com.mimenix.config.getConfig
import com.mimenix.core.ext.getExtra
import com.mimenix.core.ext.putExtra
import com.mimenix.log.BLog
import com.mimenix.media.IMediaPickerService
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult
import com.mimenix.ui.BaseFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Build instances through newInstance: without the arguments Bundle, homeInputBoxConfig falls back
 * to a default HomeInputBoxConfig().
 */
internal class HomeInputSecondaryPanelFragment : BaseFragment() {

    /**
     * Returns dismissable, a private val set to false that this class never reassigns.
     */
    fun canGoBack(): Boolean = dismissable

    @Composable
    fun SecondaryPanelContent() {
        // Collects view-model events for as long as the composition lives. Each event goes first
        // to preparedNestSubmitController inside handleInputBoxEvent.
        LaunchedEffect(Unit) {
            inputBoxViewModel.getEvents().collect { handleInputBoxEvent(it) }
        }
        // panelState is a StateFlow on the shared panel container, so opening or closing panels
        // from any method here recomposes this content.
        val panelState by inputBoxViewModel.panelContainer.panelState.collectAsState()
        // Remembered across recompositions. It starts false because no panel is open on the first
        // frames: the initial action is dispatched 50 ms after view creation, and a false
        // isShowing at that point must not dismiss the fragment.
        var hasShownPanel by remember { mutableStateOf(false) }
        LaunchedEffect(panelState.isShowing) {
            // Leave the host once its panels have been shown and are gone again.
            if (panelState.isShowing) {
                hasShownPanel = true
            } else if (hasShownPanel && !pendingLocalFilePick) {
                // modelPanelOpen is set only by the "model" initial action. Closing the model
                // panel therefore hands over to the full input box instead of just leaving.
                if (modelPanelOpen) openHomeInputBoxAndHide() else dismissFragment()
            }
        }
        Box(modifier = Modifier.fillMaxSize()) {
            // Renders whichever registered panels panelContainer currently has open, and uses
            // keyboardManager to switch between keyboard and panel input modes.
            PanelContainerView(inputBoxViewModel.panelContainer, inputBoxViewModel.keyboardManager)
        }
    }

    companion object {
        private const val PANEL_CONFIG_ARG = "arg_home_input_secondary_panel_config"
        private const val TAG_PANEL = "HomeInputSecondaryPanel"

        /**
         * The config travels in the arguments Bundle, so the fragment rebuilds the same setup when
         * the FragmentManager recreates it.
         */
        fun newInstance(config: HomeInputBoxConfig): HomeInputSecondaryPanelFragment {
            return HomeInputSecondaryPanelFragment().apply {
                arguments = Bundle().apply {
                    putExtra(PANEL_CONFIG_ARG, config)
                }
            }
        }
    }

    /**
     * Read again from arguments on every access, without caching. A missing entry or one of
     * another type yields a default HomeInputBoxConfig().
     */
    val homeInputBoxConfig: HomeInputBoxConfig
        get() = arguments?.getExtra(PANEL_CONFIG_ARG) as? HomeInputBoxConfig ?: HomeInputBoxConfig()
    private val dismissable = false
    /**
     * Scoped to the host activity, so this view model and its panel container outlive the
     * fragment's view. That is why onDestroyView closes every panel.
     */
    val inputBoxViewModel: InputBoxViewModel by activityViewModel()
    private val mediaPickerService: IMediaPickerService by inject()
    val materialSecurityService: MaterialAsyncSecurityPreCheckService by inject()
    /**
     * Holds the job last returned by startHomeInputExternalMediaDraftSync. It is handed back on
     * the next call so that call can work with the previous sync.
     */
    private var draftJob: Job? = null
    /**
     * Created lazily by ensureAlbumController and set back to null in onDestroyView, so each view
     * gets its own controller.
     */
    private var albumController: AlbumController? = null
    /**
     * Passed to the album panel as roleEntryState. It starts at NeedCreate, and this class never
     * assigns it another value.
     */
    private var albumRoleEntryState = mutableStateOf<AlbumRoleEntryUi>(AlbumRoleEntryUi.NeedCreate)
    /**
     * Guards openHomeInputBoxAndHide so HomeInputBoxActivity is launched at most once per fragment
     * instance.
     */
    private var inputBoxOpened = false
    /**
     * Created on first access, either in onViewCreated or when the first event arrives. Its
     * callbacks let it finish the fragment, show a toast for failures, or reopen the album without
     * repeating the login check.
     */
    val preparedNestSubmitController: HomePreparedNestSubmitController by lazy(LazyThreadSafetyMode.NONE) {
        HomePreparedNestSubmitController(
            homeInputBoxConfig,
            inputBoxViewModel,
            materialSecurityService,
            contextProvider = { requireContext() },
            lifecycleScopeProvider = { lifecycleScope },
            onFinished = { dismissFragment() },
            onFailed = { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() },
            onReselectMaterial = { doOpenAlbumPanelAfterLoginCheck() },
        )
    }
    /**
     * Buffers album selection state together with files from the local file picker.
     * consumePickedFiles drains the files, and clearAll resets the store before each album open
     * and after each hand-off.
     */
    var albumSelectionStore = HalfAlbumSelectionStore()
    /**
     * Set just before the local file picker launches and cleared first thing in its result
     * callback.
     */
    var pendingLocalFilePick = false
    /**
     * Set by doOpenAlbumPanelAfterLoginCheck and reset to empty after the content-loaded report. A
     * value of "authorized" counts as 1 in the panel-ready report.
     */
    var permissionStatus = ""
    /**
     * Zero means no album timing report is pending. A nonzero value is the moment the album was
     * requested. onPanelShow resets it so the content-loaded report fires once per open.
     */
    var lastOpenTimeMillis = 0L
    var modelPanelOpen = false
    /**
     * Launches role-entry intents. The result code and data go to the view model whatever the
     * outcome, and the album panel closes afterwards without dismissing the controller.
     */
    private val albumPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            inputBoxViewModel.addAttachmentsFromActivityResult(result.resultCode, result.data)
            closeAlbumPanel()
        }
    /**
     * On cancel or failure the fragment is dismissed only when no panel is left showing. For
     * example, a cancel after picking from the album's file entry keeps the album open.
     */
    private val localFilePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            pendingLocalFilePick = false
            if (result.resultCode != Activity.RESULT_OK) {
                if (!inputBoxViewModel.panelContainer.panelState.value.isShowing) {
                    dismissFragment()
                }
                return@registerForActivityResult
            }
            // A detached fragment has no context to parse the result with, so the result is
            // dropped.
            val context = context ?: return@registerForActivityResult
            // The selected model decides which picked files it accepts.
            val pickedFiles = InputBoxLocalFilePicker.parseResult(
                context,
                result.data,
                inputBoxViewModel.uiState.selectedModel,
            )
            // Parsed files are buffered in the selection store and are not added to the view model
            // here. They reach the input box only when an album selection is confirmed and the
            // store is drained.
            if (pickedFiles.isNotEmpty()) {
                onLocalFilesPicked(pickedFiles)
            } else if (!inputBoxViewModel.panelContainer.panelState.value.isShowing) {
                dismissFragment()
            }
        }

    /**
     * Delegates to openHomeInputReplicatePanel with panel media upload off and no current link.
     */
    private fun openHomepageReplicatePanel(initialTab: String? = null, showCloseButton: Boolean = false) {
        openHomeInputReplicatePanel(
            viewModel = inputBoxViewModel,
            context = requireContext(),
            isPanelMediaUpload = false,
            currentLink = null,
            reportAlbumQuickAction = {},
        )
    }

    /**
     * The nest template preflight policy disables the local-file and character entries. It also
     * keeps album results in this fragment instead of launching HomeInputBoxActivity.
     */
    fun isNestTemplatePreflight(): Boolean {
        return homeInputBoxConfig.directSendPolicy == HomepageDirectSendPolicy.NEST_TEMPLATE_PREFLIGHT
    }

    /**
     * Returns true for the TurboVideoGen task type whatever panel is open. For any other task type
     * it returns true only while "panel_replicate" is the top panel.
     */
    fun isReplicateContext(): Boolean {
        if (PromptSugTaskType.fromValue(homeInputBoxConfig.taskType) != PromptSugTaskType.TurboVideoGen) {
            val topPanel = inputBoxViewModel.panelContainer.panelState.value.topPanel
            if (topPanel?.panelId != "panel_replicate") {
                return false
            }
        }
        return true
    }

    /**
     * Does nothing under preflight, or when no model is selected, or when the model takes no
     * attachments. pendingLocalFilePick is set before the launch so the panel-state effect cannot
     * dismiss the fragment meanwhile.
     */
    internal fun openLocalFilePicker() {
        val modelOption = inputBoxViewModel.uiState.selectedModel
        // Local files can be picked only when the selected model takes file attachments.
        if (!isNestTemplatePreflight() && modelOption?.supportsAttachments() == true) {
            pendingLocalFilePick = true
            localFilePickerLauncher.launch(InputBoxLocalFilePicker.createPickerIntent(modelOption))
        }
    }

    /**
     * Both flags change before closeAll. Closing the panels flips isShowing to false and re-runs
     * the panel effect, which then takes the dismissFragment() branch instead of calling back in here. The
     * inputBoxOpened guard limits the full input box to one launch per fragment instance.
     */
    fun openHomeInputBoxAndHide() {
        if (inputBoxOpened) return
        val activity = activity ?: return
        inputBoxOpened = true
        modelPanelOpen = false
        // The config for the full input box is derived from the view model's current uiState,
        // carrying what the user chose here into HomeInputBoxActivity.
        val config = homeInputBoxConfig.withUiState(inputBoxViewModel.uiState)
        inputBoxViewModel.panelContainer.closeAll()
        HomeInputBoxActivity.launch(activity, config)
        dismissFragment()
    }

    /**
     * Loading entries are ignored. Non-video agents open the controller's character album and stay
     * in panel input mode. Video agents launch the view model's role-entry intent. When no intent
     * is returned, a Created entry closes the album and a NeedCreate entry leaves it open.
     */
    internal fun onAlbumRoleEntrySelected(entryUi: AlbumRoleEntryUi) {
        if (entryUi == AlbumRoleEntryUi.Loading) return
        reportAlbumRoleEntry(entryUi)
        if (!isVideoAgent()) {
            openAlbumSource(PPMediaPickerParams.SourceType.CHARACTER)
            inputBoxViewModel.keyboardManager.setInputMode(InputMode.Panel)
            return
        }
        val activity = activity ?: return
        val roleEntryIntent = inputBoxViewModel.createRoleEntryIntent(activity, entryUi, false)
        if (roleEntryIntent != null) {
            albumPickerLauncher.launch(roleEntryIntent)
        } else if (entryUi is AlbumRoleEntryUi.Created) {
            closeAlbumPanel()
        }
    }

    internal fun logInputBoxEvent(event: String) {
        reportAction(inputBoxViewModel.config.reportContext, event)
    }

    /**
     * Without dismissController the album UI of the controller stays up, as in the camera and
     * role-entry result paths. Either way the album panel closes and input returns to keyboard
     * mode.
     */
    private fun closeAlbumPanel(dismissController: Boolean = false) {
        if (dismissController) {
            albumController?.dismissAlbum()
        }
        inputBoxViewModel.panelContainer.close("panel_album")
        inputBoxViewModel.keyboardManager.setInputMode(InputMode.KeyBoard)
    }

    private fun isVideoAgent(): Boolean {
        // Compares the agent type string resolved for this config's task type.
        return HomeInputAgentConfig.getAgentType(PromptSugTaskType.fromValue(homeInputBoxConfig.taskType)) == "video_agent"
    }

    /**
     * Tied to viewLifecycleOwner, so the callback goes away with the view. While the view exists
     * it is always enabled, so back never reaches the activity directly.
     */
    private fun registerBackPressCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Pops the top panel. When pop reports nothing popped, the whole container
                    // closes, and the panel-state effect then ends the fragment.
                    if (!inputBoxViewModel.panelContainer.pop()) {
                        inputBoxViewModel.panelContainer.close()
                    }
                }
            },
        )
    }

    /**
     * When drafts are enabled, the filtered initial settings are saved to
     * InputBoxModelSelectionStore under this agent type before the view model is initialized. The
     * agent flag is true only when the generationMode wire value maps to GenerationMode.AGENT.
     */
    private fun initializeInputBoxState() {
        val taskType = PromptSugTaskType.fromValue(homeInputBoxConfig.taskType)
        val agentType = HomeInputAgentConfig.agentTypeFor(taskType)
        val resolvedSettings = homeInputBoxConfig.initialSettings
            ?.filterSettingsByMode()
        resolvedSettings?.let { settings ->
            settings.takeIf { homeInputBoxConfig.isDraftEnabled() }?.let {
                InputBoxModelSelectionStore.saveSelection(
                    agentType,
                    GenerationMode.fromWireValue(it.generationMode) == GenerationMode.AGENT,
                    it.modelKey,
                    it.imageModelKey,
                    it.videoModelKey,
                    null,
                    it.isSmartAutoModelEnabled,
                    it.isVideoAutoSelection(),
                    it.isImageAutoSelection(),
                    it.generationMode,
                )
            }
        }
        // The scene config for the task is overridden with task type, memory mode, scene and a
        // creation report context. The presentation profile is then applied, and finally the nest
        // album confirm setting for the direct-send policy.
        val baseConfig = InputBoxSceneConfigs.getConfigForTask(homeInputBoxConfig.taskType)
        val memoryMode = homeInputBoxConfig.resolveMemoryMode()
        val initialConfig = HomeInputPresentationMapper.applyInputProfile(
            baseConfig.copy(
                taskType = homeInputBoxConfig.taskType,
                settingsMemoryMode = memoryMode,
                scene = HomeInputAgentConfig.sceneName(taskType),
                reportContext = InputBoxReportContext(
                    "creation",
                    "creation",
                    taskTypeToEditType(taskType),
                ),
            ),
            homeInputBoxConfig.presentationProfile,
        ).let { config ->
            config.applyNestAlbumConfirm(homeInputBoxConfig.directSendPolicy)
        }
        // All three panels are registered here, before dispatchInitialActionIfNeeded opens any of
        // them by id. Swiping the album panel down also dismisses the controller's album.
        inputBoxViewModel.panelContainer.register(ModelSelectPanel())
        inputBoxViewModel.panelContainer.register(
            AlbumPanel(
                onSwipeDownToDismiss = { dismissAlbumController() },
            ),
        )
        inputBoxViewModel.panelContainer.register(ReplicatePanel())
        inputBoxViewModel.handleIntent(
            InputBoxIntent.Initialize(
                prompt = homeInputBoxConfig.initialPrompt.orEmpty(),
                referenceAttachments = homeInputBoxConfig.initialAttachments,
                config = initialConfig,
            ),
        )
        // Initial settings are applied only after Initialize. A generation-mode key that
        // GenerationMode.fromKey does not recognize leaves the mode as Initialize set it.
        resolvedSettings?.let { settings ->
            inputBoxViewModel.handleIntent(InputBoxIntent.ApplyInitialSettings(settings))
            GenerationMode.fromKey(settings.generationMode)?.let { generationMode ->
                inputBoxViewModel.handleIntent(InputBoxIntent.SelectGenerationMode(generationMode))
            }
        }
    }

    /**
     * Handles "model", "replicate" and "album". Any other value, including null, dismisses the
     * fragment at once. For "model", modelPanelOpen is set before the panel opens, and a detached
     * fragment returns without doing anything.
     */
    fun dispatchInitialActionIfNeeded() {
        when (homeInputBoxConfig.initialAction) {
            "model" -> {
                val context = context ?: return
                modelPanelOpen = true
                openModelSelectPanel(
                    context,
                    inputBoxViewModel,
                    inputBoxViewModel.panelContainer,
                    inputBoxViewModel.uiState,
                    inputBoxViewModel.config.reportContext,
                )
            }
            "replicate" -> {
                openHomepageReplicatePanel(initialTab = homeInputBoxConfig.initialSkillTabId)
            }
            else -> if (homeInputBoxConfig.initialAction == "album") {
                openAlbumPanel()
            } else {
                dismissFragment()
            }
        }
    }

    /**
     * Keeps one controller per view. Its lambdas read view-model state at call time, so image-only
     * mode and character access follow the model selected at that moment. Product-picker
     * confirmations go to handleAlbumSelection together with the drained local files.
     */
    private fun ensureAlbumController(activity: FragmentActivity): AlbumController? {
        if (albumController == null) {
            val controller = AlbumController(
                hostActivity = activity,
                onMediaSelected = ::onAlbumMediaSelected,
                onMediaSelectFailed = {},
                isImageOnly = {
                    currentAlbumMediaType() == PPMediaPickerParams.MediaType.IMAGE
                },
                quickPickPickerParamsProvider = {
                    inputBoxViewModel.buildAlbumPickerParams()
                },
                canUseAlbumCharacter = {
                    !isNestTemplatePreflight() && isCharacterCapabilitySupported(
                        inputBoxViewModel.uiState.selectedModel,
                        inputBoxViewModel.config.albumCharacterEnabled,
                        inputBoxViewModel.uiState.generationMode ?: GenerationMode.AGENT,
                    )
                },
                panelConfigStore = albumSelectionStore,
            )
            controller.bindInputBoxProductPicker(
                inputBoxViewModel = inputBoxViewModel,
                onConfirmed = { uiState, result ->
                    handleAlbumSelection(
                        mediaItems = result,
                        localFiles = albumSelectionStore.consumePickedFiles(),
                        uiState = uiState,
                    )
                },
            )
            albumController = controller
        }
        return albumController
    }

    /**
     * ASSET and CHARACTER map to their own albums, and every other source type opens the local
     * album.
     */
    internal fun openAlbumSource(sourceType: PPMediaPickerParams.SourceType) {
        val activity = activity ?: return
        val controller = ensureAlbumController(activity) ?: return
        when (sourceType) {
            PPMediaPickerParams.SourceType.ASSET -> controller.openAssetAlbum()
            PPMediaPickerParams.SourceType.CHARACTER -> controller.openCharacterAlbum()
            else -> controller.openLocalAlbum()
        }
    }

    /**
     * Binds the selection store to the controller and shows the controller's album. It runs right
     * after the album panel is opened.
     */
    fun dispatchInitialAction() {
        val activity = activity ?: return
        val controller = ensureAlbumController(activity) ?: return
        albumSelectionStore.bindController(controller)
        controller.showAlbumPanel()
    }

    fun dismissAlbumController() = albumController?.dismissAlbum()

    fun currentAlbumMediaType(): PPMediaPickerParams.MediaType {
        // Built fresh from the view model on each call, so a model change also changes the camera
        // and album media type.
        return inputBoxViewModel.buildAlbumPickerParams().mediaType
    }

    private fun onAlbumMediaSelected(mediaItems: List<PPMediaPickerResult.MediaItem>) {
        // The store is drained before the emptiness check, so buffered files are consumed even
        // when nothing is kept.
        val pickedFiles = albumSelectionStore.consumePickedFiles()
        if (!hasAnyMedia(mediaItems, pickedFiles)) return
        // This path closes the panel and dismisses the controller, unlike handleAlbumPickerResult,
        // which keeps the panel open.
        onAlbumSelectionConfirmed(
            mediaItems = mediaItems,
            localFiles = pickedFiles,
            closePanel = true,
        )
    }

    /**
     * The store wraps the panel config. The quick-action flags are computed once, at open time,
     * from the current model and policy.
     */
    fun openAlbumPanelWithPickerParams(pickerParams: PPMediaPickerParams) {
        val panelContainer = inputBoxViewModel.panelContainer
        panelContainer.open(
            panelId = "panel_album",
            payload = albumSelectionStore.bind(
                AlbumPanelConfig(
                    onMediaClick = ::handleAlbumPickerResult,
                    pickerParams = pickerParams,
                    selectionFooterBottomInset = getNavigationBarHeightDp(),
                    onlyImageUpload = pickerParams.mediaType == PPMediaPickerParams.MediaType.IMAGE,
                    mediaType = pickerParams.mediaType,
                    roleEntryState = albumRoleEntryState,
                    quickActionConfig = QuickActionConfig(
                        roleEnabled = !isNestTemplatePreflight() && isCharacterCapabilitySupported(
                            inputBoxViewModel.uiState.selectedModel,
                            inputBoxViewModel.config.albumCharacterEnabled,
                            inputBoxViewModel.uiState.generationMode ?: GenerationMode.AGENT,
                        ),
                        fileEnabled = !isNestTemplatePreflight() &&
                            inputBoxViewModel.uiState.selectedModel?.supportsAttachments() == true,
                    ),
                    onRoleEntryClick = { entryUi, count ->
                        InputBoxAlbumReportHelper.reportMyCharacter(count)
                        onAlbumRoleEntrySelected(entryUi)
                    },
                    onCameraEntryClick = {
                        InputBoxAlbumReportHelper.reportTakePhoto(1)
                        openCameraEntry()
                    },
                    onAssetEntryClick = {
                        InputBoxAlbumReportHelper.reportMyAsset(1)
                        openAlbumSource(PPMediaPickerParams.SourceType.ASSET)
                        inputBoxViewModel.keyboardManager.setInputMode(InputMode.Panel)
                    },
                    onReplicateEntryClick = {
                        InputBoxAlbumReportHelper.reportReferenceVideo(1)
                        openHomepageReplicatePanel(showCloseButton = true)
                    },
                    onFileEntryClick = {
                        openLocalFilePicker()
                    },
                    onPanelShow = { count ->
                        val openTime = lastOpenTimeMillis
                        val status = permissionStatus
                        if (openTime > 0L) {
                            // Both fields are reset before reporting, so later onPanelShow calls
                            // in the same open report only the show count. For example, a request
                            // at t0 and a first show at t0 + 320 ms report 320 ms, the count and
                            // the saved status.
                            lastOpenTimeMillis = 0L
                            permissionStatus = ""
                            inputBoxViewModel.reportAlbumContentLoaded(
                                System.currentTimeMillis() - openTime,
                                count,
                                status,
                            )
                        }
                        InputBoxAlbumReportHelper.reportShow(count)
                    },
                ),
            ),
            height = PanelHeight.Large,
        )
        // The album panel is open: its controller binds to the selection store and shows the album.
        dispatchInitialAction()
        // The ready report is sent only when the album panel ended up on top and an open time is
        // pending. It measures from the same start time as the content-loaded report.
        val reportOpenTime = lastOpenTimeMillis
        val status = permissionStatus
        val topPanel = inputBoxViewModel.panelContainer.panelState.value.topPanel
        if (topPanel?.panelId == "panel_album" && reportOpenTime > 0L) {
            val authorized = if (permissionStatus == "authorized") 1 else 0
            inputBoxViewModel.reportAlbumPanelReady(System.currentTimeMillis() - reportOpenTime, authorized, status)
        }
    }

    /**
     * SUCCESS adds the media but keeps the album open. CANCEL and FAIL are only logged, and any
     * other status is ignored.
     */
    private fun handleAlbumPickerResult(result: PPMediaPickerResult) {
        when (result.status) {
            PPMediaPickerResult.Status.SUCCESS -> {
                val mediaItems = result.mediaItems.orEmpty()
                val pickedFiles = albumSelectionStore.consumePickedFiles()
                if (!hasAnyMedia(mediaItems, pickedFiles)) return
                onAlbumSelectionConfirmed(
                    mediaItems = mediaItems,
                    localFiles = pickedFiles,
                    closePanel = false,
                )
            }

            PPMediaPickerResult.Status.CANCEL -> BLog.i(TAG_PANEL, "homepage secondary album media select canceled")
            PPMediaPickerResult.Status.FAIL -> BLog.e(
                TAG_PANEL,
                "homepage secondary album media select failed: ${result.errorMessage}",
            )
            else -> Unit
        }
    }

    /**
     * Under preflight, the picked media and local files go into this fragment's view model, the
     * album closes, and input stays in panel mode. Otherwise a navigation config carrying uiState
     * and the picks is built, the store and album are cleared, every panel closes, and
     * HomeInputBoxActivity is launched with that config.
     */
    private fun handleAlbumSelection(
        mediaItems: List<PPMediaPickerResult.MediaItem>,
        localFiles: List<LocalPickedFile> = emptyList(),
        hasNativeProductEntry: Boolean = false,
        uiState: InputBoxUiState = inputBoxViewModel.uiState,
    ) {
        val activity = activity ?: return
        if (homeInputBoxConfig.directSendPolicy == HomepageDirectSendPolicy.NEST_TEMPLATE_PREFLIGHT) {
            albumSelectionStore.clearAll()
            albumController?.dismissAlbum()
            addMediaItemsToInputBox(
                mediaItems = mediaItems,
                hostActivity = activity,
            )
            if (localFiles.isNotEmpty()) {
                inputBoxViewModel.handleIntent(InputBoxIntent.AddLocalFiles(localFiles))
            }
            inputBoxViewModel.panelContainer.close("panel_album")
            inputBoxViewModel.keyboardManager.setInputMode(InputMode.Panel)
            return
        }
        val navigationConfig = homeInputBoxConfig
            .withPickedMedia(
                inputBoxState = uiState,
                mediaItems = mediaItems,
                localFiles = localFiles,
            )
        albumSelectionStore.clearAll()
        albumController?.dismissAlbum()
        // Closing every panel lets the panel-state effect in SecondaryPanelContent decide how this
        // fragment leaves.
        inputBoxViewModel.panelContainer.closeAll()
        HomeInputBoxActivity.launch(activity, navigationConfig)
    }

    internal fun onLocalFilesPicked(files: List<LocalPickedFile>) {
        // Files are only buffered here. They are added to the view model when an album selection
        // is confirmed and the store is drained.
        albumSelectionStore.addLocalFiles(files)
    }

    internal fun onAlbumSelectionConfirmed(
        mediaItems: List<PPMediaPickerResult.MediaItem>,
        localFiles: List<LocalPickedFile>,
        closePanel: Boolean,
    ) {
        // With album optimization on, every confirmation goes through handleAlbumSelection and
        // closePanel is not used. Otherwise the picks are added here, and the album closes only
        // when closePanel is true.
        if (getConfig(AlbumOptimizationSettings::class).isEnabled) {
            handleAlbumSelection(mediaItems, localFiles)
            return
        }
        addMediaItemsToInputBox(mediaItems)
        if (localFiles.isNotEmpty()) {
            inputBoxViewModel.handleIntent(InputBoxIntent.AddLocalFiles(localFiles))
        }
        if (closePanel) {
            closeAlbumPanel(dismissController = true)
        }
    }

    internal fun addMediaItemsToInputBox(
        mediaItems: List<PPMediaPickerResult.MediaItem>,
        hostActivity: FragmentActivity? = activity,
        hasNativeProductEntry: Boolean = false,
        networkBusinessCost: Long? = null,
    ) {
        // An empty list is a no-op. Otherwise any pending nest submit is cleared first, so the new
        // attachments replace what was prepared.
        if (mediaItems.isEmpty()) return
        preparedNestSubmitController.clearPending()
        // The guard lambda lets the draft sync check that the fragment is still added and still
        // has a view.
        hostActivity?.let { activity ->
            draftJob = startHomeInputExternalMediaDraftSync(
                homeInputBoxConfig,
                inputBoxViewModel,
                activity,
                draftJob,
            ) { isAdded && view != null }
        }
        inputBoxViewModel.handleIntent(
            InputBoxIntent.AddAttachments(
                mediaItems = mediaItems,
            ),
        )
        // Writes the draft right away from the updated uiState, in addition to the collector
        // started by observeDraftUpdates.
        if (homeInputBoxConfig.isDraftEnabled()) {
            HomeInputBoxDraftStore.syncFromUiState(inputBoxViewModel.uiState, homeInputBoxConfig.taskType)
        }
    }

    /**
     * Adds the media, then closes only the replicate panel.
     */
    private fun handleReplicateMediaPicked(
        mediaItems: List<PPMediaPickerResult.MediaItem>,
        hostActivity: FragmentActivity,
        hasNativeProductEntry: Boolean,
        networkBusinessCost: Long?,
    ) {
        addMediaItemsToInputBox(
            mediaItems = mediaItems,
            hostActivity = hostActivity,
            hasNativeProductEntry = hasNativeProductEntry,
            networkBusinessCost = networkBusinessCost,
        )
        inputBoxViewModel.panelContainer.close("panel_replicate")
    }

    /**
     * Only a native product entry, outside preflight and with album optimization on, takes the
     * hand-off path. That path discards the pending replicate skill selection and lets
     * handleAlbumSelection launch HomeInputBoxActivity. Every other case adds the media here.
     */
    private fun handleReplicateMediaPickedFromEvent(
        mediaItems: List<PPMediaPickerResult.MediaItem>,
        hostActivity: FragmentActivity,
        hasNativeProductEntry: Boolean,
        networkBusinessCost: Long?,
    ) {
        if (
            hasNativeProductEntry &&
            homeInputBoxConfig.directSendPolicy != HomepageDirectSendPolicy.NEST_TEMPLATE_PREFLIGHT &&
            getConfig(AlbumOptimizationSettings::class).isEnabled
        ) {
            inputBoxViewModel.handleIntent(
                InputBoxIntent.DiscardPendingReplicateSkillSelection(networkBusinessCost),
            )
            handleAlbumSelection(
                mediaItems = mediaItems,
                hasNativeProductEntry = true,
            )
            return
        }
        handleReplicateMediaPicked(
            mediaItems = mediaItems,
            hostActivity = hostActivity,
            hasNativeProductEntry = hasNativeProductEntry,
            networkBusinessCost = networkBusinessCost,
        )
    }

    fun handleInputBoxEvent(event: InputBoxEvent) {
        // preparedNestSubmitController gets the event first, and a true return consumes it. Only
        // toasts and media-picker requests are handled below.
        if (preparedNestSubmitController.handleEvent(event)) return
        when (event) {
            is InputBoxEvent.ShowToast -> {
                Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
            }
            is InputBoxEvent.OpenMediaPicker -> {
                // Login-gated replicate media picking. The results come back through
                // handleReplicateMediaPickedFromEvent.
                openHomeInputReplicateMediaPicker(
                    event = event,
                    viewModel = inputBoxViewModel,
                    hostActivity = activity,
                    mediaService = mediaPickerService,
                    checkLoginThen = ::checkLoginThen,
                    addMediaItems = ::handleReplicateMediaPickedFromEvent,
                )
            }
            else -> Unit
        }
    }

    /**
     * Runs only when drafts are enabled. collectLatest cancels a draft sync still in progress when
     * a newer uiState arrives, and the collector stops with the view lifecycle.
     */
    private fun observeDraftUpdates() {
        if (!homeInputBoxConfig.isDraftEnabled()) return
        viewLifecycleOwner.lifecycleScope.launch {
            inputBoxViewModel.uiStateFlow.collectLatest { uiState ->
                HomeInputBoxDraftStore.syncFromUiState(uiState, homeInputBoxConfig.taskType)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: panels are registered and the view model is initialized before the nest
        // submit controller starts and before any panel is opened.
        registerBackPressCallback()
        initializeInputBoxState()
        observeDraftUpdates()
        preparedNestSubmitController.start(viewLifecycleOwner)
        hideKeyboardIfNeeded(view)
        viewLifecycleOwner.lifecycleScope.launch {
            // The initial panel opens 50 ms after view creation, on the view lifecycle scope, so a
            // view destroyed within that window never dispatches it.
            delay(50)
            dispatchInitialActionIfNeeded()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree's lifecycle, which matches the
            // fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Posted to the view's queue, so keyboardManager binds to this ComposeView once the
            // view is attached.
            post { inputBoxViewModel.keyboardManager.bindView(this) }
            setContent {
                DreaminaTheme {
                    SecondaryPanelContent()
                }
            }
        }
    }

    override fun onDestroyView() {
        // The controller is released so a new view builds a fresh one. The panels are closed
        // because the activity-scoped view model outlives this view.
        albumController?.dismissAlbum()
        albumController = null
        inputBoxViewModel.panelContainer.closeAll()
        super.onDestroyView()
    }

    private fun hideKeyboardIfNeeded(view: View) {
        // Returns without doing anything unless the config is a picker entry or uses the preflight
        // policy. In those cases input moves to panel mode and the soft keyboard is hidden.
        if (!HomeInputBoxConfig.isPickerEntry(
                homeInputBoxConfig.initialAction,
                homeInputBoxConfig.initialOpenPanel,
            ) && homeInputBoxConfig.directSendPolicy != HomepageDirectSendPolicy.NEST_TEMPLATE_PREFLIGHT
        ) {
            return
        }
        inputBoxViewModel.keyboardManager.setInputMode(InputMode.Panel)
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun openAlbumPanel() {
        // A cancelled login does not open the album. checkLoginThen then dismisses the fragment.
        checkLoginThen(
            "input_box_upload_material",
            "登录取消，不打开首页相册二级面板",
        ) {
            doOpenAlbumPanelAfterLoginCheck()
        }
    }

    fun doOpenAlbumPanelAfterLoginCheck() {
        // The picker params are captured once, so the permission query, the request and the panel
        // all use the same media type.
        val pickerParams = inputBoxViewModel.buildAlbumPickerParams()
        albumSelectionStore.clearAll()
        inputBoxViewModel.prepareAlbumEntry()
        inputBoxViewModel.keyboardManager.setInputMode(InputMode.Panel)
        viewLifecycleOwner.lifecycleScope.launch {
            // The status is read before the request, so reports show the permission state at
            // entry. The open time is stamped only after the request returns, so the time spent in
            // a permission dialog is left out of the load metrics.
            permissionStatus = queryAlbumPermissionStatus(pickerParams)
            requestAlbumPermissionBeforeEntry(pickerParams)
            lastOpenTimeMillis = System.currentTimeMillis()
            openAlbumPanelWithPickerParams(pickerParams)
        }
    }

    /**
     * Suspends until the gate finishes. The grant result is only logged, and the caller opens the
     * album either way.
     */
    suspend fun requestAlbumPermissionBeforeEntry(pickerParams: PPMediaPickerParams) {
        val hostActivity = activity as? ComponentActivity ?: return
        val granted = InputBoxAlbumPermissionGate.requestBeforeEntryIfNeeded(hostActivity, pickerParams.mediaType) {
            InputBoxAlbumReportHelper.reportAuthorize(1)
        }
        BLog.d(TAG_PANEL, "首页相册入口权限处理结果: granted=$granted")
    }

    fun queryAlbumPermissionStatus(pickerParams: PPMediaPickerParams): String {
        // A detached fragment reports "not_determined" without asking the gate.
        val context = context ?: return "not_determined"
        return InputBoxAlbumPermissionGate.getPickerPermissionState(context, pickerParams.mediaType)
    }

    fun openCameraEntry() {
        val hostActivity = activity ?: return
        // The captured item is added with this activity as host. The album panel then closes
        // without dismissing the controller.
        InputBoxCameraEntryLauncher.openCameraForMediaType(hostActivity, currentAlbumMediaType()) { mediaItem ->
            addMediaItemsToInputBox(listOf(mediaItem), hostActivity)
            closeAlbumPanel()
        }
    }

    /**
     * Without an activity only onCancel runs. When the account service is missing or the user is
     * already logged in, action runs at once. Otherwise a login prompt is shown: cancel reports,
     * logs, runs onCancel and dismisses the fragment, and success reports and runs action.
     */
    fun checkLoginThen(
        panelName: String,
        cancelLog: String,
        onCancel: () -> Unit = {},
        action: () -> Unit,
    ) {
        val hostActivity = activity
        if (hostActivity == null) {
            onCancel()
            return
        }
        val accountService = Broker.get().with(IAccountService::class.java).first() as IAccountService?
        if (accountService != null && !accountService.isLoggedIn) {
            reportLoginPrompt("show", "open_login", panelName)
            accountService.checkLogin(
                activity = hostActivity,
                scene = panelName,
                onCancel = {
                    reportLoginPrompt("result", "login_cancel", panelName)
                    BLog.i(TAG_PANEL, cancelLog)
                    onCancel()
                    dismissFragment()
                },
                onSuccess = {
                    reportLoginPrompt("result", "login_success", panelName)
                    action()
                },
            )
            return
        }
        action()
    }

    fun reportLoginPrompt(action: String, stage: String, panelName: String) {
        // The session id comes from the view model's current run context, so the prompt and its
        // result report share a session.
        val runContext = inputBoxViewModel.buildRunContext()
        InputBoxReportHelper.reportLoginPromptInternal(
            baseReportContext = inputBoxViewModel.config.reportContext,
            action = action,
            source = "login",
            methodLine = "not_login",
            modal = "login",
            stage = stage,
            panelName = panelName,
            sessionId = runContext.sessionId,
        )
    }

    /**
     * Created reports a character selection with its role id. NeedCreate reports the
     * create-character page and an edit action with an empty role id. Loading reports nothing.
     */
    private fun reportAlbumRoleEntry(entryUi: AlbumRoleEntryUi) {
        when (entryUi) {
            is AlbumRoleEntryUi.Created -> {
                logInputBoxEvent("select_character")
                InputBoxReportHelper.reportCharacterAction(
                    inputBoxViewModel.config.reportContext,
                    "select",
                    entryUi.roleId,
                    0,
                    1,
                )
            }
            AlbumRoleEntryUi.NeedCreate -> {
                InputBoxReportHelper.reportCreationPage(inputBoxViewModel.config.reportContext, "create_character")
                InputBoxReportHelper.reportCharacterAction(
                    inputBoxViewModel.config.reportContext,
                    "edit",
                    "",
                    0,
                    1,
                )
            }
            AlbumRoleEntryUi.Loading -> Unit
        }
    }

    /**
     * Converts the bottom navigation-bar inset from pixels to dp, for example 126 px at density
     * 3.0 gives 42.dp. Returns 0.dp when the root insets are unavailable.
     */
    private fun getNavigationBarHeightDp(): Dp {
        val insets = activity?.window?.decorView
            ?.let { ViewCompat.getRootWindowInsets(it) }
            ?.getInsets(WindowInsetsCompat.Type.navigationBars())
        if (insets != null) {
            return (insets.bottom / resources.displayMetrics.density).dp
        }
        return 0.dp
    }

    private fun isVideoModelOption(): Boolean {
        // With no model selected this returns true. Otherwise it is true only for a non-image
        // model type, with a key that does not start with "seedream" (ignoring case), that
        // supports quick generate.
        val option = inputBoxViewModel.uiState.selectedModel ?: return true
        return !option.modelType.equals("image", ignoreCase = true) &&
            !option.modelKey.startsWith("seedream", ignoreCase = true) &&
            option.supportsQuickGenerate
    }
}
