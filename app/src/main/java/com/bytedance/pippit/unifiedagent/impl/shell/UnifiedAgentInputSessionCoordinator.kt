/*
 * Keeps one input box fragment in step with a shared input session held in
 * UnifiedAgentInputSessionRuntimeStore. The fragment acts either as a conversation host, which
 * finds or creates its session by thread id, or as a preview host, whose fragment arguments carry
 * the session key. bind() first seeds the box from the session draft. While the view is started,
 * two collectors run: one applies drafts written by other hosts, and the other publishes this
 * box's state back through syncDraft. Preview artifacts are added with a revision-checked
 * commitDraft, then putArtifacts, then a dispatch of the committed state, so a conflict changes
 * nothing. Layout and keyboard callbacks share pendingPreviewOffset and sessionJob, which is a
 * delayed collapse that release() cancels.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bytedance.ralmedor.ProducerDraftSourceTracking
import com.bytedance.ralmedor.imageviewer.ImageViewerAccessoryLayoutState
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.pippit.inputbox.keyboard.InputMode
import com.bytedance.pippit.inputbox.keyboard.KeyboardManager
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.InputBoxEvent
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.InputBoxPresentationMode
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel
import com.bytedance.pippit.inputbox.widget.resetUiState
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactInputBridge
import com.bytedance.pippit.unifiedagent.impl.project.isCanvasDraftReady
import com.mimenix.log.BLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The providers are called on each use, so the page config, thread id and parent view model are
 * read fresh every time instead of being captured at construction.
 */
