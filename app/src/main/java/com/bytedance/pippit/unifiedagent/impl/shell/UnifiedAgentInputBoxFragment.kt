/*
 * Specializes the shared input-box fragment for the unified agent page. It reads a page config
 * from the "arg_config_json" argument, prefills and restores input, and routes each confirmed
 * input through queueing, run cancellation and submission to the session view model. A lazily
 * built session coordinator decides between session and non-session mode, and that mode gates
 * prefill, history-settings persistence and host registration with the artifact bridge. Keyboard
 * ownership is a small state machine driven by focus callbacks, IME visibility changes and a
 * delayed release job; it moves the keyboard between the native box and an external editor and
 * updates the parent fragment's padding and suppression. onViewCreated wires binding, prefill, the
 * focus guard and flow observers in order, while onPause and onDestroyView persist settings and
 * undo registration.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.cancelable
import com.bytedance.dreamina.ui.dialog.canceledOnTouchOutside
import com.bytedance.dreamina.ui.dialog.onDismiss
import com.bytedance.pippit.inputbox.keyboard.InputMode
import com.bytedance.pippit.inputbox.keyboard.KeyboardManager
import com.bytedance.pippit.inputbox.marketing.MarketingTemplateSettingsMapper
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationRuntime
import com.bytedance.pippit.inputbox.replicate.model.ReplicateParseResult
import com.bytedance.pippit.inputbox.report.InputBoxCreationPageActionObserver
import com.bytedance.pippit.inputbox.report.InputBoxCreationPagePayload
import com.bytedance.pippit.inputbox.report.InputBoxCreationPagePayloadResolver
import com.bytedance.pippit.inputbox.report.InputBoxReportContext
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.bytedance.pippit.inputbox.richtext.RichTextParser
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.InputBoxConfig
import com.bytedance.pippit.inputbox.widget.InputBoxEvent
import com.bytedance.pippit.inputbox.widget.InputBoxFragment
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.InputBoxPresentationMode
import com.bytedance.pippit.inputbox.widget.InputBoxSettingsMemoryMode
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentCancelPresentation
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentSubmitFailurePresenter
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactInputBridge
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactTrackHelper
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentFileReference
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentHistoryConversationPolicy
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentHistoryConversationSettingsResolver
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentHistoryConversationSettingsStore
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectSessionStore
import com.bytedance.pippit.unifiedagent.impl.project.bindCanvasDraft
import com.bytedance.pippit.unifiedagent.impl.project.projectInputConfig
import com.bytedance.pippit.unifiedagent.impl.project.saveCanvasDraft
import com.bytedance.pippit.unifiedagent.impl.project.submitCanvasInput
import com.mimenix.core.utils.resourceString
import com.mimenix.log.BLog
import com.mimenix.util.showToast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.android.ext.android.get

/**
 * Instances are meant to come from newInstance or newSessionInstance, so the config JSON is
 * present in the arguments. pageConfig re-reads that string on each access and holds whatever
 * UnifiedAgentPageConfig.fromJson returns for it.
 */
class UnifiedAgentInputBoxFragment : InputBoxFragment() {

    /**
     * This is the pending delayed hand-back of the keyboard from the external editor. It is
     * cancelled and nulled when the IME shows, when ownership moves away from the external editor,
     * and when the focus guard is removed. Each new schedule cancels the previous job, so at most
     * one release is pending at a time.
     */
    private var externalEditorReleaseJob: Job? = null
    /**
     * Holds the last height from onKeyboardHeightChanged. Switching ownership to NONE reuses it to
     * decide whether the parent still needs keyboard padding.
     */
    private var lastKeyboardHeight: Int = 0
    var focusGuardView: View? = null
    /**
     * Holds the token of the latest release request. The delayed release fires only if this still
     * equals the reason it was scheduled with, so newer editor text, an IME show or an ownership
     * change each make an older pending release do nothing.
     */
    var externalEditorText: String? = null
    /**
     * Written by onImeVisibilityChanged. It is read by the external-claim check, by the decision
     * to schedule a release, and again by the release job after its delay.
     */
    var imeVisible: Boolean = false
    /**
     * Set when the external editor reports focus. It is cleared by native focus, by a coordinator
     * callback, and by installing or removing the focus guard.
     */
    var externalFocused: Boolean = false
    /**
     * Ensures only one interrupt dialog is open at a time. Either button and any dismiss reset it.
     */
    var interruptDialogShowing: Boolean = false
    /**
     * Set through the callbacks passed to the backfill helper in addAttachmentsToChat and
     * addFileReferencesToChat.
     */
    var attachmentsPending: Boolean = false
    /**
     * Makes restoring happen at most once and keeps persisting disabled until a restore has
     * happened. Without it, default settings could be saved over remembered ones before the
     * restore runs.
     */
    var historySettingsRestored: Boolean = false
    /**
     * Holds the id of the STOP pause added to the guidance queue while the cancel dialog is
     * offered. stopPendingGuidance removes exactly this pause and then clears the id.
     */
    var pausedGuidanceRequestId: String? = null
    var isGuidanceShown: Boolean = false

    /**
     * Obtained from the parent through parentViewModel. The session coordinator receives it
     * through a lambda, so it is only resolved when the coordinator asks for it.
     */
    val hostViewModel: UnifiedAgentViewModel by parentViewModel()

    /**
     * Built on first access with suppliers for the host view model, the page config and the raw
     * config JSON (an empty string when the argument is missing), so each call sees the current
     * arguments. Most lifecycle and prefill paths ask it isSessionMode and skip non-session work.
     */
    val inputSessionCoordinator: UnifiedAgentInputSessionCoordinator by lazy(LazyThreadSafetyMode.NONE) {
        UnifiedAgentInputSessionCoordinator(
            this,
            viewModel,
            { hostViewModel },
            { pageConfig },
            { arguments?.getString("arg_config_json").orEmpty() }
        )
    }

    /**
     * NONE means the native input box owns the keyboard. Within this class, switchKeyboardOwner
     * changes it and applies the matching IME suppression and parent padding.
     */
    var keyboardOwner: UnifiedAgentKeyboardOwner = UnifiedAgentKeyboardOwner.NONE

    /**
     * Created eagerly with the fragment and handed to the input box through the config built in
     * provideConfig.
     */
    val skillDetailPresenter: UnifiedAgentSkillDetailPresenter = UnifiedAgentSkillDetailPresenter(this)

    /**
     * When the page config has a canvas project, the state is obtained from
     * CanvasProjectSessionStore for that config. Otherwise a fresh instance local to this fragment
     * is used. For canvas projects, onPause saves it back to the store.
     */
    val guidanceHostState: UnifiedAgentGuidanceHostState by lazy {
        pageConfig?.takeIf { it.canvasProject != null }
            ?.let { config -> get<CanvasProjectSessionStore>().getOrCreateGuidanceHost(config) }
            ?: UnifiedAgentGuidanceHostState()
    }

    /**
     * Shared by the creation-tips presenter, which pushes visual-state updates; by the config
     * factory in provideConfig; and by observeActiveMessageRunGenerating, which activates it when
     * a run id appears.
     */
    val runVisualStateController = UnifiedAgentInputBoxRunVisualStateController()

