/*
 * Binds the input box of a canvas project page to a per-thread session store, keyed by
 * scopeKeyOf(pageConfig) plus the thread id. On binding, a saved draft or business state is
 * restored; after that, the draft is saved again on every UI state change. The functions also
 * adapt the input box config and send submissions through the project submission coordinator. Each
 * function exits early, doing nothing or passing its input through, when there is no page config
 * snapshot or the page has no canvasProject. Preview hosts skip draft saving and binding, and
 * instead drive the submitting flag from the submit result callback.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import androidx.lifecycle.lifecycleScope
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.bytedance.pippit.inputbox.widget.CharacterPanelType
import com.bytedance.pippit.inputbox.widget.InputBoxConfig
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.InputBoxSettingsMemoryMode
import com.bytedance.pippit.inputbox.widget.InputBoxThreadReference
import com.bytedance.pippit.inputbox.widget.InputBoxThreadReferenceSource
import com.bytedance.pippit.unifiedagent.api.CanvasServerBindingState
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentInputBoxFragment
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentReferenceArtifactBinding
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentSubmitPayload
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentSubmitResult
import com.bytedance.pippit.unifiedagent.impl.shell.clearFillData
import com.mimenix.core.utils.getResString
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * Returns false before any page config snapshot exists and true for non-canvas pages. Otherwise it
 * asks the store whether it is still bound to this page config, which lets the submit callback
 * ignore results after a rebinding.
 */
internal fun UnifiedAgentInputBoxFragment.isCanvasDraftReady(): Boolean {
    val pageConfig = pageConfigSnapshot ?: return false
    if (pageConfig.canvasProject == null) return true
    val sessionStore = get<CanvasProjectSessionStore>()
    return sessionStore.isBoundToCurrent(pageConfig)
}

internal fun UnifiedAgentInputBoxFragment.saveCanvasDraft() {
    val pageConfig = pageConfigSnapshot ?: return
    if (pageConfig.canvasProject == null) return
    // Preview hosts never write a draft.
    if (sessionCoordinator.isPreviewHost()) return
    val uiState = inputBoxViewModel.currentState()
    // Maps each current attachment id to its bound artifact so a later bindCanvasDraft can rebind
    // them; if two bindings share an attachment id, associateBy keeps the last one.
    val artifactBySessionAttachmentId = sessionCoordinator.bindPayloadAttachmentIds(
        uiState.attachments.map { it.id }
    ).associateBy({ it.attachmentId }, { it.artifact })
    val sessionStore = get<CanvasProjectSessionStore>()
    sessionStore.saveDraft(
        config = pageConfig,
        state = uiState,
        skill = inputBoxViewModel.preloadSkillFlow.value,
        referenceArtifacts = artifactBySessionAttachmentId,
    )
}

/**
 * Non-canvas pages get the config back unchanged. Canvas pages get session-only settings memory,
 * the @-select panel, the draft's preloaded skill, a submit tracking context and, when references
 * are enabled, a thread reference source.
 */
