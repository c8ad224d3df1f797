package com.bytedance.pippit.inputbox.widget

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.keyboard.IKeyboardManager
import com.bytedance.pippit.inputbox.keyboard.KeyboardManager
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelContainerImpl
import com.bytedance.pippit.inputbox.panel.impl.AlbumRoleEntryUi
import com.bytedance.pippit.inputbox.panel.impl.toAttachment
import com.bytedance.pippit.inputbox.report.InputBoxTechReportHelper
import com.bytedance.pippit.inputbox.richtext.RichTextParser
import com.bytedance.pippit.inputbox.repository.ModelRepository
import com.bytedance.pippit.inputbox.upload.MaterialType
import com.bytedance.pippit.inputbox.upload.UploadResult
import com.bytedance.pippit.inputbox.upload.ValidateResult
import com.bytedance.pippit.inputbox.upload.config.MaterialUploadConfigInput
import com.bytedance.pippit.inputbox.upload.pipeline.MaterialPipelineService
import com.bytedance.pippit.inputbox.upload.pipeline.MaterialUploadMapper
import com.bytedance.pippit.inputbox.upload.validator.MaterialValidationConfig
import com.mimenix.log.BLog
import com.mimenix.media.PPMediaPickerResult
import org.koin.core.context.GlobalContext
import com.mimenix.ui.mvi.BaseMviViewModel
import com.bytedance.pippit.inputbox.skill.InputBoxPreloadSkill
import com.bytedance.pippit.inputbox.skill.InputBoxSkillSearchController
import com.bytedance.pippit.inputbox.skill.RemoteInputBoxSkillSearchService
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * View model of the input box: holds its state, the config it was initialized with, its panel
 * container and the model catalog it reads.
 */
class InputBoxViewModel : BaseMviViewModel<InputBoxUiState, InputBoxIntent, InputBoxEvent>() {

    /** The config of the last Initialize intent; defaults until one arrives. */
    var config: InputBoxConfig = InputBoxConfig()
        private set

    val panelContainer: IPanelContainer = PanelContainerImpl()

    /** This input box's own rich-input expansion state, provided to its composition. */
    val richInputExpansionState = RichInputExpansionState()

    val modelRepository = ModelRepository()

    /** Bumped by each launch and user selection, so a stale catalog refresh skips its apply. */
    var sessionStartEpoch: Int = 0

    /** Uploads still running. */
    var pendingCount: Int = 0

    /** Whether the settings popup is showing, so its show and close are reported once each. */
    var expanded: Boolean = false

    val uiState: InputBoxUiState
        get() = currentState

    fun currentUiState(): InputBoxUiState = currentState

    val inputConfig: InputBoxConfig
        get() = config

    val presentationMode: InputBoxPresentationMode
        get() = currentState.presentationMode

    fun presentationState(): InputBoxPresentationMode = presentationMode

    /** The controller of which input mode (keyboard or panel) holds the lower part of the box. */
    fun inputModeController(): IKeyboardManager = keyboardManager

    val uiStateFlow: SharedFlow<InputBoxUiState>
        get() = state

    val keyboardManager: IKeyboardManager = KeyboardManager()

    /** The preload skill chosen for the next submit; the config's initial skill on each Initialize. */
    internal val preloadSkillSelectionState = InputBoxPreloadSkillSelectionState()

    val preloadSkillFlow: StateFlow<InputBoxPreloadSkill?>
        get() = preloadSkillSelectionState.skillFlow

    /** Runs the skill menu's search; its state is the ui state's skillSearch. */
    internal val skillSearchController by lazy {
        InputBoxSkillSearchController(
            viewModelScope,
            RemoteInputBoxSkillSearchService(),
            { currentState.skillSearch },
            { search -> setState { copy(skillSearch = search) } },
        )
    }

    /** The catalog entry the input box reads its models from. */
    val agentScene: String
        get() = config.settingsEntryId

    val isModelFeatureEnabled: Boolean
        get() = config.enableHomeCatalogScenes

    val availableModelOptions: List<ModelOption>
        get() = modelRepository.getModelOptions(agentScene)

    fun buildUnifiedModelConfig(): ModelRepository.UnifiedModelConfig =
        modelRepository.getUnifiedModelConfig(currentState.selectedGenerationMode ?: GenerationMode.AGENT)