    /**
     * Receives the session view model, the fragment's lifecycle scope, the controller's update
     * function and a supplier that reports whether the fragment is currently resumed.
     */
    val creationTipsPresenter: UnifiedAgentCreationTipsPresenter by lazy(LazyThreadSafetyMode.NONE) {
        UnifiedAgentCreationTipsPresenter(
            sessionViewModel,
            lifecycleScope,
            runVisualStateController::updateRunVisualState,
            { isResumed }
        )
    }

    /**
     * Restricts model switching using the input box view model and the artifact list, which it
     * reads fresh from the session view model on each call.
     */
    val modelSwitchRestrictionCoordinator: UnifiedAgentModelSwitchRestrictionCoordinator by lazy(LazyThreadSafetyMode.NONE) {
        UnifiedAgentModelSwitchRestrictionCoordinator(viewModel) { sessionViewModel.getArtifacts() }
    }

    val modelSwitchStateObserver: UnifiedAgentModelSwitchStateObserver by lazy(LazyThreadSafetyMode.NONE) {
        UnifiedAgentModelSwitchStateObserver(modelSwitchRestrictionCoordinator)
    }

    /**
     * Parsed once from the page config on first access. Later reads reuse this snapshot even
     * though pageConfig itself is parsed anew each time.
     */
    private val inputPrefill: UnifiedAgentInputPrefill by lazy {
        UnifiedAgentInputPrefillParser.prefillFromPageConfig(pageConfig)
    }

    /**
     * Installed as a global focus listener by installFocusGuard. It gets suppliers for the guard
     * view and the speech-recognition active flag, plus callbacks that drop external focus and
     * return ownership to NONE, report external focus with its IME flag, only drop external focus,
     * or force keyboard mode with an immediate show.
     */
    val inputFocusCoordinator: UnifiedAgentInputFocusCoordinator by lazy(LazyThreadSafetyMode.NONE) {
        UnifiedAgentInputFocusCoordinator(
            { focusGuardView },
            { viewModel.currentState.speechAsrState.isActive },
            {
                externalFocused = false
                switchKeyboardOwner(UnifiedAgentKeyboardOwner.NONE, "native_focus")
            },
            { hasIme: Boolean -> onExternalFocusChanged(hasIme) },
            { externalFocused = false },
            {
                // Keyboard mode is selected first, then the show event is sent with a zero delay.
                viewModel.keyboardManager.switchInputMode(InputMode.KeyBoard)
                viewModel.sendEvent(InputBoxEvent.ShowKeyBoardDelayed(0L))
            }
        )
    }

    /**
     * These are read-only aliases for pageConfig and inputSessionCoordinator, for callers outside
     * this class.
     */
    val pageConfigSnapshot: UnifiedAgentPageConfig?
        get() = pageConfig

    val sessionCoordinator: UnifiedAgentInputSessionCoordinator
        get() = inputSessionCoordinator

    /**
     * Runs, artifacts and active-run state all come from this view model, which the coordinator
     * supplies. hostViewModel is not used directly for them.
     */
    val sessionViewModel: UnifiedAgentViewModel
        get() = inputSessionCoordinator.getViewModel()

    /**
     * Each read parses the argument again, so methods that need several fields copy it into a
     * local first.
     */
    val pageConfig: UnifiedAgentPageConfig?
        get() = UnifiedAgentPageConfig.fromJson(arguments?.getString("arg_config_json"))

    /**
     * This is null when the view model's keyboardManager is not the concrete KeyboardManager. In
     * that case the IME suppression calls in switchKeyboardOwner are skipped.
     */
    private val keyboardManagerService: KeyboardManager?
        get() = viewModel.keyboardManager as? KeyboardManager

    @Composable
    override fun ShowAboveInputContent(): Boolean {
        // Whether AboveInputContent is shown is decided by the guidance helper.
        return shouldShowGuidanceAboveInputContent()
    }

    @Composable
    override fun AboveInputContent() {
        GuidanceAboveInputContent()
    }

    /**
     * The collapsed height is the value of reservedHeight.
     */
    override fun collapsedHeight(): Float = reservedHeight().value

    override fun onKeyboardHeightChanged(
        height: Int,
        previousHeight: Int,
        maxHeight: Int,
        bottomInset: Int,
        visible: Boolean
    ) {
        // The height is stored before the preview-host early return. That way, switchKeyboardOwner
        // to NONE can use it later, even for preview hosts.
        lastKeyboardHeight = height
        val isCollapsed = viewModel.currentState.presentationMode == InputBoxPresentationMode.COLLAPSED
        // A preview host hands the change to the session coordinator, and the parent is not told.
        if (inputSessionCoordinator.isPreviewHost()) {
            inputSessionCoordinator.onSingleKeyboardShowRequestFinished(visible)
            return
        }
        val fragment = parentFragment as? UnifiedAgentFragment
        // Padding is requested only while the keyboard has height and the box is not collapsed.
        // For example, height 300 with EXPANDED gives true, while height 300 with COLLAPSED, or
        // height 0, gives false. The parent may be absent, in which case nothing happens.
        fragment?.setLynxKeyboardPadding(height > 0 && !isCollapsed, "input_keyboard_height")
    }

    fun applyKeyboardReason(hasFocus: Boolean, reason: String) {
        inputSessionCoordinator.applyKeyboardState(hasFocus, reason)
    }

    fun applyProducerImage(info: ProducerImageInfo) {
        inputSessionCoordinator.addPreviewArtifact(info)
    }

    /**
     * Re-selects the agent mode that the personalization runtime resolves from the currently
     * selected mode, going through the intent path so the input box state stays the single source.
     */
    fun applyAgentPersonalization() {
        viewModel.sendIntent(
            InputBoxIntent.SelectAgentMode(
                AgentPersonalizationRuntime.resolveExecutionMode(viewModel.currentState.selectedAgentMode)
            )
        )
    }

    /**
     * Returns null without sending anything when the prefill has no initial settings. Otherwise it
     * sends them with the second argument true.
     */
    private fun applyInitialSettingsFromPrefill(): Unit? {
        return inputPrefill.initialSettings?.let { settings ->
            viewModel.sendIntent(InputBoxIntent.ApplyInitialSettings(settings, true))
        }
    }

    private fun applyInitialSmartAutoRestriction() {
        // Runs only when the prefill settings enable the smart auto model. A missing prefill, or
        // the flag being false, returns at once.
        val settings = inputPrefill.initialSettings
        if (settings?.isSmartAutoModelEnabled != true) {
            return
        }
        val config = pageConfig
        // The run id is the first non-blank value, checked in this order: reportParams "runId",
        // reportParams "run_id", lynx extraData "runId", then "run_id". optString yields an empty
        // string for missing keys, so those are skipped. For example, a blank reportParams runId
        // and extraData runId "r1" gives "r1".
        val runId = sequenceOf(
            config?.reportParams?.get("runId"),
            config?.reportParams?.get("run_id"),
            config?.lynx?.extraData?.optString("runId"),
            config?.lynx?.extraData?.optString("run_id")
        ).firstOrNull { !it.isNullOrBlank() }
        if (runId.isNullOrBlank()) {
            val referenceCount = sessionViewModel.getArtifacts().size
            // Without a run id, the current artifact count is used as the selected index. For
            // example, 2 artifacts applies index 2.
            modelSwitchRestrictionCoordinator.applySelectedIndex(referenceCount)
            BLog.i(
                "UnifiedAgentInputBox",
                "[ModelRestore] apply initial smart auto fallback without runId artifactCount=$referenceCount"
            )
            return
        }
        val referenceCount = sessionViewModel.getArtifacts().size
        // With a run id, the restriction is tied to that run and also receives the artifact count.
        modelSwitchRestrictionCoordinator.applyRunRestriction(runId, referenceCount)
        BLog.i(
            "UnifiedAgentInputBox",
            "[ModelRestore] apply initial smart auto restriction runId=$runId artifactCount=$referenceCount"
        )
    }