class UnifiedAgentInputSessionCoordinator(
    private var fragment: UnifiedAgentInputBoxFragment,
    private var inputViewModel: InputBoxViewModel,
    private val parentUnifiedAgentViewModelProvider: () -> UnifiedAgentViewModel,
    private val pageConfigProvider: () -> UnifiedAgentPageConfig?,
    private val configJsonProvider: () -> String,
) {

  companion object {
    /**
     * Used in two ways: getAccessoryHeight adds it while the box is expanded, and
     * applyAccessoryLayout converts it to pixels and subtracts it from accessoryBottom.
     */
    val collapsedHeight = 44.dp
    private val accessoryPadding = 32.dp
    /**
     * Base of getAccessoryHeightPx. For example, at density 2.0 it gives 184 px, or 244 px once
     * the extra 30 dp for a session attachment is added.
     */
    private val maxAccessoryHeight = 92.dp

    /**
     * Writes the keys that isPreviewHost, getSession and getPreviewMaterialType read back. The
     * role is always "preview", so a fragment built from these arguments is a preview host.
     * materialType may be null.
     */
    fun buildArguments(configJson: String, sessionKey: String, materialType: String?): Bundle {
      return Bundle().apply {
        putString("arg_config_json", configJson)
        putString("arg_host_role", "preview")
        putString("arg_input_session_key", sessionKey)
        putString("arg_preview_material_type", materialType)
      }
    }
  }

  /**
   * Not thread-safe, and the role is read on first access. The identity hash keeps two hosts apart
   * when they share a session, and observeSessionDraft compares originHostId against this value to
   * skip this host's own writes.
   */
  val hostId: String by lazy(LazyThreadSafetyMode.NONE) {
    val role = if (isPreviewHost()) "preview" else "conversation"
    "$role:${System.identityHashCode(fragment)}"
  }

  /**
   * The last previewOffset passed to updateAccessoryLayout. collapseAccessory will not collapse
   * while it is positive, and a shown keyboard does not schedule a collapse while it is positive.
   */
  private var pendingPreviewOffset = 0

  /**
   * Holds at most one pending delayed collapse. Every layout or keyboard callback on a preview
   * host either cancels it or replaces it.
   */
  private var sessionJob: Job? = null

  /**
   * When there are no arguments or the role differs, the fragment is a conversation host.
   */
  fun isPreviewHost(): Boolean {
    return fragment.arguments?.getString("arg_host_role") == "preview"
  }

  /** A preview host takes its input from the shared session draft rather than the page prefill. */
  fun isSessionMode(): Boolean = isPreviewHost()

  /**
   * Reads uiState and isBusy as Compose state, so the caller recomposes when either one changes.
   */
  @Composable
  fun shouldShowPreviewAccessory(): Boolean {
    val uiState by inputViewModel.uiStateFlow.collectAsState(initial = inputViewModel.uiState)
    val showTip = showDraftSourceTip()
    return uiState.presentationMode == InputBoxPresentationMode.EXPANDED || showTip
  }

  @Composable
  fun PreviewAccessoryContent(title: String) {
    val uiState by inputViewModel.uiStateFlow.collectAsState(initial = inputViewModel.uiState)
    // Tapping the tip asks the session for a producer image; when one is returned,
    // commitPreviewInfo fills the draft with it.
    UnifiedAgentPreviewAccessoryContent(
        title = title,
        keyboardExpanded = uiState.presentationMode == InputBoxPresentationMode.EXPANDED,
        showDraftSourceTip = showDraftSourceTip(),
        onClickDraftSourceTip = {
          getSession()?.resolveProducerImage()?.let { commitPreviewInfo(it) }
        },
    )
  }

  /**
   * Returns false without side effects for a conversation host. For a preview host it records the
   * offset, may cancel the pending collapse, and pushes a layout state to the session.
   */
  fun updateAccessoryLayout(
      accessoryBottom: Int,
      previewOffset: Int,
      progress: Int,
      imeHeight: Int,
      isContentMatchingParent: Boolean,
  ): Boolean {
    if (!isPreviewHost()) return false
    val isCollapsed = inputViewModel.uiState.presentationMode ==
        InputBoxPresentationMode.COLLAPSED
    pendingPreviewOffset = previewOffset
    // A collapsed box, content that does not fill the parent, or a scrolled preview each cancels
    // the pending delayed collapse.
    if (isCollapsed || !isContentMatchingParent || previewOffset > 0) {
      sessionJob?.cancel()
      sessionJob = null
    }
    // Column padding is allowed only in the exact opposite case: the box is expanded, the content
    // matches the parent and the offset is 0.
    applyAccessoryLayout(
      isCollapsed,
      accessoryBottom,
      previewOffset,
      progress,
      imeHeight,
      !isCollapsed && isContentMatchingParent && previewOffset == 0,
    )
    return true
  }

  /**
   * A hidden keyboard collapses the box at once. A shown keyboard with the preview at its top
   * schedules a collapse; a positive offset leaves the box expanded.
   */
  fun onSingleKeyboardShowRequestFinished(visible: Boolean) {
    if (!isPreviewHost()) return
    sessionJob?.cancel()
    sessionJob = null
    if (!visible) {
      collapseAccessory()
      return
    }
    if (pendingPreviewOffset > 0) return
    sessionJob =
        fragment.viewLifecycleOwner.lifecycleScope.launch {
          delay(600)
          // Clears the field before collapsing. collapseAccessory checks its conditions again when
          // it actually fires.
          sessionJob = null
          collapseAccessory()
        }
  }

  /**
   * Returns false if the canvas draft is not ready. Returns true when there is no session or the
   * box already matches the draft. Otherwise it applies the draft and waits up to 5 s for the box
   * state to match, then returns readiness; a timeout yields false.
   */
  suspend fun prepareTrimVideoSelection(): Boolean {
    if (!fragment.isCanvasDraftReady()) return false

    val draft = getSession()?.draftFlow?.value ?: return true
    // Compares the resetUiState() form of the box with the draft state, the same comparison that
    // bind and observeSessionDraft use.
    if (inputViewModel.uiState.resetUiState() == draft.state) return true

    inputViewModel.dispatch(InputBoxIntent.ApplySessionBusinessState(draft.state))
    return withTimeoutOrNull(5_000) {
      inputViewModel.uiStateFlow.first { it.resetUiState() == draft.state }
      fragment.isCanvasDraftReady()
    } ?: false
  }

  /**
   * Waits up to 5 s for an attachment with artifactId to appear in the box state, checks readiness
   * again, and syncs that state under hostId. It returns true even when there is no session.
   */
  suspend fun commitTrimVideoSelection(artifactId: String, artifactType: String): Boolean {
    if (!fragment.isCanvasDraftReady()) return false

    return withTimeoutOrNull(5_000) {
      val currentState =
          inputViewModel.uiStateFlow.first { state ->
            state.referenceAttachments.any { it.id == artifactId }
          }
      if (!fragment.isCanvasDraftReady()) return@withTimeoutOrNull false
      val session = getSession()
      session?.syncDraft(hostId, currentState)
      true
    } ?: false
  }

  /**
   * Locking suppresses the external IME under the given reason and forces InputMode.None. If the
   * cast fails, suppression is skipped but the mode is still set. Unlocking lifts only the
   * suppression and leaves the input mode as it is.
   */
  fun applyKeyboardState(locked: Boolean, reason: String) {
    val keyboard = inputViewModel.keyboardManager as? KeyboardManager
    if (locked) {
      keyboard?.suppressExternalIme(reason)
      inputViewModel.keyboardManager.setInputMode(InputMode.None)
    } else {
      keyboard?.clearExternalImeSuppression(reason)
    }
  }

  /**
   * For any ProducerImageInfo, stores the encoded material type in the arguments and pushes a
   * fresh config. Only for an AgentImageInfo with a matching artifact does it then swap the
   * session-key attachment in the draft for the artifact's attachment.
   */
  fun addPreviewArtifact(info: ProducerImageInfo) {
    if (!isPreviewHost()) return
    fragment.arguments?.putString(
        "arg_preview_material_type",
        UnifiedAgentPreviewInputPlaceholderPolicy.encode(info),
    )
    inputViewModel.dispatch(
        InputBoxIntent.UpdateConfiguration(
            fragment.provideConfig(),
        ),
    )
    val agentImage = info as? AgentImageInfo ?: return
    val session = getSession() ?: return
    val deliveryPair = findArtifactForInfo(agentImage) ?: return
    val currentVersionedDraft = session.draftFlow.value
    val currentSessionKey = session.sessionKey
    // Skips the work when a visible session already uses the artifact's attachment id as its key.
    if (session.isVisible && currentSessionKey == deliveryPair.second.id) return
    if (currentSessionKey == deliveryPair.second.id &&
        currentVersionedDraft.state.referenceAttachments.any { it.id == deliveryPair.second.id }
    )
        return

    val currentState = currentVersionedDraft.state
    // Drops the attachment whose id equals the session key before the constraint check, so it does
    // not count against the limits.
    val retainedAttachments =
        currentState.referenceAttachments.filter { it.id != currentSessionKey }
    if (!passesMaterialConstraints(
        currentState.copy(referenceAttachments = retainedAttachments),
        deliveryPair.second,
      )
    ) return
    val updatedAttachments =
        (retainedAttachments + deliveryPair.second)
            .distinctBy { it.id }
    val updatedState = currentState.copy(referenceAttachments = updatedAttachments)
    // A null result means another host changed the draft after its revision was read; in that case
    // nothing below runs.
    val committedDraft =
        session.commitDraft(
            expectedRevision = currentVersionedDraft.revision,
            hostId = hostId,
            nextState = updatedState,
        )
    if (committedDraft == null) {
      BLog.d(
          "UnifiedAgentInputSession",
          "preview artifact replacement revision conflict expected=${currentVersionedDraft.revision}",
      )
      return
    }

    // The binding is stored only after a successful commit, so a rejected commit leaves no binding
    // behind.
    session.putArtifacts(
        listOf(
            UnifiedAgentReferenceArtifactBinding(
                attachmentId = deliveryPair.second.id,
                artifact = deliveryPair.first,
            ),
        ),
    )
    // observeSessionDraft would ignore this revision because its origin is this host, so the box
    // is updated directly here.
    inputViewModel.dispatch(
        InputBoxIntent.ApplySessionBusinessState(committedDraft.state),
    )
    BLog.i("UnifiedAgentInputSession", "preview artifact reference replaced runId=${deliveryPair.first.runId}")
  }

  /**
   * Suspends for as long as it is collected. It applies only drafts written by other hosts and
   * only when they differ from the box, so this host's own syncDraft calls do not loop back.
   */
  suspend fun observeSessionDraft(
      session: UnifiedAgentInputSessionRuntimeStore.Session
  ) {
    session.draftFlow.collect { nextDraft ->
      if (
          nextDraft.originHostId != hostId &&
          inputViewModel.uiState.resetUiState() != nextDraft.state
      ) {
        inputViewModel.dispatch(
            InputBoxIntent.ApplySessionBusinessState(nextDraft.state),
        )
      }
    }
  }

  fun bindReferenceArtifacts(bindings: List<UnifiedAgentReferenceArtifactBinding>) {
    val session = getSession() ?: return
    session.putArtifacts(bindings)
  }

  fun retainAttachments(attachmentIds: Collection<String>) {
    getSession()?.retainArtifacts(attachmentIds.toSet())
  }

  /**
   * Builds the map from the bindings resolved for the payload's attachment ids. Ids with no
   * binding are left out, and the map is empty when there is no session.
   */
  fun withReferenceBindings(payload: UnifiedAgentSubmitPayload): UnifiedAgentSubmitPayload {
    val boundArtifactsById =
        bindPayloadAttachmentIds(payload.attachments.map { it.id }).associate {
          it.attachmentId to it.artifact
        }

    return payload.copy(referenceArtifactsByAttachmentId = boundArtifactsById)
  }

  /**
   * Artifacts whose toAttachment returns null are dropped. Bindings are stored only when
   * result.success is true, keyed by the same attachment ids that were passed to addAttachments.
   */
  fun addArtifactsAsAttachments(
      artifacts: List<UnifiedAgentWithMetaArtifact>,
      addAttachments: (List<Attachment>) -> UnifiedAgentArtifactInputBridge.AddArtifactsResult,
  ): UnifiedAgentArtifactInputBridge.AddArtifactsResult {
    val bindingsWithAttachments =
        artifacts.mapNotNull { artifact ->
          artifact.toAttachment()?.let { attachment ->
            UnifiedAgentReferenceArtifactBinding(
                attachmentId = attachment.id,
                artifact = artifact,
            ) to attachment
          }
        }
    val result = addAttachments(bindingsWithAttachments.map { it.second })
    if (result.success) {
      bindReferenceArtifacts(bindingsWithAttachments.map { it.first })
    }
    return result
  }

  /**
   * Null for a conversation host. For a preview host it is the icon derived from the encoded type
   * stored by addPreviewArtifact or buildArguments.
   */
  fun getPreviewMaterialType(): Int? {
    return if (!isPreviewHost()) null
    else
        UnifiedAgentPreviewInputPlaceholderPolicy.getPlaceholderIcon(
            fragment.arguments?.getString("arg_preview_material_type")
        )
  }

  /**
   * For a preview host, throws once its session is gone; a conversation host always uses the
   * parent view model.
   */
  fun getViewModel(): UnifiedAgentViewModel {
    return if (isPreviewHost()) {
      getSession()?.viewModel
          ?: throw IllegalArgumentException("preview input session unavailable")
    } else {
      parentUnifiedAgentViewModelProvider()
    }
  }

  /**
   * For example, an expanded box with a session attachment gives 44 + 30 = 74 dp, and a collapsed
   * box without one gives 0 dp.
   */
  fun getAccessoryHeight(): Dp {
    return (if (inputViewModel.uiState.presentationMode == InputBoxPresentationMode.EXPANDED) {
      collapsedHeight
    } else {
      0.dp
    }) + (if (hasSessionAttachment()) 30 else 0).dp
  }

  fun refreshSessionState() {
    if (!isPreviewHost()) return
    getSession()?.syncDraft(hostId, inputViewModel.uiState)
  }

  /**
   * Conversation host only, and it needs a thread id. The current box state seeds a new session.
   */
  fun registerPageSession() {
    if (isPreviewHost()) return
    val sessionKey = pageConfigProvider()?.threadId ?: return
    UnifiedAgentInputSessionRuntimeStore.getOrCreateSession(
        sessionKey,
        hostId,
        configJsonProvider(),
        parentUnifiedAgentViewModelProvider(),
        inputViewModel.uiState,
    )
  }

  fun getAccessoryHeightPx(): Int {
    val density = fragment.resources.displayMetrics.density
    // For example, density 3.0 with a session attachment gives (92 + 30) × 3 = 366 px.
    val baseHeight = maxAccessoryHeight.value + if (hasSessionAttachment()) 30 else 0
    return (baseHeight * density).toInt()
  }

  /**
   * True only while the session is busy and the box holds an attachment whose id equals the
   * session key. showDraftSourceTip applies the same test reactively.
   */
  private fun hasSessionAttachment(): Boolean {
    val session = getSession() ?: return false
    return session.isBusy.value && inputViewModel.uiState.referenceAttachments.any {
      it.id == session.sessionKey
    }
  }

  /**
   * A preview host looks the session up by the key in its arguments; a conversation host looks it
   * up by thread id. The result is null when either is missing.
   */
  fun getSession(): UnifiedAgentInputSessionRuntimeStore.Session? {
    return if (isPreviewHost()) {
      fragment.arguments?.getString("arg_input_session_key")?.let {
        UnifiedAgentInputSessionRuntimeStore.getSession(it)
      }
    } else {
      pageConfigProvider()?.threadId?.let {
        UnifiedAgentInputSessionRuntimeStore.getSessionByThread(it)
      }
    }
  }

  @Composable
  private fun showDraftSourceTip(): Boolean {
    val session = getSession() ?: return false
    val isDraftSource by session.isBusy.collectAsState()
    val uiState by inputViewModel.uiStateFlow.collectAsState(initial = inputViewModel.uiState)
    return isDraftSource &&
        uiState.referenceAttachments.any {
          it.id == session.sessionKey
        }
  }

  private fun applyAccessoryLayout(
      isCollapsed: Boolean,
      accessoryBottom: Int,
      previewOffset: Int,
      progress: Int,
      imeHeight: Int,
      allowColumnPadding: Boolean,
  ) {
    getSession()?.setAccessoryState(
        if (isCollapsed) {
          // Collapsed carries the full accessory height in pixels.
          ImageViewerAccessoryLayoutState.Collapsed(getAccessoryHeightPx())
        } else {
          val collapsedInset =
              (collapsedHeight.value * fragment.resources.displayMetrics.density).toInt()
          // For example, at density 3.0 the inset is 132 px, so accessoryBottom 500 gives 368 and
          // accessoryBottom 100 is floored to 0.
          val previewWindowHeight = (accessoryBottom - collapsedInset).coerceAtLeast(0)
          ImageViewerAccessoryLayoutState.Active(
              previewWindowHeight,
              previewOffset,
              progress,
              imeHeight,
              allowColumnPadding,
          )
        },
    )
  }

  // Collapses only an expanded box with no panel open, while the preview sits at its top.
  private fun shouldCollapse(
      presentationMode: InputBoxPresentationMode,
      inputMode: InputMode,
      previewOffset: Int,
  ): Boolean =
      presentationMode == InputBoxPresentationMode.EXPANDED &&
          inputMode != InputMode.Panel &&
          inputMode != InputMode.SettingsPanel &&
          previewOffset <= 0

  /**
   * Preview host only. It pushes the Collapsed state straight away instead of waiting for the next
   * updateAccessoryLayout call.
   */
  fun collapseAccessory() {
    if ( !isPreviewHost() ) return
    if (!shouldCollapse(
        inputViewModel.uiState.presentationMode,
        inputViewModel.keyboardManager.getInputModeFlow().value,
        pendingPreviewOffset,
      )
    ) return
    inputViewModel.keyboardManager.setInputMode(InputMode.None)
    inputViewModel.dispatch(
        InputBoxIntent.UpdatePresentationMode(InputBoxPresentationMode.COLLAPSED),
    )
    getSession()?.setAccessoryState(
      ImageViewerAccessoryLayoutState.Collapsed(getAccessoryHeightPx()),
    )
  }

  // Drops a pending delayed collapse when the host fragment goes away.
  fun release() {
    sessionJob?.cancel()
    sessionJob = null
  }

  /**
   * Needs a page config for both roles. A conversation host creates or finds the session with
   * thread id "" when there is none. The box is then seeded from the draft before the collectors
   * start.
   */
  fun bind() {
    val pageConfig = pageConfigProvider() ?: return
    val sessionKey = pageConfig.threadId ?: ""
    val session =
        if (isPreviewHost()) {
          getSession()
        } else {
          UnifiedAgentInputSessionRuntimeStore.getOrCreateSession(
              threadId = sessionKey,
              sourceOwnerId = hostId,
              configJson = configJsonProvider(),
              model = parentUnifiedAgentViewModelProvider(),
              state = inputViewModel.uiState,
          )
        }
            ?: return
    if (
        inputViewModel.uiState.resetUiState() !=
        session.draftFlow.value.state
    ) {
      inputViewModel.dispatch(
          InputBoxIntent.ApplySessionBusinessState(session.draftFlow.value.state),
      )
    }
    fragment.viewLifecycleOwner.lifecycleScope.launch {
      // repeatOnLifecycle cancels both collectors when the view drops below STARTED and relaunches
      // them on each restart.
      fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { observeSessionDraft(session) }
        launch { publishInputState(session) }
      }
    }
  }

  /**
   * Matches on the trimmed runId and on info.id being one of the artifact's keys, and the first
   * match wins. Returns null when no artifact matches or the artifact yields no attachment.
   */
  private fun findArtifactForInfo(info: AgentImageInfo): Pair<UnifiedAgentWithMetaArtifact, Attachment>? {
    val runId = info.runId.trim()
    val artifact =
        getViewModel()
            .getArtifacts()
            .firstOrNull { artifact ->
              artifact.runId == runId &&
                  collectArtifactKeys(artifact).contains(info.id)
            }
    if (artifact == null) {
      BLog.d("UnifiedAgentInputSession", "preview artifact unavailable because artifact is missing runId=$runId")
      return null
    }
    val attachment = artifact.toAttachment() ?: return null
    return artifact to attachment
  }

  /**
   * Includes the artifact part type as a key. Blank values are filtered out, so missing fields add
   * no key.
   */
  private fun collectArtifactKeys(artifact: UnifiedAgentWithMetaArtifact): Set<String> {
    val content = artifact.artifactPart.artifact
    val image = artifact.artifactPart.image
    val video = artifact.artifactPart.video
    return listOf(
            content?.artifactId.orEmpty(),
            artifact.artifactPart.type.orEmpty(),
            image?.pictureId.orEmpty(),
            image?.assetId.orEmpty(),
            video?.assetId.orEmpty(),
            video?.renderTaskId.orEmpty(),
        )
        .filter { it.isNotBlank() }
        .toSet()
  }

  /**
   * Checks the incoming attachment against the selected model, the validate config and the
   * existing attachments, with no duration limit. Only a Rejected result fails the check.
   */
  private fun passesMaterialConstraints(
      state: InputBoxUiState,
      attachment: Attachment,
  ): Boolean {
    val selectedModel = state.selectedModel
    val result =
        UnifiedAgentMaterialConstraintGuard.validate(
            option = selectedModel,
            baseConfig = inputViewModel.config.validateConfig,
            maxDurationSeconds = null,
            existingAttachments = state.referenceAttachments,
            incomingAttachments = listOf(attachment),
        )
    return if (result is UnifiedAgentMaterialConstraintResult.Rejected) {
      BLog.d(
          "UnifiedAgentInputSession",
          "preview artifact info preflight rejected reason=${result.message}",
      )
      false
    } else {
      true
    }
  }

  /**
   * Needs a non-blank same-run prompt. It replaces the input text with the prompt and swaps the
   * session-key attachment for the artifact's attachment, then commits, binds, applies the state,
   * expands the box and opens the keyboard.
   */
  fun commitPreviewInfo(info: ProducerImageInfo) {
    val agentInfo = info as? AgentImageInfo ?: return
    val session = getSession() ?: return
    val versionedDraft = session.draftFlow.value
    val runId = agentInfo.runId.trim()
    val promptText = agentInfo.sourcePromptText.trim().ifEmpty { null }
    if (promptText == null) {
      BLog.d("UnifiedAgentInputSession", "preview artifact info unavailable because same-run prompt is missing")
      return
    }
    val deliveryPair = findArtifactForInfo(agentInfo) ?: return
    val artifactAttachment = deliveryPair.second
    val currentDraft = versionedDraft.state
    val previewAttachmentId = session.sessionKey
    val attachments =
        currentDraft.referenceAttachments.filter { it.id != previewAttachmentId }
    if (!passesMaterialConstraints(
        currentDraft.copy(referenceAttachments = attachments),
        artifactAttachment,
      )
    ) return
    // Checked against the full draft before filtering, so adding an artifact that is already
    // attached does not report add_media.
    val isNewAttachment =
        currentDraft.referenceAttachments.none { it.id == artifactAttachment.id }
    val nextDraft =
        currentDraft.copy(
            inputText = TextFieldValue(promptText, TextRange(promptText.length)),
            referenceAttachments = (attachments + artifactAttachment).distinctBy { it.id },
        )
    val committedDraft =
        session.commitDraft(
            expectedRevision = versionedDraft.revision,
            hostId = hostId,
            nextState = nextDraft,
        )
    if (committedDraft == null) {
      BLog.d(
          "UnifiedAgentInputSession",
          "preview artifact info revision conflict expected=${versionedDraft.revision}",
      )
      return
    }

    session.putArtifacts(
        listOf(
            UnifiedAgentReferenceArtifactBinding(
                attachmentId = artifactAttachment.id,
                artifact = deliveryPair.first,
            ),
        ),
    )
    inputViewModel.dispatch(
        InputBoxIntent.ApplySessionBusinessState(committedDraft.state),
    )
    inputViewModel.dispatch(
        InputBoxIntent.UpdatePresentationMode(InputBoxPresentationMode.EXPANDED),
    )

    inputViewModel.keyboardManager.setInputMode(InputMode.KeyBoard)
    if (isNewAttachment) {
      InputBoxReportHelper.reportCreationPage(inputViewModel.config.reportContext, "add_media")
    }
    // post defers the keyboard event to a later turn of the main looper. It is skipped if the view
    // is already gone.
    fragment.view?.post {
      inputViewModel.sendEvent(InputBoxEvent.ShowKeyBoardDelayed(0L))
    }
    BLog.i("UnifiedAgentInputSession", "preview artifact info committed runId=$runId revision=${committedDraft.revision}")
  }

  /**
   * Returns config unchanged when there is no session, the host is a conversation host, or the
   * session is not visible. A null config stays null. The busy flag is reported only for an
   * interactive session and is null otherwise.
   */
  fun withDraftSourceTracking(
      config: UnifiedAgentPageConfig?,
  ): UnifiedAgentPageConfig? {
    val session = getSession() ?: return config
    val skipTracking = !isPreviewHost() || !session.isVisible
    if (skipTracking) return config
    if (config == null) return null
    val draftSource = session.isBusy.value
    return config.copy(
        reportParams =
            config.reportParams +
                ProducerDraftSourceTracking.buildTrackingParams(
                    if (session.isInteractive) draftSource else null,
                    hasSessionAttachment(),
                ),
    )
  }

  /**
   * The session passes these ids, as a set, to retainArtifacts.
   */
  fun retainPayloadAttachments(payload: UnifiedAgentSubmitPayload) {
    retainAttachments(payload.attachments.map { it.id })
  }

  suspend fun publishInputState(session: UnifiedAgentInputSessionRuntimeStore.Session) {
    // A preview host skips the first emission, which only mirrors the session draft.
    var publishOnSuccess = !isPreviewHost()
    inputViewModel.uiStateFlow.collect { state ->
      if (publishOnSuccess) {
        session.syncDraft(hostId, state)
      } else {
        publishOnSuccess = true
      }
    }
  }

  /**
   * Returns an empty list when there is no session.
   */
  fun bindPayloadAttachmentIds(
      attachmentIds: List<String>
  ): List<UnifiedAgentReferenceArtifactBinding> {
    return getSession()?.resolveBindings(attachmentIds).orEmpty()
  }
}