    override fun createInitialState(): InputBoxUiState = InputBoxUiState()

    public override fun handleIntent(intent: InputBoxIntent) {
        when (intent) {
            is InputBoxIntent.Initialize -> {
                config = intent.config
                preloadSkillSelectionState.selectSkill(intent.config.initialPreloadSkill)
                // The host's initial prompt (the caret at its end) and attachments are the input's first content.
                val prompt = TextFieldValue(intent.prompt, TextRange(intent.prompt.length))
                setState {
                    reduce(this, InputBoxContentMutation.SetContent(prompt, intent.referenceAttachments))
                        .copy(lastReplicateLink = intent.replicateLink, replicateParseResult = intent.replicateParseResult)
                }
            }
            // As HandleIntentFillDataUpdate shows: the text replaces the input with the caret at the given position
            // (else its end), the given attachments replace the current ones (kept when none are given and none are
            // cleared), the replicate link and result change only when asked, and any pending prompt rewrite resets.
            is InputBoxIntent.FillData -> setState {
                val caret = (intent.selectionPosition ?: intent.text.length).coerceIn(0, intent.text.length)
                val nextAttachments = if (intent.clearAttachments || intent.attachments.isNotEmpty()) intent.attachments else attachments
                reduce(this, InputBoxContentMutation.SetContent(TextFieldValue(intent.text, TextRange(caret)), nextAttachments)).copy(
                    lastReplicateLink = if (intent.replaceReplicateState) intent.replicateLink.orEmpty() else lastReplicateLink,
                    replicateParseResult = if (intent.replaceReplicateState) intent.replicateParseResult else replicateParseResult,
                    promptRewriteState = PromptRewriteState.IDLE,
                    originalPromptBeforeRewrite = "",
                    isRewriteApplied = false,
                )
            }
            // The attachment leaves the input (the card's remove control, a host replacing all attachments before FillData).
            is InputBoxIntent.RemoveAttachment -> setState { reduce(this, InputBoxContentMutation.RemoveAttachment(intent.id)) }
            // A changed attachment takes the place of the one with its id; a business attachment (a created role) joins the input.
            is InputBoxIntent.UpdateAttachment -> setState {
                reduce(this, InputBoxContentMutation.ReplaceAttachment(intent.attachment.id, intent.attachment))
            }
            is InputBoxIntent.AddBusinessAttachment -> setState {
                reduce(this, InputBoxContentMutation.FillAttachments(attachments.filterNot { it.id == intent.attachment.id } + intent.attachment))
            }
            // Picked media (the album panel, the camera) go through the upload flow.
            is InputBoxIntent.AddAttachments -> addAttachments(intent.mediaItems, intent.isReplicateLocalUpload)
            is InputBoxIntent.ReplaceAttachment -> replaceAttachment(intent.targetId, intent.mediaItems)
            // Picked local files take the same flow, each as the picker item that the first commit's
            // InputBoxAssetLibraryFileService makes of a picked file: its path, name, size and duration, audio or a file.
            is InputBoxIntent.AddLocalFiles -> addAttachments(intent.files.map { file ->
                val type = if (file.attachmentType == MaterialType.AUDIO.value) PPMediaPickerResult.FileType.AUDIO else PPMediaPickerResult.FileType.FILE
                PPMediaPickerResult.MediaItem(path = file.localPath, name = file.displayName, fileType = type, size = file.size, duration = file.durationMs)
            }, isReplicate = false)
            is InputBoxIntent.ApplyInitialSettings -> if (intent.closeCurrentPanel) panelContainer.close()
            is InputBoxIntent.ApplySessionBusinessState -> setState(InputBoxViewModelHandleIntent4(intent.state))
            is InputBoxIntent.UpdateSubmitting -> setState(InputBoxViewModelHandleIntent7(intent))
            is InputBoxIntent.UpdateMessageRunGenerating -> setState(InputBoxViewModelHandleIntent8(intent))
            is InputBoxIntent.UpdateGuidanceQueueDepth -> setState(InputBoxViewModelHandleIntent9(intent))
            is InputBoxIntent.SelectSeed -> setState(InputBoxViewModelHandleIntent31(intent))
            is InputBoxIntent.SelectPackageStyle -> setState(InputBoxViewModelHandleIntent32(intent))
            is InputBoxIntent.SelectBusinessPurpose -> setState(InputBoxViewModelHandleIntent33(intent))
            is InputBoxIntent.SelectGenerateMode -> setState(InputBoxViewModelHandleIntent34(intent))
            is InputBoxIntent.SelectAgentMode -> setState(InputBoxViewModelHandleIntent35(intent))
            is InputBoxIntent.SetCreationModeBarExpanded -> setState(InputBoxViewModelHandleIntent36(intent))
            is InputBoxIntent.UpdatePresentationMode -> setState(InputBoxViewModelHandleIntent41(intent))
            is InputBoxIntent.UpdateInputText -> setState { reduce(this, InputBoxContentMutation.EditText(intent.textFieldValue)) }
            // The input as it stands goes to the host's confirm handler, with the preload skill chosen for it;
            // the replicate parse result goes only while its attachment is still submitted.
            is InputBoxIntent.Confirm -> sendEvent(
                currentState.createConfirmEvent(
                    currentState.inputText.text, currentState.attachments, intent.runId, preloadSkillFlow.value,
                    currentState.attachments.firstOrNull { it.sourceType == "replicate" }?.id.orEmpty(),
                ).copy(isRewrite = currentState.isRewriteApplied)
            )
            else -> Unit
        }
        applyIntent(intent)
    }