internal fun UnifiedAgentInputBoxFragment.projectInputConfig(config: InputBoxConfig): InputBoxConfig {
    val pageConfig = pageConfigSnapshot ?: return config
    if (pageConfig.canvasProject == null) return config
    val sessionStore = get<CanvasProjectSessionStore>()
    val draft = sessionStore.loadDraft(
        sessionStore.scopeKeyOf(pageConfig),
        pageConfig.threadId.orEmpty(),
    )
    val threadReferenceSource = if (CanvasProjectConversationCapabilities.isReferenceEnabled()) {
        object : InputBoxThreadReferenceSource {
            /**
             * Stays null until the first refresh that finishes while still bound, and null means
             * no filtering; after that, only threads the repository returned are offered.
             */
            private var knownThreadIds: Set<String>? = null

            override val references: List<InputBoxThreadReference>
                get() {
                // Evaluated on every read, so this returns empty once the store is bound elsewhere
                // or references are switched off.
                if (!sessionStore.isBoundToCurrent(pageConfig) || !CanvasProjectConversationCapabilities.isReferenceEnabled()) {
                    return emptyList()
                }
                // Offers only server-confirmed conversations other than the current thread; for
                // example, confirmed A, B and C with current thread B and known ids {A} yield only
                // A.
                return sessionStore.loadConversations(sessionStore.scopeKeyOf(pageConfig))
                    .filter { conversation ->
                        conversation.bindingState == CanvasServerBindingState.CONFIRMED &&
                            conversation.threadId != pageConfig.threadId &&
                            (knownThreadIds?.contains(conversation.threadId) ?: true)
                    }
                    .map {
                        InputBoxThreadReference(
                            threadId = it.threadId,
                            title = it.title,
                        )
                    }
            }

            /**
             * Recomputes the list, so a reference picked earlier is refused once its thread is no
             * longer offered.
             */
            override fun canReference(reference: InputBoxThreadReference): Boolean {
                return references.any { it.threadId == reference.threadId }
            }

            override suspend fun refresh() {
                val repository = get<CanvasProjectThreadRepository>()
                val conversations = repository.load(
                    projectId = requireNotNull(pageConfig.canvasProject).projectId,
                )
                // Checked after the suspending load so that results arriving after the store was
                // rebound are dropped.
                if (!sessionStore.isBoundToCurrent(pageConfig)) return
                knownThreadIds = conversations.map(CanvasConversation::threadId).toSet()
                // Local records keep their order and fields but take the remote title, and remote
                // threads missing locally are appended; local [A] with remote [A', B] gives [A
                // titled as A', B].
                sessionStore.transformConversations(
                    key = sessionStore.scopeKeyOf(pageConfig),
                ) { records ->
                    records.map { conversation ->
                        conversations.firstOrNull {
                            it.threadId == conversation.threadId
                        }?.let { remote ->
                            conversation.copy(title = remote.title)
                        } ?: conversation
                    } + conversations.filterNot { remote ->
                        records.any { it.threadId == remote.threadId }
                    }
                }
            }
        }
    } else {
        // Decided once when the config is built; a later capability change only empties the list
        // of an existing source.
        null
    }
    return config.copy(
        settingsMemoryMode = InputBoxSettingsMemoryMode.SESSION_ONLY,
        reportContext = config.reportContext.copy(
            submitMonitorContextProvider = {
                val conversation = sessionStore.loadConversations(
                    sessionStore.scopeKeyOf(pageConfig)
                ).firstOrNull {
                    // Looks up the current thread so the tracking map reports the stored binding
                    // state instead of the one captured in pageConfig; if no record is found, the
                    // captured state is kept.
                    it.threadId == pageConfig.threadId
                }
                val refreshedPageConfig = pageConfig.copy(
                    conversationBinding = pageConfig.conversationBinding?.let { binding ->
                        binding.copy(
                            serverBindingState = conversation?.bindingState
                                ?: binding.serverBindingState
                        )
                    }
                )
                CanvasProjectTrackingContext.buildTrackingMap(refreshedPageConfig) +
                    ("thread_id" to pageConfig.threadId.orEmpty())
            }
        ),
        initialPreloadSkill = draft?.preloadSkill,
        characterPanelType = CharacterPanelType.AT_SELECT,
        threadReferenceSource = threadReferenceSource,
    )
}

/**
 * Returns false only for non-canvas payloads, so the caller handles those; canvas payloads return
 * true even when the coordinator did not submit locally.
 */
internal fun UnifiedAgentInputBoxFragment.submitCanvasInput(
    payload: UnifiedAgentSubmitPayload,
    source: String?,
): Boolean {
    if (payload.pageConfig.canvasProject == null) return false
    val isPreviewHost = sessionCoordinator.isPreviewHost()
    // Saves before submitting so the stored draft matches the submitted input; on preview hosts
    // this returns without saving.
    saveCanvasDraft()
    val submissionCoordinator = get<CanvasProjectSubmissionCoordinator>()
    // For non-preview hosts the callback only presents the result. Preview hosts that are still
    // added, have a view and are bound also clear the submitting flag and, on success, tidy the
    // input.
    val localSubmitted = submissionCoordinator.submit(
        payload = payload,
        threadKey = source,
        includeDraft = !isPreviewHost,
        onResult = { result ->
            presentSubmitResult(
                result = result,
                payload = payload,
            )
            if (!isPreviewHost || !isAdded || view == null || !isCanvasDraftReady()) return@submit
            inputBoxViewModel.sendIntent(InputBoxIntent.UpdateSubmitting(false))
            if (result is UnifiedAgentSubmitResult.Success) {
                sessionCoordinator.retainPayloadAttachments(payload)
                // Clears the input only when its text and attachment ids still equal the payload,
                // so anything typed after submitting is kept.
                if (inputBoxViewModel.currentState().inputText.text == payload.text &&
                    inputBoxViewModel.currentState().attachments.map { it.id } ==
                    payload.attachments.map { it.id }
                ) {
                    clearFillData()
                    collapseInputAndHideKeyboard()
                }
                // Called only after a successful result on a still-bound preview host.
                sessionCoordinator.refreshSessionState()
            }
        },
    )
    // Only a preview host sets the flag here; non-preview hosts get it from the revisions
    // collector that bindCanvasDraft starts.
    if (localSubmitted && isPreviewHost) {
        inputBoxViewModel.sendIntent(InputBoxIntent.UpdateSubmitting(true))
    }
    return true
}