    /**
     * Ownership is reset to NONE before the listener is registered. Then the currently focused
     * view, if any, is replayed as a change from null, so the coordinator starts from the real
     * focus state instead of waiting for the next change.
     */
    private fun installFocusGuard(hostView: View) {
        this.focusGuardView = hostView
        inputFocusCoordinator.refreshSpeechAsrState()
        externalFocused = false
        switchKeyboardOwner(UnifiedAgentKeyboardOwner.NONE, "install_focus_guard")
        hostView.viewTreeObserver.addOnGlobalFocusChangeListener(inputFocusCoordinator)
        hostView.rootView.findFocus()?.let {
            inputFocusCoordinator.onGlobalFocusChanged(null, it)
        }
    }

    /**
     * Only the change to a non-blank active run id activates the visual state; returning to idle
     * does nothing here. repeatOnLifecycle restarts collection on each STARTED, so a run that is
     * already active is seen again after a restart.
     */
    private fun observeActiveMessageRunGenerating() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sessionViewModel.uiStateFlow()
                    .map { !it.activeMessageRunId.isNullOrBlank() }
                    .distinctUntilChanged()
                    .collect { generating ->
                        if (generating) runVisualStateController.activate()
                    }
            }
        }
    }

    /**
     * Reports "input_expand" each time the presentation mode becomes EXPANDED. Because collection
     * restarts on each STARTED, a box that is already expanded is reported again after a restart.
     */
    private fun observeInputExpandForTracking() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow
                    .map { it.presentationMode == InputBoxPresentationMode.EXPANDED }
                    .distinctUntilChanged()
                    .collect { expanded ->
                        if (expanded) {
                            onCreationPageAction("input_expand")
                        }
                    }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val hostView = super.onCreateView(inflater, container, savedInstanceState)
        // A background color of 0 is fully transparent, so the host page shows behind the input
        // box.
        hostView.setBackgroundColor(0)
        return hostView
    }

    fun cancelActiveRunFromButton() {
        // The run id is captured before cancelling, so the report below refers to the run that was
        // cancelled, whatever the state holds afterward.
        val runId = sessionViewModel.currentState.activeMessageRunId
        viewLifecycleOwner.lifecycleScope.launch {
            when (val result = sessionViewModel.cancelActiveMessageRun(requireActivity())) {
                is UnifiedAgentRunCancelResult.Success -> {
                    showToast(UnifiedAgentCancelPresentation.getStatusText(result.commerceReturnStatus))
                    reportInputAction(
                        action = "cancel",
                        runId = runId,
                        hasActiveRun = true
                    )
                }

                is UnifiedAgentRunCancelResult.Failed -> {
                    // A failed cancel removes the STOP pause that confirmCancelActiveRunFromButton
                    // may have added. The toast is skipped only for the one fixed message literal;
                    // any other message is shown. Result kinds other than Success and Failed are
                    // ignored.
                    stopPendingGuidance()
                    if (result.message != "正在终止，请稍候") {
                        showToast(result.message)
                    }
                }

                else -> Unit
            }
        }
    }

    fun confirmCancelActiveRunFromButton() {
        // With the guidance queue enabled, a STOP pause is added before the dialog opens. Choosing
        // to keep waiting, or a failed cancel, removes it through stopPendingGuidance.
        if (viewModel.config.guidanceQueuePresentation.enabled) {
            pausedGuidanceRequestId = getGuidanceQueue().addPause(UnifiedAgentGuidancePauseReason.STOP)
        }
        showInterruptActiveRunDialog(
            sessionViewModel.currentState.activeMessageRunIsQueueing,
            { cancelActiveRunFromButton() },
            { stopPendingGuidance() }
        )
    }

    override fun onConfirm(event: InputBoxEvent.OnConfirm) {
        // The checks run in a fixed order: enqueueConfirmedInput, cancelActiveRunIfNeeded and
        // enqueueGuidanceInput. The first one that returns true consumes the confirm. Otherwise
        // any pending STOP pause is cleared, an active run is offered for interruption, and only
        // then is the input submitted. Reordering these steps changes which handler wins when
        // several apply.
        if (enqueueConfirmedInput(event)) {
            return
        }
        if (cancelActiveRunIfNeeded(event)) {
            return
        }
        if (enqueueGuidanceInput(event)) {
            return
        }
        if (viewModel.config.guidanceQueuePresentation.enabled) {
            stopPendingGuidance()
        }
        if (handleActiveRunBeforeSubmit(event)) {
            return
        }
        submitConfirmedInput(event)
    }

    /**
     * Returns false only when there is no active run, which lets onConfirm submit. With a run that
     * cannot be cancelled, it shows a resource toast and consumes the event. Otherwise the
     * dialog's confirm button cancels the run and then resubmits this same event.
     */
    private fun handleActiveRunBeforeSubmit(event: InputBoxEvent.OnConfirm): Boolean {
        val state = sessionViewModel.currentState
        if (state.activeMessageRunId.isNullOrBlank()) {
            return false
        }
        if (!state.canCancelActiveRun) {
            showToast(resourceString(2130905589))
            return true
        }
        showInterruptActiveRunDialog(
            state.activeMessageRunIsQueueing,
            onConfirm = { cancelActiveRunThenSubmit(event) }
        )
        return true
    }

    private fun showInterruptActiveRunDialog(
        isInQueue: Boolean,
        onConfirm: () -> Unit,
        onKeepWaiting: () -> Unit = {}
    ) {
        // Nothing happens if a dialog is already showing or the fragment has no activity. In
        // either case the callbacks are not stored.
        if (interruptDialogShowing) {
            return
        }
        val activity = activity ?: return
        interruptDialogShowing = true
        // The title literal differs between a queued run and a generating run.
        val title = if (isInQueue) {
            "当前对话有作品正在排队中"
        } else {
            "当前对话有作品正在生成中"
        }
        val message = UnifiedAgentCancelPresentation.confirmMessage()
        // The width is capped at 60% of the screen width; for example, 1080 px gives 648. Back and
        // outside touches cannot close the dialog, so it closes through a button or dismiss, and
        // each of these resets interruptDialogShowing.
        DreaminaDialog.Builder()
            .setMaxWidth((resources.displayMetrics.widthPixels * 0.6f).toInt())
            .setTitle(title)
            .setContent(message)
            .setPositiveButton("确认取消") {
                interruptDialogShowing = false
                onConfirm()
                true
            }
            .setNegativeButton("再等等") {
                interruptDialogShowing = false
                onKeepWaiting()
                true
            }
            .onDismiss {
                interruptDialogShowing = false
            }
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .build(activity)
            .show()
    }

    fun submitConfirmedInput(
        event: InputBoxEvent.OnConfirm,
        runId: String? = null
    ) {
        val coordinator = inputSessionCoordinator
        // Returns early when buildConfirmPayload yields null. Reference bindings are then added by
        // the coordinator, and the canvas path gets the payload first. Only when submitCanvasInput
        // returns false does the session view model submit it. runId is forwarded only to the
        // canvas path.
        val boundPayload = buildConfirmPayload(event) ?: return
        val payload = coordinator.withReferenceBindings(boundPayload)
        if (submitCanvasInput(payload, runId)) {
            return
        }
        val remoteFragment = parentFragment as? UnifiedAgentFragment
        // The parent is resolved before launching, so the run-started callback uses the parent as
        // it was at submit time.
        viewLifecycleOwner.lifecycleScope.launch {
            // Set when the input box was already collapsed while the message was being accepted.
            var inputCollapsed = false
            // Submitting is set before the call and cleared in finally, so it resets on success,
            // on failure and on coroutine cancellation alike.
            viewModel.sendIntent(InputBoxIntent.UpdateSubmitting(true))
            try {
                // Exceptions thrown by submit, other than cancellation, become a Failed result
                // with a toast, instead of escaping the coroutine.
                val result = runCatching {
                    // onProgress clears the draft and collapses the box as soon as the message is
                    // accepted. The inputCollapsed flag then stops the Success branch from doing
                    // the same work twice.
                    sessionViewModel.submitInput(
                        requireActivity(),
                        payload,
                        onSubmitted = { createdRunId -> remoteFragment?.trackRunStarted(createdRunId) },
                        onError = { notice -> showToast(notice) },
                        onProgress = {
                            setComposerDraft(null)
                            collapseInputAfterAccepted()
                            inputCollapsed = true
                        }
                    )
                }.getOrElse { error ->
                    if (error is CancellationException) throw error
                    BLog.e("UnifiedAgentInputBox", "submit input failed", error)
                    UnifiedAgentSubmitResult.Failed(UnifiedAgentSubmitFailurePresenter.presentError(error))
                }

                when (result) {
                    is UnifiedAgentSubmitResult.Success -> {
                        // On success the coordinator retains the payload's attachments. The draft
                        // is cleared and the box collapsed unless onProgress already did it, and
                        // the session state is then refreshed.
                        inputSessionCoordinator.retainPayloadAttachments(payload)
                        if (!inputCollapsed) {
                            setComposerDraft(null)
                            collapseInputAfterAccepted()
                        }
                        inputSessionCoordinator.refreshSessionState()
                    }

                    is UnifiedAgentSubmitResult.BlockedBySecurity -> {
                        // A security block shows its message and keeps the user's text. When
                        // suggested attachments are provided, the box is refilled with the
                        // original text plus those attachments.
                        showToast(result.message)
                        result.attachments?.let { suggested ->
                            viewModel.sendIntent(
                                InputBoxIntent.FillData(
                                    text = event.text,
                                    attachments = suggested
                                )
                            )
                        }
                    }

                    is UnifiedAgentSubmitResult.MobileBindRequired -> Unit

                    is UnifiedAgentSubmitResult.Failed -> {
                        showToast(result.message)
                    }

                    else -> Unit
                }
            } finally {
                viewModel.sendIntent(InputBoxIntent.UpdateSubmitting(false))
            }
        }
    }

    fun addArtifactsToChat(
        artifacts: List<UnifiedAgentWithMetaArtifact>
    ): UnifiedAgentArtifactInputBridge.AddArtifactsResult {
        // The coordinator turns the artifacts into attachments and calls back into
        // addAttachmentsToChat, so its default reportEvent of true applies.
        return inputSessionCoordinator.addArtifactsAsAttachments(artifacts) { attachments ->
            addAttachmentsToChat(attachments)
        }
    }

    internal fun reportInputAction(
        action: String,
        runId: String? = null,
        videoModel: String? = null,
        hasActiveRun: Boolean? = null
    ) {
        // When the active-run flag and run id are not passed, they fall back to the current
        // session state. For example, runId null with an active run "r2" reports "r2" as active. A
        // blank videoModel is sent as null, and the config is enriched with draft-source tracking
        // by the coordinator.
        val state = sessionViewModel.currentState
        val config = inputSessionCoordinator.withDraftSourceTracking(pageConfig)
        val activeRun = hasActiveRun ?: !state.activeMessageRunId.isNullOrBlank()
        UnifiedAgentArtifactTrackHelper.reportAction(
            action,
            config,
            activeRun,
            runId ?: state.activeMessageRunId,
            modelType = videoModel?.takeIf { it.isNotBlank() }
        )
    }

    suspend fun applyTrimVideoSelection(
        artifact: UnifiedAgentWithMetaArtifact,
        selection: UnifiedAgentArtifactInputBridge.TrimVideoSelection
    ): UnifiedAgentArtifactInputBridge.AddArtifactsResult {
        // Returns a not-applied result when the fragment is detached or has no view, when the
        // coordinator refuses the selection, or when the artifact does not map to a video
        // attachment.
        if (!isAdded || view == null) {
            return UnifiedAgentArtifactInputBridge.AddArtifactsResult(false)
        }
        if (!inputSessionCoordinator.prepareTrimVideoSelection()) {
            return UnifiedAgentArtifactInputBridge.AddArtifactsResult(false)
        }
        val attachment = artifact.toAttachment()
        if (attachment == null || attachment.type != "video") {
            BLog.w("UnifiedAgentInputBox", "apply trim video failed because artifact is not video")
            return UnifiedAgentArtifactInputBridge.AddArtifactsResult(false)
        }
        // The selected range travels on the attachment as its trim start and end.
        val trimmedAttachment = attachment.copy(
            trimStartTimeUs = selection.startTimeUs,
            trimEndTimeUs = selection.endTimeUs
        )
        val targetModel = modelSwitchRestrictionCoordinator.resolveModelOption(
            artifact,
            selection.sourceModelKey,
            viewModel.currentState.selectedModel
        )
        val validateConfig = viewModel.config.validateConfig
        // The trimmed attachment replaces any attachment with the same id, so validation compares
        // it only against the others. For example, with attachments [a, v] where v is being
        // trimmed, [a] is passed as existing and the new v as incoming.
        val otherAttachments = viewModel.currentState.attachments.filter { it.id != trimmedAttachment.id }
        val decision = UnifiedAgentMaterialConstraintGuard.validate(
            targetModel,
            validateConfig,
            null,
            otherAttachments,
            listOf(trimmedAttachment)
        )
        // A rejection returns the guard's message, and nothing in the box changes.
        if (decision is UnifiedAgentMaterialConstraintResult.Rejected) {
            BLog.w(
                "UnifiedAgentInputBox",
                "apply trim video rejected reason=${decision.message} model=${targetModel?.id.orEmpty()}"
            )
            return UnifiedAgentArtifactInputBridge.AddArtifactsResult(false, decision.message)
        }
        // The model restriction is applied only after validation passes. Keyboard ownership then
        // returns to NONE so the native box can take the prefilled text.
        modelSwitchRestrictionCoordinator.applyDirectArtifactRestriction(artifact, selection.sourceModelKey)
        switchKeyboardOwner(UnifiedAgentKeyboardOwner.NONE, "trim_video_native_prefill")
        // The same replacement rule as in validation applies: the old copy is removed and the
        // trimmed one is appended last.
        val updatedAttachments = viewModel.currentState.attachments
            .filter { it.id != trimmedAttachment.id } + trimmedAttachment
        // The trim edit prompt is appended to the existing text, and the selection is then placed
        // at the end of the combined prompt.
        val prompt = appendTrimVideoPrompt(
            viewModel.currentState.inputText.text,
            buildTrimEditPrompt(trimmedAttachment, selection)
        )
        viewModel.sendIntent(
            InputBoxIntent.FillData(
                text = prompt,
                attachments = updatedAttachments,
                selectionPosition = prompt.length
            )
        )
        // The box is expanded and switched to keyboard mode. The show request with a 250 ms delay
        // is posted to the view, so it is queued for a later main-loop pass after this method
        // returns.
        expandInputBox()
        view?.post {
            viewModel.sendEvent(InputBoxEvent.ShowKeyBoardDelayed(250L))
        }
        // Whether the selection counts as applied is decided by the coordinator's commit, not by
        // the fill above.
        val applied = inputSessionCoordinator.commitTrimVideoSelection(trimmedAttachment.id, trimmedAttachment.type)
        return UnifiedAgentArtifactInputBridge.AddArtifactsResult(applied)
    }

    fun restoreInput(
        prefill: UnifiedAgentInputPrefill
    ): Boolean {
        // A prefill without content is rejected and logged. Otherwise the prompt is trimmed and
        // the cursor placed at its end; for example, "  hi " fills "hi" with the selection at 2.
        if (!prefill.hasPrefillContent()) {
            BLog.w("UnifiedAgentInputBox", "restore input ignored because input state is empty")
            return false
        }
        viewModel.sendIntent(
            InputBoxIntent.FillData(
                prefill.prompt.trim(),
                prefill.attachments,
                prefill.prompt.trim().length,
                true,
                prefill.replicateLink,
                prefill.replicateParseResult,
                true
            )
        )
        val reference = prefill.threadReference
        // A thread reference to the current conversation is not inserted; a toast is shown
        // instead. Any other reference is serialized as a chip and placed before the current text
        // with a space, with the cursor at the end.
        if (reference != null) {
            if (reference.threadId == pageConfigSnapshot?.conversationId) {
                Toast.makeText(requireContext(), "已移除对当前对话的引用", Toast.LENGTH_SHORT).show()
            } else {
                val referenceText = RichTextParser().serializeChip(reference.toInputChip()) + " " +
                    viewModel.currentState.inputText.text
                viewModel.sendIntent(
                    InputBoxIntent.ApplySessionBusinessState(
                        viewModel.currentState.copy(
                            inputText = TextFieldValue(referenceText, TextRange(referenceText.length)),
                            threadReference = reference,
                            isConfirmEnabled = prefill.prompt.isNotBlank()
                        )
                    )
                )
            }
        }
        // Unlike the prefill applied on view creation, these settings are sent with the
        // one-argument form of ApplyInitialSettings.
        prefill.initialSettings?.let { settings ->
            viewModel.sendIntent(InputBoxIntent.ApplyInitialSettings(settings))
        }
        expandInputBox()
        return true
    }

    fun applyCoverUrls(coverUrlsByPippitAssetId: Map<String, String>) {
        // Cover URLs are keyed by asset id and applied to the input box view model by
        // applyCharacterCovers.
        applyCharacterCovers(viewModel, coverUrlsByPippitAssetId)
    }

    fun cancelActiveRunThenSubmit(event: InputBoxEvent.OnConfirm) {
        // This follows the same cancellation flow as cancelActiveRunFromButton, except that a
        // successful cancel goes on to submit the held event. On a failed cancel the event is
        // dropped and any STOP pause is removed.
        val runId = sessionViewModel.currentState.activeMessageRunId
        viewLifecycleOwner.lifecycleScope.launch {
            when (val result = sessionViewModel.cancelActiveMessageRun(requireActivity())) {
                is UnifiedAgentRunCancelResult.Success -> {
                    showToast(UnifiedAgentCancelPresentation.getStatusText(result.commerceReturnStatus))
                    reportInputAction(
                        action = "cancel",
                        runId = runId,
                        hasActiveRun = true
                    )
                    submitConfirmedInput(event)
                }

                is UnifiedAgentRunCancelResult.Failed -> {
                    stopPendingGuidance()
                    if (result.message != "正在终止，请稍候") {
                        showToast(result.message)
                    }
                }

                else -> Unit
            }
        }
    }

    fun onExternalFocusChanged(hasIme: Boolean) {
        // External focus is recorded first, and the keyboard is claimed if an IME is present or
        // already visible. Otherwise a token is recorded through onExternalEditorText, which
        // schedules a release only if the external editor already owns the keyboard.
        externalFocused = true
        if (shouldClaimExternalKeyboard(true, hasIme, imeVisible)) {
            switchKeyboardOwner(UnifiedAgentKeyboardOwner.EXTERNAL_LYNX_EDITOR, "external_focus")
        } else {
            onExternalEditorText("external_focus_without_ime")
        }
    }

    // The external editor claims the keyboard only while focused and an IME is, or is about to be,
    // on screen.
    private fun shouldClaimExternalKeyboard(focused: Boolean, hasIme: Boolean, imeVisible: Boolean): Boolean =
        focused && (hasIme || imeVisible)

    /**
     * Only the listed actions are reported; any other string returns without reporting.
     * "set_model" also carries the resolved model context id as videoModel.
     */
    fun onCreationPageAction(s: String) {
        when (s) {
            "long_press_media",
            "add_media_box",
            "delete_media",
            "skill",
            "add_media",
            "input_at",
            "interact_media",
            "click_settings",
            "input_expand",
            "set_model",
            "add_imitate_video" -> Unit

            else -> return
        }
        reportInputAction(
            action = s,
            videoModel = if (s == "set_model") resolveReportContextId() else null
        )
    }

    fun fillPromptText(text: String): Boolean {
        // Text that is empty or only whitespace returns false and changes nothing. Otherwise the
        // trimmed text fills the box with the cursor at the end, and the box expands.
        val normalizedText = text.trim()
        if (normalizedText.isBlank()) {
            BLog.w("UnifiedAgentInputBox", "fill prompt ignored because text is blank")
            return false
        }
        viewModel.sendIntent(
            InputBoxIntent.FillData(
                text = normalizedText,
                selectionPosition = normalizedText.length
            )
        )
        expandInputBox()
        BLog.i("UnifiedAgentInputBox", "fill prompt text success length=${normalizedText.length}")
        return true
    }

    fun onImeVisibilityChanged(visible: Boolean) {
        // When the IME appears, any pending release and its token are dropped, and a focused
        // external editor takes ownership. When the IME hides while the external editor owns the
        // keyboard, a release is scheduled using the last recorded token or a fixed reason.
        imeVisible = visible
        if (visible) {
            externalEditorReleaseJob?.cancel()
            externalEditorReleaseJob = null
            externalEditorText = null
            if (externalFocused) {
                switchKeyboardOwner(
                    UnifiedAgentKeyboardOwner.EXTERNAL_LYNX_EDITOR,
                    "external_focus_ime_visible"
                )
            }
        } else if (keyboardOwner == UnifiedAgentKeyboardOwner.EXTERNAL_LYNX_EDITOR) {
            scheduleExternalEditorRelease(externalEditorText ?: "external_editor_ime_hidden")
        }
    }

    /**
     * This is the single transition point for ownership. Its side effects run even when the owner
     * is unchanged; only the log line is limited to real changes.
     */
    private fun switchKeyboardOwner(
        owner: UnifiedAgentKeyboardOwner,
        reason: String,
        hideIme: Boolean = false
    ) {
        // Moving to any owner other than the external editor cancels the editor's pending release
        // and its token.
        if (owner != UnifiedAgentKeyboardOwner.EXTERNAL_LYNX_EDITOR) {
            externalEditorReleaseJob?.cancel()
            externalEditorReleaseJob = null
            externalEditorText = null
        }
        val ownerChanged = keyboardOwner != owner
        keyboardOwner = owner
        when (owner) {
            UnifiedAgentKeyboardOwner.EXTERNAL_LYNX_EDITOR -> {
                // Entering or re-entering the external owner also drops any earlier release. A
                // fresh release is then scheduled below, but only if no IME is visible.
                externalEditorReleaseJob?.cancel()
                externalEditorReleaseJob = null
                externalEditorText = null
                // The native IME and native input are suppressed, and the parent is told the
                // external editor owns the keyboard.
                keyboardManagerService?.suppressExternalIme(reason)
                viewModel.keyboardManager.switchInputMode(InputMode.None)
                (parentFragment as? UnifiedAgentFragment)?.setNativeInputSuppressed(true, reason)
                notifyParentKeyboardOwner(external = true, reason = reason)
                if (!imeVisible) {
                    scheduleExternalEditorRelease("external_editor_focus_without_ime")
                }
            }

            UnifiedAgentKeyboardOwner.NONE -> {
                // hideIme is true only for the delayed release path, so only that path collapses
                // the box.
                if (hideIme) {
                    collapseAndClearKeyboard()
                }
                keyboardManagerService?.clearExternalImeSuppression(reason)
                (parentFragment as? UnifiedAgentFragment)?.setNativeInputSuppressed(false, reason)
                // The notify call passes false for padding, and the next call then sets padding
                // again from the last native keyboard height while the box is not collapsed. For
                // example, with height 0 it stays false.
                notifyParentKeyboardOwner(external = false, reason = reason)
                (parentFragment as? UnifiedAgentFragment)?.setLynxKeyboardPadding(
                    lastKeyboardHeight > 0 &&
                        viewModel.currentState.presentationMode != InputBoxPresentationMode.COLLAPSED,
                    reason
                )
            }

            else -> Unit
        }
        if (ownerChanged) {
            BLog.d("UnifiedAgentInputBox", "keyboard owner changed to $owner, reason=$reason")
        }
    }

    fun onExternalEditorText(text: String) {
        // Ignored unless the external editor owns the keyboard. Each new text replaces the token,
        // so a release scheduled with an older token no longer matches and does nothing.
        if (keyboardOwner != UnifiedAgentKeyboardOwner.EXTERNAL_LYNX_EDITOR) {
            return
        }
        externalEditorText = text
        if (!imeVisible) {
            scheduleExternalEditorRelease(text)
        }
    }

    // Hands the keyboard back to the input box if the external editor stays without IME.
    private fun scheduleExternalEditorRelease(reason: String) {
        if (keyboardOwner != UnifiedAgentKeyboardOwner.EXTERNAL_LYNX_EDITOR) {
            return
        }
        // The reason is stored as the token and the previous job is cancelled, so only the latest
        // scheduled release can fire.
        externalEditorText = reason
        externalEditorReleaseJob?.cancel()
        externalEditorReleaseJob = viewLifecycleOwner.lifecycleScope.launch {
            // After 450 ms, ownership returns to NONE with hideIme true, but only if the external
            // editor still owns it, no IME became visible and no newer token was recorded. The job
            // runs in the view lifecycle scope, so it ends with the view.
            delay(450L)
            if (keyboardOwner == UnifiedAgentKeyboardOwner.EXTERNAL_LYNX_EDITOR &&
                !imeVisible &&
                externalEditorText == reason
            ) {
                switchKeyboardOwner(UnifiedAgentKeyboardOwner.NONE, reason, true)
            }
        }
    }

    private fun notifyParentKeyboardOwner(external: Boolean, reason: String): Unit? {
        // Ownership is reported to the parent as its padding flag. The result is null when the
        // parent is not a UnifiedAgentFragment.
        return (parentFragment as? UnifiedAgentFragment)?.setLynxKeyboardPadding(external, reason)
    }

    fun addAttachmentsToChat(
        nextAttachments: List<Attachment>,
        reportEvent: Boolean = true
    ): UnifiedAgentArtifactInputBridge.AddArtifactsResult {
        // Both backfill entry points pass the same callback that sets attachmentsPending, and they
        // route action reports through reportInputAction.
        return UnifiedAgentInputBoxAssetBackfillHelper.addArtifactsToChat(
            viewModel,
            nextAttachments,
            reportEvent,
            { attachmentsPending = true },
            { action -> reportInputAction(action) }
        )
    }

    fun addFileReferencesToChat(
        references: List<UnifiedAgentFileReference>,
        reportEvent: Boolean
    ): UnifiedAgentArtifactInputBridge.AddArtifactsResult {
        return UnifiedAgentInputBoxAssetBackfillHelper.addFileReferencesToChat(
            viewModel,
            references,
            reportEvent,
            { attachmentsPending = true },
            { action -> reportInputAction(action) }
        )
    }

    fun collapseInputAndHideKeyboard() {
        viewModel.keyboardManager.switchInputMode(InputMode.None)
        viewModel.sendIntent(InputBoxIntent.CollapseInputBox)
        viewModel.sendEvent(InputBoxEvent.HideKeyBoard)
    }

    fun expandInputBox() {
        viewModel.sendIntent(InputBoxIntent.UpdatePresentationMode(InputBoxPresentationMode.EXPANDED))
        viewModel.keyboardManager.switchInputMode(InputMode.KeyBoard)
    }

    fun resolveReportContextId(): String? {
        // The model names from the current state are preferred; a blank result falls back to the
        // model type from the page config. For example, with no models selected, the config's
        // model type, or null, is returned.
        val videoModel = InputBoxReportHelper.resolveModelNames(viewModel.currentState).ifBlank { null }
        return videoModel ?: UnifiedAgentInputBoxReportContextResolver.resolveModelType(pageConfig)
    }

    fun resolveGenerateSource(): String? {
        return pageConfig?.reportParams?.get("generate_source")
    }

    fun stopPendingGuidance() {
        // Nothing happens when no STOP pause is recorded. Otherwise exactly that pause is removed
        // and its id forgotten, so a second call does nothing.
        val requestId = pausedGuidanceRequestId ?: return
        getGuidanceQueue().removePause(UnifiedAgentGuidancePauseReason.STOP, requestId)
        pausedGuidanceRequestId = null
    }

    fun buildGeneralSettingsJson(): JSONObject {
        return UnifiedAgentGeneralSettingsSnapshotMapper.buildSnapshot(viewModel.currentState)
    }

    fun resolveMaterialConstraintContext(): UnifiedAgentMaterialConstraintContext? {
        val model = viewModel.currentState.selectedModel
        // The result is null when no model is selected.
        return model?.let { UnifiedAgentMaterialConstraintContext.fromModel(it) }
    }

    fun requestPromptRewriteFromQueue() {
        // The rewrite intent is sent inside checkLoginThen under this action name.
        checkLoginThen("input_box_prompt_rewrite", "登录取消，不优化提示词") {
            viewModel.sendIntent(InputBoxIntent.RewritePrompt)
        }
    }

    fun createSecondaryPanelOverlay(): ComposeView {
        return createPreviewSecondaryPanelOverlay(
            requireContext(),
            viewModel.panelContainer,
            viewModel.keyboardManager
        )
    }

    override fun onResume() {
        super.onResume()
        // Non-session instances register as the artifact bridge host for their conversation on
        // every resume, and a blank conversation id skips registration. onDestroyView unregisters
        // the same pair.
        if (inputSessionCoordinator.isSessionMode()) {
            return
        }
        val conversationId = pageConfig?.conversationId.orEmpty()
        if (conversationId.isNotBlank()) {
            UnifiedAgentArtifactInputBridge.registerHost(conversationId, this)
        }
    }

    /**
     * The page-config prefill seeds the box only outside session mode. In session mode, each
     * initial value is empty or null.
     */
    override fun initialPrompt(): String =
        if (inputSessionCoordinator.isSessionMode()) "" else inputPrefill.prompt

    override fun initialAttachments(): List<Attachment> =
        if (inputSessionCoordinator.isSessionMode()) emptyList() else inputPrefill.attachments

    override fun initialReplicateSource(): String =
        if (inputSessionCoordinator.isSessionMode()) "" else inputPrefill.replicateLink

    override fun initialReplicateParseResult(): ReplicateParseResult? =
        if (inputSessionCoordinator.isSessionMode()) null else inputPrefill.replicateParseResult

    override fun onDestroy() {
        // The coordinator is released before the superclass tears the fragment down.
        inputSessionCoordinator.release()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Settings are persisted and the bridge host is removed before the focus guard is
        // uninstalled and the view is destroyed.
        if (!inputSessionCoordinator.isSessionMode()) {
            persistHistoryConversationSettings()
            val conversationId = pageConfig?.conversationId.orEmpty()
            if (conversationId.isNotBlank()) {
                UnifiedAgentArtifactInputBridge.unregisterHost(conversationId, this)
            }
        }
        uninstallFocusGuard()
        super.onDestroyView()
    }

    private fun uninstallFocusGuard() {
        externalEditorReleaseJob?.cancel()
        externalEditorReleaseJob = null
        val hostView = focusGuardView
        // The listener is removed only while the observer is alive, because a dead
        // ViewTreeObserver throws on removal.
        if (hostView?.viewTreeObserver?.isAlive == true) {
            hostView.viewTreeObserver.removeOnGlobalFocusChangeListener(inputFocusCoordinator)
        }
        // Resetting to NONE lifts IME suppression and recomputes parent padding. The guard view is
        // then forgotten.
        switchKeyboardOwner(UnifiedAgentKeyboardOwner.NONE, "uninstall_focus_guard")
        externalFocused = false
        focusGuardView = null
    }

    override fun onPause() {
        // For canvas projects, the guidance queue is saved under the store's scope key and the
        // thread id, which is empty when missing. The canvas draft is saved for every instance,
        // and non-session instances also persist their settings.
        pageConfig?.takeIf { it.canvasProject != null }?.let { config ->
            val store = get<CanvasProjectSessionStore>()
            store.saveGuidanceQueue(store.scopeKeyOf(config), config.threadId.orEmpty(), guidanceHostState)
        }
        saveCanvasDraft()
        if (!inputSessionCoordinator.isSessionMode()) {
            persistHistoryConversationSettings()
        }
        super.onPause()
    }

    fun persistHistoryConversationSettings() {
        // Saves only outside session mode, after a restore has happened, with the history policy
        // enabled and a context available. Model, resolution and effort values come from the
        // general settings snapshot, and a missing or non-string value becomes null.
        if (inputSessionCoordinator.isSessionMode()) {
            return
        }
        if (!historySettingsRestored) {
            return
        }
        if (!UnifiedAgentHistoryConversationPolicy.isEnabled(pageConfig)) {
            return
        }
        val appContext = context ?: return
        val settingsJson = buildGeneralSettingsJson()
        val settings = UnifiedAgentHistoryConversationSettingsResolver.buildSettings(
            settingsJson.opt("video_model") as? String,
            settingsJson.opt("image_model") as? String,
            viewModel.currentState.isSmartAutoEnabled,
            viewModel.currentState.selectedRatio?.configValue,
            viewModel.currentState.selectedDuration?.value,
            settingsJson.opt("resolution") as? String,
            settingsJson.opt("video_resolution") as? String,
            settingsJson.opt("image_effort") as? String
        )
        UnifiedAgentHistoryConversationSettingsStore.saveSettings(appContext, pageConfig?.conversationId, settings)
    }

    fun applyHistoryConversationSettings(state: UnifiedAgentUiState) {
        // Restores at most once per fragment and never for canvas projects. The remembered local
        // settings are merged with the latest conversation settings from the state. A failed load
        // becomes null instead of an exception.
        if (inputSessionCoordinator.isSessionMode()) {
            return
        }
        if (historySettingsRestored) return
        if (!UnifiedAgentHistoryConversationPolicy.isEnabled(pageConfig)) return
        val config = pageConfig
        if (config?.canvasProject != null) return

        val restored = runCatching {
            UnifiedAgentHistoryConversationSettingsStore.loadSettings(
                requireContext(),
                pageConfig?.conversationId
            )
        }.getOrNull()
        val conversationSettings = state.latestConversationSettings
            ?.let { UnifiedAgentHistoryConversationSettingsStore.jsonToMap(it) }
        val payload = UnifiedAgentHistoryConversationSettingsResolver
            .mergeSettings(conversationSettings, restored)
            ?: return
        val mapped = MarketingTemplateSettingsMapper.from(payload) ?: return

        viewModel.sendIntent(InputBoxIntent.ApplyInitialSettings(mapped.initialSettings, true))
        historySettingsRestored = true
        // Persisting is posted to a later pass after the restore, which writes the applied values
        // back as remembered settings for this conversation.
        view?.post { persistHistoryConversationSettings() }
        // The source is logged as "remembered" whenever local settings were loaded, even if the
        // latest conversation settings were merged in too.
        BLog.i(
            "UnifiedAgentInputBox",
            "apply history conversation settings source=${if (restored != null) "remembered" else "latest"} video=${mapped.initialSettings.videoModelKey.orEmpty()} ratio=${mapped.initialSettings.ratio} duration=${mapped.initialSettings.duration}"
        )
    }

    override fun provideConfig(): InputBoxConfig {
        val sessionMode = inputSessionCoordinator.isSessionMode()
        // History settings apply only outside session mode, and only when the policy is enabled
        // for the page config.
        val useHistoryConversationSettings = !sessionMode &&
            UnifiedAgentHistoryConversationPolicy.isEnabled(pageConfig)
        val created = UnifiedAgentInputBoxConfigFactory.create(
            buildReportContext(pageConfig),
            sessionViewModel,
            runVisualStateController,
            { confirmCancelActiveRunFromButton() },
            sessionMode
        )
        // The guidance queue is turned off in session mode, whatever the factory returned. The
        // canvas project layer is applied on top of this adjusted config.
        val canvasBoundConfig = projectInputConfig(
            created.copy(
                guidanceQueuePresentation = created.guidanceQueuePresentation.copy(
                    enabled = created.guidanceQueuePresentation.enabled && !sessionMode,
                    connectedInputBackgroundColor = Color(0xFFF7F7F7)
                )
            )
        )
        val queuePlaceholder: (@Composable () -> String)? = if (sessionMode) {
            null
        } else {
            // The placeholder prefers the expanded guidance placeholder, then the config's
            // override, then an empty string. In session mode the provider is dropped entirely.
            @Composable { expandedGuidancePlaceholder() ?: canvasBoundConfig.richInputPlaceholderOverride.orEmpty() }
        }
        // Settings memory is SESSION_ONLY when history settings are used or for canvas projects.
        // For example, outside session mode with the policy disabled and no canvas project, the
        // factory's mode is kept.
        val settingsMemoryMode = when {
            useHistoryConversationSettings -> InputBoxSettingsMemoryMode.SESSION_ONLY
            pageConfig?.canvasProject == null -> created.settingsMemoryMode
            else -> InputBoxSettingsMemoryMode.SESSION_ONLY
        }
        // Toolbar clicks are routed through the guidance handler, which also removes any pending
        // STOP pause.
        val toolbarItemFilter = guidanceToolbarItemClickHandler(canvasBoundConfig) { stopPendingGuidance() }
        return canvasBoundConfig.copy(
            richInputPlaceholderProvider = queuePlaceholder,
            settingsMemoryMode = settingsMemoryMode,
            skillDetailPresenter = skillDetailPresenter,
            customToolbarItemClickHandler = toolbarItemFilter
        )
    }

    private fun buildReportContext(config: UnifiedAgentPageConfig?): InputBoxReportContext {
        // A missing search id becomes an empty string. Tab, page source and current page are
        // captured once for the static fields of the context.
        val searchId = config?.reportParams?.get("search_id") ?: ""
        val currentPage = UnifiedAgentInputBoxReportContextResolver.sceneForPreview(inputSessionCoordinator.isSessionMode())
        val tab = UnifiedAgentInputBoxReportContextResolver.resolveTabName(config)
        val pageSource = UnifiedAgentInputBoxReportContextResolver.resolvePageFrom(config)
        val payloadResolver = object : InputBoxCreationPagePayloadResolver {
            // Tab and page source are read from the config when each action fires, not from the
            // values captured above.
            override fun resolve(raw: String): InputBoxCreationPagePayload {
                val currentTab = UnifiedAgentInputBoxReportContextResolver.resolveTabName(pageConfig)
                val currentPageSource = UnifiedAgentInputBoxReportContextResolver.resolvePageFrom(pageConfig)
                // A video model is sent only for "set_model" and "generate". Other fields are
                // empty strings, never null.
                val videoModel = if (raw == "set_model" || raw == "generate") {
                    resolveReportContextId() ?: ""
                } else {
                    ""
                }
                return InputBoxCreationPagePayload(
                    tabName = currentTab,
                    pageFrom = currentPageSource,
                    modelType = videoModel
                )
            }
        }
        // Page actions raised by the input box reach onCreationPageAction, which filters and
        // reports them.
        val actionObserver = object : InputBoxCreationPageActionObserver {
            override fun onPageAction(pageAction: String) {
                onCreationPageAction(pageAction)
            }
        }
        return InputBoxReportContext(
            currentPage = currentPage,
            tabName = tab,
            editType = "integrated_agent",
            enterFrom = config?.enterFrom.orEmpty(),
            pageFrom = pageSource,
            creationPagePayloadResolver = payloadResolver,
            creationPageActionObserver = actionObserver,
            searchId = searchId
        )
    }

    fun collapseInputAfterAccepted() {
        // Fill data is cleared and the box collapsed immediately, then three more times at 120 ms
        // intervals, about 360 ms in total. The repeats re-apply the collapsed, keyboard-hidden
        // state over changes that land shortly after acceptance.
        clearFillData()
        collapseInputAndHideKeyboard()
        viewLifecycleOwner.lifecycleScope.launch {
            repeat(3) {
                delay(120L)
                collapseInputAndHideKeyboard()
            }
        }
    }

    private fun collapseAndClearKeyboard() {
        // Unlike collapseInputAndHideKeyboard, this sends no HideKeyBoard event.
        viewModel.keyboardManager.switchInputMode(InputMode.None)
        viewModel.sendIntent(InputBoxIntent.CollapseInputBox)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters here. The coordinator is bound first, prefill settings are applied
        // outside session mode, and the canvas draft is bound. Only then does the smart auto
        // restriction read the artifact list.
        inputSessionCoordinator.bind()
        if (!inputSessionCoordinator.isSessionMode()) {
            applyInitialSettingsFromPrefill()
        }
        bindCanvasDraft()
        applyInitialSmartAutoRestriction()
        if (!inputSessionCoordinator.isSessionMode() && inputPrefill.hasPrefillContent()) {
            // With prefill content outside session mode, expansion and an immediate keyboard show
            // are posted to a later pass, after the view is attached.
            view.post {
                viewModel.sendIntent(InputBoxIntent.UpdatePresentationMode(InputBoxPresentationMode.EXPANDED))
                viewModel.keyboardManager.switchInputMode(InputMode.KeyBoard)
                viewModel.sendEvent(InputBoxEvent.ShowKeyBoardDelayed(0L))
            }
        }
        // The focus guard is installed before the flow observers and the cancel exposure binding
        // start.
        installFocusGuard(view)
        observeActiveMessageRunGenerating()
        UnifiedAgentCancelExposure.bind(this, sessionViewModel, viewModel)
        observeGuidanceQueueDepth()
        observeInputExpandForTracking()
    }

    companion object {
        /**
         * The config JSON is stored under "arg_config_json", which pageConfig and the coordinator
         * both read.
         */
        fun newInstance(configJson: String): UnifiedAgentInputBoxFragment {
            val fragment = UnifiedAgentInputBoxFragment()
            val bundle = Bundle()
            bundle.putString("arg_config_json", configJson)
            fragment.arguments = bundle
            return fragment
        }

        fun newSessionInstance(
            configJson: String,
            sessionKey: String,
            sessionPayload: String?
        ): UnifiedAgentInputBoxFragment {
            val fragment = UnifiedAgentInputBoxFragment()
            // The coordinator builds the arguments from the config JSON, the session key and the
            // optional session payload.
            fragment.arguments = UnifiedAgentInputSessionCoordinator.buildArguments(configJson, sessionKey, sessionPayload)
            return fragment
        }
    }
}