    fun dispatch(intent: InputBoxIntent) = sendIntent(intent)

    /** Maps picked media to attachments and the upload's answers to their copies. */
    val materialUploadMapper = MaterialUploadMapper()

    /** The upload flow's pipeline (review, validation, upload), from the input box module's pieces. */
    private val materialPipelineService by lazy {
        val koin = GlobalContext.get()
        MaterialPipelineService(koin.get(), koin.get(), koin.get(), materialUploadMapper, koin.get(), viewModelScope)
    }

    /**
     * The upload flow: each picked item joins the input as an uploading attachment, then the pipeline reviews,
     * validates and uploads it, and the AddAttachments pieces take its answers back into the state. A plain pick
     * carries no replicate skill ticket (nothing here issues one), so no upload batch filters the answers.
     */
    private fun addAttachments(items: List<PPMediaPickerResult.MediaItem>, isReplicate: Boolean) {
        val source = if (isReplicate) config.replicateEnterFrom else config.materialPickerEnterFrom
        val batch: InputBoxReplicateSkillLifecycleCoordinator.UploadBatch? = null
        materialPipelineService.processPickedMaterials(
            pickedMaterials = items,
            currentAttachments = currentState.attachments,
            configInput = uploadConfigInput(),
            monitorContext = uploadMonitorContext(items.size, source),
            fromRemote = isReplicate,
            onPicked = AddAttachmentsLibraryLambda(batch, this, source, InputBoxLibraryBatchOrder(items)),
            onMaterialUpdated = AddAttachmentsRefreshLambda(batch, this),
            onDropped = AddAttachmentsRemoveLambda(batch, this),
            onRejected = AddAttachmentsFailureLambda(batch, this, source, replaceExisting = false),
            onUploadProgress = AddAttachmentsProgressLambda(batch, this),
            onUploadState = AddAttachmentsStateLambda(batch, this),
            onUploadCompletion = AddAttachmentsSuccessLambda(batch, this, source),
        )
    }

    /** The upload's scene, task and validation, from the input box's config. */
    private fun uploadConfigInput() = MaterialUploadConfigInput(
        scene = config.scene, taskType = config.taskType, agentName = config.agentName,
        validationConfig = MaterialValidationConfig(scenes = mapOf(config.scene to config.validateConfig)),
    )

    /** The upload monitor's context for a new batch of [count] materials picked from [source]. */
    private fun uploadMonitorContext(count: Int, source: String) = InputBoxTechReportHelper.buildUploadMonitorContext(
        config, currentState.selectedModel, currentState.trackingPageViewId,
        InputBoxTechReportHelper.generateBatchId(), count, source,
    )

    /** Resolves the input's tags; its attachment map follows a replaced attachment. */
    val richTextParser = RichTextParser()