/**
 * Restores content first, then the thread reference, settings and artifacts, and only then starts
 * the collectors. The collectors run on the view lifecycle scope, so a view lifecycle owner must
 * exist when this is called.
 */
internal fun UnifiedAgentInputBoxFragment.bindCanvasDraft() {
    val pageConfig = pageConfigSnapshot ?: return
    if (pageConfig.canvasProject == null) return
    if (sessionCoordinator.isPreviewHost()) return
    val sessionStore = get<CanvasProjectSessionStore>()
    val scopeKey = sessionStore.scopeKeyOf(pageConfig)
    val threadId = pageConfig.threadId.orEmpty()
    val draft = sessionStore.loadDraft(scopeKey, threadId)
    val businessState = sessionStore.getUiState(scopeKey, threadId)
    // Stored business state wins over the draft; the draft's text and attachments are used only
    // when no business state exists.
    if (businessState != null) {
        // 恢复时仍在上传中的附件无法继续，标记为上传失败
        inputBoxViewModel.sendIntent(
            InputBoxIntent.ApplySessionBusinessState(
                businessState.copy(
                    referenceAttachments = businessState.attachments.map {
                        if (it.state == AttachmentState.LOADING) {
                            it.copy(
                                state = AttachmentState.UPLOAD_FAILED,
                                errorMessage = getResString(2130903573),
                            )
                        } else {
                            it
                        }
                    },
                    isUploading = false,
                )
            )
        )
    } else if (draft != null) {
        // clearAttachments replaces whatever attachments are present; attachments still loading
        // are marked failed, as in the business-state branch.
        inputBoxViewModel.sendIntent(
            InputBoxIntent.FillData(
                text = draft.text,
                attachments = draft.attachments.map {
                    if (it.state == AttachmentState.LOADING) {
                        it.copy(
                            state = AttachmentState.UPLOAD_FAILED,
                            errorMessage = getResString(2130903573),
                        )
                    } else {
                        it
                    }
                },
                clearAttachments = true,
            )
        )
    }
    // Only the draft path restores the thread reference, and it is applied over the state read
    // after the restore intents above.
    val currentState = inputBoxViewModel.currentState()
    if (businessState == null && draft?.threadReference != null) {
        inputBoxViewModel.sendIntent(
            InputBoxIntent.ApplySessionBusinessState(
                currentState.copy(threadReference = draft.threadReference)
            )
        )
    }
    // Draft settings are applied whichever branch restored the content.
    draft?.settings?.let {
        inputBoxViewModel.sendIntent(InputBoxIntent.ApplyInitialSettings(it, true))
    }
    // Rebinds the artifact map that saveCanvasDraft stored, keyed by attachment id.
    draft?.referenceArtifacts?.let { artifacts ->
        sessionCoordinator.bindReferenceArtifacts(
            artifacts.map { UnifiedAgentReferenceArtifactBinding(it.key, it.value) }
        )
    }

    // 引导队列变化时写回会话存储
    viewLifecycleOwner.lifecycleScope.launch {
        // Each snapshot emission writes the whole guidance host state for this scope and thread.
        guidanceHostState.queue.snapshot.collect {
            sessionStore.saveGuidanceQueue(scopeKey, threadId, guidanceHostState)
        }
    }

    // 输入框状态变化时保存草稿
    viewLifecycleOwner.lifecycleScope.launch {
        // Every emission, including those caused by the restore intents above, rewrites the draft.
        inputBoxViewModel.uiStateFlow.collect {
            saveCanvasDraft()
        }
    }

    // 会话提交状态变化时同步输入框；提交结束且无错误时恢复会话状态
    viewLifecycleOwner.lifecycleScope.launch {
        // Holds the previous flag so that a true-to-false transition can be detected.
        var wasSubmitting = false
        sessionStore.revisions.collect {
            // Revisions from another binding, or for a thread with no record, leave the input box
            // untouched.
            if (!sessionStore.isBoundToCurrent(pageConfig)) return@collect
            val conversation = sessionStore.loadConversations(scopeKey).firstOrNull {
                it.threadId == threadId
            } ?: return@collect
            // Reloads the store's UI state only when a submission ends without an error; true then
            // false with a null error applies it, while a set error keeps the current input.
            if (wasSubmitting && !conversation.isSubmitting && conversation.error == null) {
                sessionStore.getUiState(scopeKey, threadId)?.let { latest ->
                    inputBoxViewModel.sendIntent(
                        InputBoxIntent.ApplySessionBusinessState(latest)
                    )
                }
            }
            // Updated before forwarding, so the next revision is compared with this one.
            wasSubmitting = conversation.isSubmitting
            inputBoxViewModel.sendIntent(
                InputBoxIntent.UpdateSubmitting(conversation.isSubmitting)
            )
        }
    }
}