    /**
     * The picked item takes the target's place under the target's id (ReplaceAttachmentHandler), and the pipeline
     * validates and uploads it under that id, so the upload's answers reach the replacement.
     */
    private fun replaceAttachment(targetId: String, items: List<PPMediaPickerResult.MediaItem>) {
        val item = items.firstOrNull() ?: return
        val picked = materialUploadMapper.createAttachment(item)
        ReplaceAttachmentHandler(targetId, this).invoke(picked)
        val source = config.materialPickerEnterFrom
        val batch: InputBoxReplicateSkillLifecycleCoordinator.UploadBatch? = null
        materialPipelineService.validateAndUpload(
            attachment = picked.copy(id = targetId),
            currentAttachments = currentState.attachments,
            configInput = uploadConfigInput(),
            monitorContext = uploadMonitorContext(1, source),
            onMaterialUpdated = AddAttachmentsRefreshLambda(batch, this),
            onRejected = AddAttachmentsFailureLambda(batch, this, source, replaceExisting = true),
            onUploadProgress = AddAttachmentsProgressLambda(batch, this),
            onUploadState = AddAttachmentsStateLambda(batch, this),
            onUploadCompletion = AddAttachmentsSuccessLambda(batch, this, source),
        )
    }

    /**
     * The input's presentation mode and keyboard as they stand (an earlier snapshot kept), kept in the state when
     * saved.
     */
    fun captureInteractionSnapshot(save: Boolean): InputBoxInteractionSnapshot {
        val snapshot = updateSnapshot(
            currentState.interactionSnapshot, currentState.presentationMode, keyboardManager.isKeyboardShowing(),
            shouldRaiseKeyboard = false,
        )
        if (save) setState { copy(interactionSnapshot = snapshot) }
        return snapshot
    }

    /** A picked attachment joins the input (once: the pipeline may announce it again after its checks). */
    fun onAttachmentAdded(attachment: Attachment, source: String) = setState {
        reduce(this, InputBoxContentMutation.FillAttachments(materialUploadMapper.upsertAttachment(attachments, attachment)))
    }

    /** The state holds no reselection of its own; the uploading flag follows the new attachment. */
    fun updateAttachmentFlags(attachment: Attachment, isUploading: Boolean, reselectedIds: Set<String>) =
        setState { copy(isUploading = isUploading) }

    /** The input is uploading while any attachment is still loading. */
    fun refreshUploadingStatus() = setState { copy(isUploading = attachments.any { it.state == AttachmentState.LOADING }) }

    /** The attachment's new copy takes the place of the one with its id. */
    fun syncAttachment(attachment: Attachment) = setState {
        reduce(this, InputBoxContentMutation.ReplaceAttachment(attachment.id, attachment))
    }

    fun refreshAttachment(attachment: Attachment) {
        syncAttachment(attachment)
        refreshUploadingStatus()
    }

    /** An uploaded attachment stays in the input; only its upload is done. */
    fun removeCompletedAttachment(attachment: Attachment) = refreshUploadingStatus()

    fun removeAttachmentById(id: String, refresh: Boolean) {
        setState { reduce(this, InputBoxContentMutation.RemoveAttachment(id)) }
        if (refresh) refreshUploadingStatus()
    }

    /** A rejected pick tells the user why, in the validator's own words. */
    fun handleValidateFailure(result: ValidateResult, replaceExisting: Boolean) {
        refreshUploadingStatus()
        buildRejectToastMessage(result, checkDuration = false).takeIf { it.isNotBlank() }?.let { sendEvent(InputBoxEvent.ShowToast(it)) }
    }

    fun finishAttachmentTracking(
        status: String,
        attachment: Attachment,
        failReason: String? = null,
        uploadResult: UploadResult? = null,
        source: String,
    ) = BLog.i("InputBoxViewModel", "attachment upload $status, id=${attachment.id}, source=$source, reason=$failReason")

    /** The toggle under key takes the given state; the other toggles keep theirs. */
    fun updateSettingsToggleState(key: String, state: InputBoxSettingsToggleUiState) =
        setState { copy(settingsToggleStates = settingsToggleStates + (key to state)) }

    private var initialToolbarActionConsumed = false

    /** True once, for the config's initial toolbar action; the action runs only on its first ask. */
    fun consumeInitialToolbarAction(toolbarItemId: String): Boolean {
        if (initialToolbarActionConsumed || config.initialToolbarActionId != toolbarItemId) return false
        initialToolbarActionConsumed = true
        return true
    }

    fun applyInputBoxState(reducer: InputBoxUiState.() -> InputBoxUiState) = setState(reducer)

    // The album's role entry is the user's own real-person role, read and created through RealPersonRoleApi.
    private fun albumRoleApi(): RealPersonRoleApi? = Broker.get().createAgent(RealPersonRoleApi::class.java).first()

    /**
     * Marks the entry Loading, then reads the user's current role: Created when one stands,
     * NeedCreate when none does or the read fails.
     */
    fun refreshAlbumRoleEntryState() {
        setState { copy(albumRoleEntryState = AlbumRoleEntryUi.Loading) }
        val roleApi = albumRoleApi()
        if (roleApi == null) {
            setState { copy(albumRoleEntryState = AlbumRoleEntryUi.NeedCreate) }
            return
        }
        viewModelScope.launch {
            val role = runCatching { roleApi.fetchCurrentRealPersonRole() }.getOrNull()
            val entry = role?.let { AlbumRoleEntryUi.Created(it.personId, it.personName, it.avatarUrl) }
            setState { copy(albumRoleEntryState = entry ?: AlbumRoleEntryUi.NeedCreate) }
        }
    }

    /** Before the album opens, its role entry is read again. */
    fun prepareAlbumEntry() = refreshAlbumRoleEntryState()

    /**
     * Only NeedCreate gets an intent, to the role creation page; an existing role is already
     * offered by the album, and Loading has nothing to open.
     */
    fun createRoleEntryIntent(activity: Activity, entryUi: AlbumRoleEntryUi, hideRecordMethod: Boolean): Intent? {
        if (entryUi != AlbumRoleEntryUi.NeedCreate) return null
        return albumRoleApi()?.createIntentWithFlag(activity, hideRecordMethod)
    }

    /**
     * The role creation page's result: a created role becomes the album's role entry and is added
     * to the input as a character. Any other result adds nothing.
     */
    fun addAttachmentsFromActivityResult(resultCode: Int, data: Intent?) {
        val roleApi = albumRoleApi() ?: return
        viewModelScope.launch {
            val role = roleApi.parseRealPersonRoleResult(resultCode, data) ?: return@launch
            val entry = AlbumRoleEntryUi.Created(role.personId, role.personName, role.avatarUrl)
            setState { copy(albumRoleEntryState = entry) }
            entry.toAttachment()?.let { sendIntent(InputBoxIntent.AddBusinessAttachment(it)) }
        }
    }

    /**
     * How long the page took from its creation to its first draw. No first-commit file names a
     * report for it, so it is only logged.
     */
    fun reportPreDrawDuration(costMs: Long) {
        BLog.i("InputBoxViewModel", "pre-draw duration ${costMs}ms")
    }

    /** How long the album took to show its first content, and how many items it showed. */
    fun reportAlbumContentLoaded(costMs: Long, count: Int, permissionStatus: String) {
        InputBoxTechReportHelper.reportPerfStage(
            stage = "album_content_loaded",
            status = "success",
            costMs = costMs,
            context = buildRunContext(),
            attachmentCount = count,
            preAuthStatus = permissionStatus,
        )
    }

    /** How long the album panel took to become the top panel; authorized is 1 with album access. */
    fun reportAlbumPanelReady(costMs: Long, authorized: Int, permissionStatus: String) {
        InputBoxTechReportHelper.reportPerfStage(
            stage = "album_panel_ready",
            status = if (authorized == 1) "success" else "unauthorized",
            costMs = costMs,
            context = buildRunContext(),
            preAuthStatus = permissionStatus,
        )
    }
}

/** 处理输入框组件内部 intent 的状态变换。 */
class InputBoxViewModelHandleIntent4(
    private val newState: InputBoxUiState,
) : (InputBoxUiState) -> InputBoxUiState {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null) {
            // Unlike the intent handlers, this passes the whole captured state to the dispatch.
            PatchProxy.dispatch(newState, this, changeQuickRedirect, false, 85213)
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResultDispatch: PatchProxyResult = PatchProxy.dispatch(state, this, changeQuickRedirect, false, 85212)
            if (patchProxyResultDispatch.isHandled) {
                return patchProxyResultDispatch.result as InputBoxUiState
            }
        }
        // Ignores the incoming state and returns the instance captured at construction, so changes
        // made since then are discarded.
        return this.newState
    }
}

/**
 * The intent must be UpdateSubmitting or invoke throws ClassCastException.
 */
class InputBoxViewModelHandleIntent7(private val intent: InputBoxIntent) : (InputBoxUiState) -> InputBoxUiState {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null && PatchProxy.a(intent, this, quickRedirect, false, 85233).a) {
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(state, this, quickRedirect, false, 85232)
            if (result.a) {
                return result.b as InputBoxUiState
            }
        }
        // Replaces the flag with the intent's value instead of toggling it, so repeating the same
        // intent leaves the state unchanged.
        return state.copy(isSubmitting = (intent as InputBoxIntent.UpdateSubmitting).isSubmitting)
    }
}

/**
 * The intent must be UpdateMessageRunGenerating or invoke throws ClassCastException.
 */
class InputBoxViewModelHandleIntent8(private val intent: InputBoxIntent) : (InputBoxUiState) -> InputBoxUiState {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null && PatchProxy.a(intent, this, quickRedirect, false, 85235).a) {
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(state, this, quickRedirect, false, 85234)
            if (result.a) {
                return result.b as InputBoxUiState
            }
        }
        // Both flags are written from one intent on every call, so neither keeps its earlier value
        // when only the other was meant to change.
        return state.copy(isMessageRunGenerating = (intent as InputBoxIntent.UpdateMessageRunGenerating).isGenerating, canCancelMessageRun = (intent as InputBoxIntent.UpdateMessageRunGenerating).canCancel)
    }
}

/**
 * The intent must be UpdateGuidanceQueueDepth or invoke throws ClassCastException.
 */
class InputBoxViewModelHandleIntent9(private val intent: InputBoxIntent) : (InputBoxUiState) -> InputBoxUiState {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null && PatchProxy.a(intent, this, quickRedirect, false, 85237).a) {
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(state, this, quickRedirect, false, 85236)
            if (result.a) {
                return result.b as InputBoxUiState
            }
        }
        // Negative depths clamp to 0, so -3 stores 0 and 2 stores 2. There is no upper bound.
        return state.copy(guidanceQueueDepth = (intent as InputBoxIntent.UpdateGuidanceQueueDepth).depth.coerceAtLeast(minimumValue = 0))
    }
}

/** 处理输入框组件内部 intent 的状态变换。 */
class InputBoxViewModelHandleIntent31(
    private val intent: InputBoxIntent,
) : (InputBoxUiState) -> InputBoxUiState {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null) {
            // The dispatch result is ignored here, so construction always completes and keeps the
            // intent as given.
            PatchProxy.dispatch(intent, this, changeQuickRedirect, false, 85199)
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResultDispatch: PatchProxyResult = PatchProxy.dispatch(state, this, changeQuickRedirect, false, 85198)
            // A handled dispatch replaces this transform; its value must be a non-null
            // InputBoxUiState or the cast throws.
            if (patchProxyResultDispatch.isHandled) {
                return patchProxyResultDispatch.result as InputBoxUiState
            }
        }
        // The intent must be SelectSeed; any other type throws ClassCastException here, not at
        // construction.
        return state.copy(selectedSeed = (intent as InputBoxIntent.SelectSeed).selection)
    }
}

/** 处理输入框组件内部 intent 的状态变换。 */
class InputBoxViewModelHandleIntent32(
    private val intent: InputBoxIntent,
) : (InputBoxUiState) -> InputBoxUiState {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Read the field into a local so the null check and the dispatch see the same value.
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null) {
            PatchProxy.dispatch(intent, this, changeQuickRedirect, false, 85201)
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResultDispatch: PatchProxyResult = PatchProxy.dispatch(state, this, changeQuickRedirect, false, 85200)
            if (patchProxyResultDispatch.isHandled) {
                return patchProxyResultDispatch.result as InputBoxUiState
            }
        }
        // The intent must be SelectPackageStyle or this cast throws; only packageStyle changes,
        // and every other field is copied over.
        return state.copy(selectedPackageStyle = (intent as InputBoxIntent.SelectPackageStyle).packageStyle)
    }
}

/** 处理输入框组件内部 intent 的状态变换。 */
class InputBoxViewModelHandleIntent33(
    private val intent: InputBoxIntent,
) : (InputBoxUiState) -> InputBoxUiState {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null) {
            // The result of this dispatch is discarded, so the intent is always stored whatever
            // the dispatch returns.
            PatchProxy.dispatch(intent, this, changeQuickRedirect, false, 85203)
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResultDispatch: PatchProxyResult = PatchProxy.dispatch(state, this, changeQuickRedirect, false, 85202)
            if (patchProxyResultDispatch.isHandled) {
                return patchProxyResultDispatch.result as InputBoxUiState
            }
        }
        // Requires a SelectBusinessPurpose intent or the cast throws; every field except
        // businessPurpose keeps its current value.
        return state.copy(selectedBusinessPurpose = (intent as InputBoxIntent.SelectBusinessPurpose).purpose)
    }
}

/** 处理输入框组件内部 intent 的状态变换。 */
class InputBoxViewModelHandleIntent34(
    private val intent: InputBoxIntent,
) : (InputBoxUiState) -> InputBoxUiState {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null) {
            PatchProxy.dispatch(intent, this, changeQuickRedirect, false, 85205)
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResultDispatch: PatchProxyResult = PatchProxy.dispatch(state, this, changeQuickRedirect, false, 85204)
            // If the dispatch is handled, its value is returned as is and the generateMode copy
            // below never runs.
            if (patchProxyResultDispatch.isHandled) {
                return patchProxyResultDispatch.result as InputBoxUiState
            }
        }
        // The cast fails at invoke time unless the intent is SelectGenerateMode; all other fields
        // stay unchanged.
        return state.copy(selectedGenerateMode = (intent as InputBoxIntent.SelectGenerateMode).mode)
    }
}

/** 处理输入框组件内部 intent 的状态变换。 */
class InputBoxViewModelHandleIntent35(
    private val intent: InputBoxIntent,
) : (InputBoxUiState) -> InputBoxUiState {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null) {
            PatchProxy.dispatch(intent, this, changeQuickRedirect, false, 85207)
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        // Reading the field once means a reassignment cannot slip in between the null check and
        // the dispatch.
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResultDispatch: PatchProxyResult = PatchProxy.dispatch(state, this, changeQuickRedirect, false, 85206)
            if (patchProxyResultDispatch.isHandled) {
                return patchProxyResultDispatch.result as InputBoxUiState
            }
        }
        // Only agentMode is replaced. Any intent other than SelectAgentMode makes this cast throw
        // when the state is applied.
        return state.copy(selectedAgentMode = (intent as InputBoxIntent.SelectAgentMode).mode)
    }
}

/** 处理输入框组件内部 intent 的状态变换。 */
class InputBoxViewModelHandleIntent36(
    private val intent: InputBoxIntent,
) : (InputBoxUiState) -> InputBoxUiState {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null) {
            PatchProxy.dispatch(intent, this, changeQuickRedirect, false, 85209)
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResultDispatch: PatchProxyResult = PatchProxy.dispatch(state, this, changeQuickRedirect, false, 85208)
            // When the dispatch is not handled, fall through to the default copy instead of using
            // the dispatch value.
            if (patchProxyResultDispatch.isHandled) {
                return patchProxyResultDispatch.result as InputBoxUiState
            }
        }
        // Stores the expanded flag verbatim, so sending the same value twice leaves the contents
        // unchanged; other intent types throw on the cast.
        return state.copy(isCreationModeBarExpanded = (intent as InputBoxIntent.SetCreationModeBarExpanded).expanded)
    }
}

/** 处理输入框组件内部 intent 的状态变换。 */
class InputBoxViewModelHandleIntent41(
    private val intent: InputBoxIntent,
) : (InputBoxUiState) -> InputBoxUiState {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null) {
            PatchProxy.dispatch(intent, this, changeQuickRedirect, false, 85218)
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResultDispatch: PatchProxyResult = PatchProxy.dispatch(state, this, changeQuickRedirect, false, 85217)
            if (patchProxyResultDispatch.isHandled) {
                // A handled result short-circuits the mode update and is returned even if it
                // differs from state.
                return patchProxyResultDispatch.result as InputBoxUiState
            }
        }
        // Requires UpdatePresentationMode. Only presentationMode is set, so
        // presentationModeTrigger keeps its old value, unlike InputBoxViewModelHandleIntent42.
        return state.copy(presentationMode = (intent as InputBoxIntent.UpdatePresentationMode).mode)
    }
}
