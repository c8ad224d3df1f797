/*
 * Extension functions on the input box fragment run a guidance queue: input confirmed while a run
 * is active is queued, and queued items can later be edited, deleted, retried, sent to the active
 * run, or sent as new messages. All shared state lives in guidanceHostState: the queue, the thread
 * id, the id of the item being edited (submitId), the saved composer draft and the active submit
 * job. Every send goes through submitGuidanceItem. On the canvas path a coordinator callback
 * reports the result; on the other path a coroutine on the session view model does. Both paths
 * finish in afterGuidanceSettled, which marks ended targets and, if no run is active, calls
 * showNextGuidance. The queue therefore drains one item per completed send. Edit mode starts in
 * editGuidanceItem, which saves the composer draft, and ends in restoreGuidanceDraft, which puts
 * the draft back.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bytedance.pippit.inputbox.keyboard.InputMode
import com.bytedance.pippit.inputbox.richtext.RichTextParser
import com.bytedance.pippit.inputbox.toolbar.ToolbarItem
import com.bytedance.pippit.inputbox.widget.InputBoxConfig
import com.bytedance.pippit.inputbox.widget.InputBoxEvent
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.InputBoxPresentationMode
import com.bytedance.pippit.inputbox.widget.InputBoxThreadReference
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectSessionStore
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectSubmissionCoordinator
import com.bytedance.pippit.unifiedagent.impl.project.presentSubmitResult
import com.mimenix.core.utils.getStringResource
import com.mimenix.log.BLog
import com.mimenix.util.showToast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * The getter and setter pairs below only read or write fields of guidanceHostState, so every
 * function here works on that one state object.
 */
fun UnifiedAgentInputBoxFragment.getGuidanceQueue(): UnifiedAgentGuidanceQueue {
    return guidanceHostState.queue
}


fun UnifiedAgentInputBoxFragment.getThreadId(): String? {
    return guidanceHostState.threadId
}


fun UnifiedAgentInputBoxFragment.setThreadId(value: String?) {
    guidanceHostState.threadId = value
}


/**
 * submitId holds the id of the queued item currently loaded into the composer for editing; a
 * non-null value means edit mode, and editGuidanceItem refuses to start a second edit while it is
 * set.
 */
fun UnifiedAgentInputBoxFragment.getSubmitId(): String? {
    return guidanceHostState.submitId
}


fun UnifiedAgentInputBoxFragment.setSubmitId(value: String?) {
    guidanceHostState.submitId = value
}


/**
 * The composer draft is the composer content saved when an edit begins, so restoreGuidanceDraft
 * can put it back when the edit ends.
 */
fun UnifiedAgentInputBoxFragment.getComposerDraft(): UnifiedAgentGuidanceComposerDraft? {
    return guidanceHostState.composerDraft
}


fun UnifiedAgentInputBoxFragment.setComposerDraft(value: UnifiedAgentGuidanceComposerDraft?) {
    guidanceHostState.composerDraft = value
}


/**
 * Only the non-canvas send path stores a job here, and it clears the job at the end of that
 * coroutine; the dispatch functions check isActive before starting a send.
 */
fun UnifiedAgentInputBoxFragment.getActiveJob(): Job? {
    return guidanceHostState.activeJob
}


fun UnifiedAgentInputBoxFragment.setActiveJob(value: Job?) {
    guidanceHostState.activeJob = value
}


fun UnifiedAgentInputBoxFragment.isBusy(): Boolean {
    return guidanceHostState.busy
}


fun UnifiedAgentInputBoxFragment.setBusy(value: Boolean) {
    guidanceHostState.busy = value
}


/** Dispatches the next queued guidance item once no run is active and nothing is submitting. */
fun UnifiedAgentInputBoxFragment.showNextGuidance() {
    // Four conditions must hold, in this order: the feature is enabled, no live job exists, the
    // input box is not submitting, and there is no active run. Only then does the queue's next
    // dispatchable item go out as a new message, with no target run and the DISPATCH phase. If
    // nothing is dispatchable, the function returns.
    if (inputBoxViewModel.config.guidanceQueuePresentation.enabled) {
        val job = getActiveJob()
        if (!(job != null && job.isActive) && !inputBoxViewModel.uiState.isSubmitting) {
            if (sessionViewModel.uiState.activeMessageRunId.isNullOrBlank()) {
                val next: UnifiedAgentGuidanceQueueItem = getGuidanceQueue().nextDispatchable() ?: return
                submitGuidanceItem(next, null, UnifiedAgentGuidanceFailurePhase.DISPATCH)
            }
        }
    }
}


/**
 * Empties the composer text and drops its attachments; called after a successful enqueue so the
 * queued text does not stay in the box.
 */
fun UnifiedAgentInputBoxFragment.clearFillData() {
    inputBoxViewModel.send(
        InputBoxIntent.FillData("", emptyList(), clearAttachments = true)
    )
}


/** Puts the thread reference chip in front of the composer text unless the text already holds it. */
private fun UnifiedAgentInputBoxFragment.applyThreadReference(reference: InputBoxThreadReference?) {
    val currentState: InputBoxUiState = inputBoxViewModel.uiState
    // The isReferencedIn check keeps the chip from being added twice. For example, text "hi"
    // without the reference becomes the serialized chip, a space, then "hi". Text that already
    // holds the reference is kept unchanged. The cursor goes to the end of the new text.
    val newText: String = if (reference != null && !reference.isReferencedIn(currentState.inputText.text)) {
        RichTextParser().serializeChip(reference.toInputChip()) + " " + currentState.inputText.text
    } else {
        currentState.inputText.text
    }
    // The whole copied uiState is sent, so threadReference is overwritten even when reference is
    // null, which clears any earlier reference.
    inputBoxViewModel.send(
        InputBoxIntent.ApplySessionBusinessState(
            currentState.copy(inputText = TextFieldValue(newText, TextRange(newText.length)), threadReference = reference)
        )
    )
}


/**
 * Edit mode ends before anything else: submitId and the draft are cleared first, so even with no
 * saved draft the composer leaves edit mode. The restore then replaces text and attachments, adds
 * the thread reference chip, and finally reapplies the saved settings.
 */
fun UnifiedAgentInputBoxFragment.restoreGuidanceDraft() {
    val previousDraft = getComposerDraft()
    setSubmitId(null)
    setComposerDraft(null)
    if (previousDraft == null) {
        return
    }
    inputBoxViewModel.send(
        InputBoxIntent.FillData(previousDraft.text, previousDraft.attachments, clearAttachments = true)
    )
    applyThreadReference(previousDraft.threadReference)
    inputBoxViewModel.send(InputBoxIntent.ApplyInitialSettings(previousDraft.settings, true))
}


/**
 * While a run is active, a confirm tap goes to [onConfirmActiveRun] instead of the normal handler;
 * every other tap is delegated to the handler the config was created with.
 */
fun UnifiedAgentInputBoxFragment.guidanceToolbarItemClickHandler(
    created: InputBoxConfig,
    onConfirmActiveRun: () -> Unit,
): (ToolbarItem) -> Boolean {
    // The upstream handler and the enabled flag are read once, when the returned lambda is built,
    // not on each tap.
    val upstream: ((ToolbarItem) -> Boolean)? = created.customToolbarItemClickHandler
    val guidanceCapable: Boolean = created.guidanceQueuePresentation.enabled
    return { item: ToolbarItem ->
        if (item.id == "confirm" && !sessionViewModel.uiState.activeMessageRunId.isNullOrBlank()) {
            if (guidanceCapable && inputBoxViewModel.uiState.isSubmitting) {
                false
            } else {
                onConfirmActiveRun()
                true
            }
        } else {
            upstream?.invoke(item) ?: false
        }
    }
}


fun UnifiedAgentInputBoxFragment.observeGuidanceQueueDepth() {
    // Runs only outside session mode and with guidance enabled. Collection is tied to the view
    // lifecycle: it stops when the view drops below STARTED and restarts on return, sending the
    // queue's item count as the depth each time the snapshot changes.
    if (!sessionCoordinator.isSessionMode() && inputBoxViewModel.config.guidanceQueuePresentation.enabled) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getGuidanceQueue().snapshot.collect { snapshot ->
                    inputBoxViewModel.send(InputBoxIntent.UpdateGuidanceQueueDepth(snapshot.items.size))
                }
            }
        }
    }
}


fun UnifiedAgentInputBoxFragment.dispatchGuidanceNow(itemId: String) {
    val job = getActiveJob()
    // Unlike showNextGuidance, this checks neither the enabled flag nor the queue order; the
    // caller names the item.
    if ((job != null && job.isActive) || inputBoxViewModel.uiState.isSubmitting) {
        return
    }
    val state: UnifiedAgentUiState = sessionViewModel.uiState
    // Sending a new message also needs the thread loaded, the conversation ready, and no active
    // message id, on top of having no active run.
    if (state.activeMessageRunId.isNullOrBlank() && !state.isThreadLoading &&
        state.isConversationReady && state.activeMessageId.isNullOrBlank()
    ) {
        // claimForNewMessage takes that specific item; null means the queue would not hand it out,
        // and nothing is sent.
        val item: UnifiedAgentGuidanceQueueItem = getGuidanceQueue().claimForNewMessage(itemId) ?: return
        submitGuidanceItem(item, null, UnifiedAgentGuidanceFailurePhase.DISPATCH)
    }
}


/** Submits the composer as the new payload of the queued item being edited. */
fun UnifiedAgentInputBoxFragment.cancelActiveRunIfNeeded(confirm: InputBoxEvent.OnConfirm): Boolean {
    // Returns false only when no item is being edited, so the caller handles the confirm normally.
    // In edit mode it always returns true and consumes the confirm, even when the payload cannot
    // be built or the edited item has left the queue.
    val editingId: String = getSubmitId() ?: return false
    val payload: UnifiedAgentSubmitPayload = buildConfirmPayload(confirm) ?: return true
    val oldItems: List<UnifiedAgentGuidanceQueueItem> = getGuidanceQueue().snapshot.value.items
    val edited: UnifiedAgentGuidanceQueueItem = oldItems.firstOrNull { it.id == editingId } ?: return true
    // Position is 1-based: an item at index 2 is reported as position 3. It is taken from the
    // snapshot before the edit is committed.
    val position: Int = oldItems.indexOfFirst { it.id == editingId } + 1
    // The draft is restored only when commitEdit succeeds; otherwise the composer keeps the edited
    // text and stays in edit mode.
    if (getGuidanceQueue().commitEdit(editingId, payload)) {
        reportGuidanceEvent("edit_submit", item = edited, queueDepth = oldItems.size, position = position)
        restoreGuidanceDraft()
    }
    return true
}


fun UnifiedAgentInputBoxFragment.editGuidanceItem(itemId: String) {
    // Only one edit at a time: while submitId is set, further edit requests are ignored.
    if (getSubmitId() != null) {
        return
    }
    val item: UnifiedAgentGuidanceQueueItem = getGuidanceQueue().beginEdit(itemId) ?: return
    reportGuidanceEvent("edit", item = item)
    // The current composer is saved before fillPromptFromItem overwrites it with the item's
    // payload; reversing these two steps would save the item text as the draft.
    setComposerDraft(inputBoxViewModel.uiState.toComposerDraft())
    setSubmitId(itemId)
    fillPromptFromItem(item.payload)
    // After filling, the box is expanded, switched to keyboard input and asked to show the
    // keyboard with no delay, so the user can edit right away.
    inputBoxViewModel.send(InputBoxIntent.UpdatePresentationMode(InputBoxPresentationMode.EXPANDED))
    inputBoxViewModel.keyboardManager.switchInputMode(InputMode.KeyBoard)
    inputBoxViewModel.sendEvent(InputBoxEvent.ShowKeyBoardDelayed(0L))
}


fun UnifiedAgentInputBoxFragment.deleteGuidanceItem(itemId: String) {
    // The snapshot is read before removal, so the reported depth and 1-based position describe the
    // queue as it was before the delete.
    val items: List<UnifiedAgentGuidanceQueueItem> = getGuidanceQueue().snapshot.value.items
    val item: UnifiedAgentGuidanceQueueItem = items.firstOrNull { it.id == itemId } ?: return
    val position: Int = items.indexOfFirst { it.id == itemId } + 1
    // Deleting the item that is being edited first leaves edit mode and brings back the saved
    // draft, so submitId never points at a removed item.
    if (getSubmitId() == itemId) {
        restoreGuidanceDraft()
    }
    if (getGuidanceQueue().remove(itemId)) {
        reportGuidanceEvent("delete", item = item, queueDepth = items.size, position = position)
    }
}


fun UnifiedAgentInputBoxFragment.adjustGuidanceDirection(itemId: String) {
    val job = getActiveJob()
    if ((job != null && job.isActive) || inputBoxViewModel.uiState.isSubmitting) {
        return
    }
    val item: UnifiedAgentGuidanceQueueItem =
        getGuidanceQueue().snapshot.value.items.firstOrNull { it.id == itemId } ?: return
    // Sends a queued item into the running run as guidance instead of waiting for the run to end.
    // With no active run, the event is reported as blocked with reason run_ended and the item
    // stays queued.
    val activeRunId: String? = sessionViewModel.uiState.activeMessageRunId
    if (activeRunId.isNullOrBlank()) {
        reportGuidanceEvent("adjust_direction", "block", item, reason = "run_ended")
        return
    }
    // The item is claimed against this run id, and that same id is passed as the guidance target
    // to the send.
    val claimed: UnifiedAgentGuidanceQueueItem = getGuidanceQueue().claimForGuidance(itemId, activeRunId) ?: return
    reportGuidanceEvent("adjust_direction", item = claimed, targetRunId = activeRunId)
    submitGuidanceItem(claimed, activeRunId, UnifiedAgentGuidanceFailurePhase.GUIDANCE)
}


fun UnifiedAgentInputBoxFragment.retryGuidanceItem(itemId: String) {
    val job = getActiveJob()
    if ((job != null && job.isActive) || inputBoxViewModel.uiState.isSubmitting) {
        return
    }
    val item: UnifiedAgentGuidanceQueueItem =
        getGuidanceQueue().snapshot.value.items.firstOrNull { it.id == itemId } ?: return
    // Retry is routed by item state. Items with an unknown outcome go through recovery. WAITING
    // items are sent now as new messages. Failed items reuse their recorded failure phase, with
    // DISPATCH as the default.
    if (item.outcomeUnknown) {
        recoverGuidanceItem(item)
        return
    }
    if (item.state == UnifiedAgentGuidanceItemState.WAITING) {
        dispatchGuidanceNow(itemId)
        return
    }
    val phase: UnifiedAgentGuidanceFailurePhase = item.failurePhase ?: UnifiedAgentGuidanceFailurePhase.DISPATCH
    val targetRunId: String? = item.targetRunId
    // A GUIDANCE retry must go back to the run it originally targeted; without a stored target run
    // id, the user gets a toast and nothing changes.
    if (phase == UnifiedAgentGuidanceFailurePhase.GUIDANCE && targetRunId.isNullOrBlank()) {
        showToast(getStringResource(2130906832))
        return
    }
    // retry resets the item in the queue; if the queue refuses, no event is reported and nothing
    // is sent.
    if (!getGuidanceQueue().retry(itemId)) {
        return
    }
    reportGuidanceEvent("retry", item = item)
    if (phase == UnifiedAgentGuidanceFailurePhase.GUIDANCE) {
        val claimed: UnifiedAgentGuidanceQueueItem = getGuidanceQueue().claimForGuidance(itemId, targetRunId) ?: return
        submitGuidanceItem(claimed, targetRunId, phase)
        return
    }
    // DISPATCH retries are not sent directly: showNextGuidance sends whatever item the queue
    // reports as next dispatchable, and only when no run is active.
    showNextGuidance()
}


// An item whose outcome is unknown goes back to the queue and is sent again when nothing runs.
private fun UnifiedAgentInputBoxFragment.recoverGuidanceItem(item: UnifiedAgentGuidanceQueueItem) {
    if (getGuidanceQueue().retry(item.id)) {
        showNextGuidance()
    }
}


/**
 * Loads a queued item's payload into the composer in the same order restoreGuidanceDraft uses:
 * text and attachments, then the thread reference chip, then the payload's settings.
 */
private fun UnifiedAgentInputBoxFragment.fillPromptFromItem(payload: UnifiedAgentSubmitPayload) {
    inputBoxViewModel.send(
        InputBoxIntent.FillData(payload.text, payload.attachments, clearAttachments = true)
    )
    applyThreadReference(payload.threadReference)
    inputBoxViewModel.send(InputBoxIntent.ApplyInitialSettings(payload.toInitialSettings(), true))
}


/**
 * Sends a queued item. Canvas project pages hand it to the submission coordinator; other pages
 * submit it through the session view model.
 */
private fun UnifiedAgentInputBoxFragment.submitGuidanceItem(
    item: UnifiedAgentGuidanceQueueItem,
    guidanceRunId: String?,
    phase: UnifiedAgentGuidanceFailurePhase,
) {
    // This guard applies only to the coroutine path's job; the canvas path never sets activeJob.
    val activeJob = getActiveJob()
    if (activeJob != null && activeJob.isActive) {
        return
    }
    // A page config with a lynx part selects the canvas project path. The host state and config
    // are captured here so the callback can later tell whether the fragment has moved on to other
    // state.
    val config: UnifiedAgentPageConfig? = pageConfigSnapshot?.takeIf { it.lynx != null }
    if (config != null) {
        val hostState: UnifiedAgentGuidanceHostState = guidanceHostState
        val store: CanvasProjectSessionStore = get()
        val scopeKey: String = store.scopeKeyOf(config)
        val threadId: String = config.threadId ?: ""
        val coordinator: CanvasProjectSubmissionCoordinator = get()
        val payload: UnifiedAgentSubmitPayload = item.payload.copy(config)
        val accepted: Boolean = coordinator.submit(payload, guidanceRunId, item.requestId, false) { result ->
            presentSubmitResult(result, item.payload.copy(config), false)
            when (result) {
                is UnifiedAgentSubmitResult.Success -> hostState.queue.remove(item.id)
                is UnifiedAgentSubmitResult.Failed -> hostState.queue.markFailed(
                    item.id,
                    phase,
                    result.message,
                    result.outcomeUnknown,
                    result.guidanceTargetEnded
                )
                is UnifiedAgentSubmitResult.BlockedBySecurity ->
                    hostState.queue.markFailed(item.id, phase, result.message)
                is UnifiedAgentSubmitResult.MobileBindRequired ->
                    hostState.queue.markFailed(item.id, phase, result.message)
                else -> Unit
            }
            // The queue is saved under the scope key and thread id captured at call time, after
            // every result, whatever its type.
            store.saveGuidanceQueue(scopeKey, threadId, hostState)
            // The host state is compared by identity and the config by equality. Only if the
            // fragment still holds the same state and an equal config is the next dispatch
            // triggered, so a late callback cannot drive another session's queue.
            if (guidanceHostState === hostState && pageConfigSnapshot == config) {
                afterGuidanceSettled()
            }
        }
        // A submission the coordinator does not accept is marked failed at once. The queue is
        // saved on both the accepted and the rejected path.
        if (!accepted) {
            hostState.queue.markFailed(item.id, phase, getStringResource(2130903572))
        }
        store.saveGuidanceQueue(scopeKey, threadId, hostState)
        return
    }
    // When the parent is not a UnifiedAgentFragment, host is null and the run start and failure
    // tracking callbacks do nothing.
    val host: UnifiedAgentFragment? = parentFragment as? UnifiedAgentFragment
    setActiveJob(viewLifecycleOwner.lifecycleScope.launch {
        inputBoxViewModel.send(InputBoxIntent.UpdateSubmitting(true))
        // runCatching also catches cancellation. Any thrown error marks the item failed with
        // outcomeUnknown set, so a later retry goes through recoverGuidanceItem, and it clears the
        // submitting flag.
        val result: UnifiedAgentSubmitResult = runCatching {
            sessionViewModel.submitInput(
                requireActivity(),
                item.payload,
                guidanceRunId,
                item.requestId,
                { runId: String -> host?.trackRunStarted(runId) },
                { runId: String -> host?.trackRunFailed(runId) }
            )
        }.getOrElse { error ->
            getGuidanceQueue().markFailed(item.id, phase, error.message, true)
            inputBoxViewModel.send(InputBoxIntent.UpdateSubmitting(false))
            // Cancellation is rethrown after that cleanup, so the coroutine ends cancelled, and
            // the code after the when block (clearing the job and settling) does not run.
            if (error is CancellationException) {
                throw error
            }
            BLog.error("UnifiedAgentInputBox", "dispatch queued guidance failed id=" + item.id, error)
            // Other errors are logged and turned into a Failed result with outcomeUnknown true,
            // which then also passes through failGuidanceItem below.
            UnifiedAgentSubmitResult.Failed(
                error.message ?: "\u6d88\u606f\u53d1\u9001\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5",
                true
            )
        }
        // Success removes the item from the queue. Each failure kind goes through failGuidanceItem
        // with its own reason string. Any other result type leaves the item in its claimed state.
        when (result) {
            is UnifiedAgentSubmitResult.Success -> {
                reportGuidanceEvent(
                    "dispatch",
                    "success",
                    item,
                    targetRunId = result.runId,
                    dispatchType = phase.dispatchTypeName(),
                    outcomeUnknown = false,
                    guidanceTargetEnded = true
                )
                getGuidanceQueue().remove(item.id)
            }
            is UnifiedAgentSubmitResult.BlockedBySecurity ->
                failGuidanceItem(item, phase, result.message, "security_block")
            is UnifiedAgentSubmitResult.MobileBindRequired ->
                failGuidanceItem(item, phase, result.message, "mobile_bind_required")
            is UnifiedAgentSubmitResult.Failed ->
                failGuidanceItem(
                    item,
                    phase,
                    result.message,
                    "dispatch_failed",
                    result.outcomeUnknown,
                    result.guidanceTargetEnded
                )
            else -> Unit
        }
        // This code runs inside the job, which is still active here, so setActiveJob(null) must
        // come before afterGuidanceSettled. Otherwise the isActive checks in showNextGuidance
        // would block the next item.
        inputBoxViewModel.send(InputBoxIntent.UpdateSubmitting(false))
        setActiveJob(null)
        afterGuidanceSettled()
    })
}


fun UnifiedAgentInputBoxFragment.afterGuidanceSettled() {
    val generatingRunIds = sessionViewModel.getGeneratingRunIds()
    // Target runs of queued items that are no longer generating are marked ended. For example, if
    // items target r1 and r2 and only r2 is generating, the set {r1} is marked.
    getGuidanceQueue().markTargetsEnded(
        getGuidanceQueue().snapshot.value.items.mapNotNull { it.targetRunId }.filterNot { it in generatingRunIds }.toSet()
    )
    if (sessionViewModel.currentState.activeMessageRunId.isNullOrBlank()) {
        showNextGuidance()
    }
}


/**
 * Returns null, and logs, when no page config snapshot exists. Callers treat null as a payload
 * that could not be built.
 */
fun UnifiedAgentInputBoxFragment.buildConfirmPayload(confirm: InputBoxEvent.OnConfirm): UnifiedAgentSubmitPayload? {
    val pageConfig: UnifiedAgentPageConfig? = pageConfigSnapshot
    if (pageConfig == null) {
        BLog.e("UnifiedAgentInputBox", "confirm without page config")
        return null
    }
    return sessionCoordinator.withReferenceBindings(
        UnifiedAgentSubmitPayload.create(pageConfig, confirm, inputBoxViewModel.uiState, inputBoxViewModel.config)
    )
}


/** Sends the confirmed input straight to the active run while that run is inquiring. */
fun UnifiedAgentInputBoxFragment.enqueueConfirmedInput(confirm: InputBoxEvent.OnConfirm): Boolean {
    val state: UnifiedAgentUiState = sessionViewModel.uiState
    val activeRunId: String? = state.activeMessageRunId
    // Returns true only when the input was handed to submitConfirmedInput; false lets the caller
    // go on with its other handling.
    if (inputBoxViewModel.config.guidanceQueuePresentation.enabled && state.activeMessageRunIsInquiring) {
        if (!activeRunId.isNullOrBlank()) {
            submitConfirmedInput(confirm, activeRunId)
            return true
        }
    }
    return false
}


/** Queues the confirmed input as guidance while a run is active. */
fun UnifiedAgentInputBoxFragment.enqueueGuidanceInput(confirm: InputBoxEvent.OnConfirm): Boolean {
    val activeRunId: String? = sessionViewModel.uiState.activeMessageRunId
    // Returns true whenever guidance is enabled and a run is active, even when the enqueue is
    // blocked, so the confirm is consumed and not sent as a normal message.
    if (inputBoxViewModel.config.guidanceQueuePresentation.enabled && !activeRunId.isNullOrBlank()) {
        // Depth is read before enqueueing, so a success reports the depth before and after, for
        // example 2 and then 3.
        val queueDepth: Int = getGuidanceQueue().snapshot.value.items.size
        val payload: UnifiedAgentSubmitPayload? = buildConfirmPayload(confirm)
        if (payload == null) {
            reportGuidanceEvent(
                "enqueue",
                "block",
                queueDepth = queueDepth,
                targetRunId = activeRunId,
                reason = "payload_unavailable"
            )
            return true
        }
        when (val result = getGuidanceQueue().enqueue(payload)) {
            is UnifiedAgentGuidanceEnqueueResult.Accepted -> {
                reportGuidanceEvent("enqueue", "success", result.item, queueDepth, queueDepth + 1, activeRunId)
                // The composer is cleared only when the item is accepted; on a full queue the text
                // stays in the box, so the user can try again.
                clearFillData()
                showToast(getStringResource(2130906817))
            }
            UnifiedAgentGuidanceEnqueueResult.Full -> {
                reportGuidanceEvent(
                    "enqueue",
                    "block",
                    queueDepth = queueDepth,
                    targetRunId = activeRunId,
                    reason = "queue_full"
                )
                showToast(getStringResource(2130906818))
            }
        }
        return true
    }
    return false
}


fun UnifiedAgentInputBoxFragment.activeRunIdOrNull(): String? {
    val id: String? = sessionViewModel.uiState.activeMessageRunId
    // Returns the active run id only when guidance is enabled and that run is inquiring; otherwise
    // it returns null.
    return if (id != null && inputBoxViewModel.config.guidanceQueuePresentation.enabled &&
        sessionViewModel.uiState.activeMessageRunIsInquiring
    ) {
        id
    } else {
        null
    }
}


fun UnifiedAgentInputBoxFragment.failGuidanceItem(
    item: UnifiedAgentGuidanceQueueItem,
    phase: UnifiedAgentGuidanceFailurePhase,
    message: String,
    reason: String,
    outcomeUnknown: Boolean = false,
    guidanceTargetEnded: Boolean = false,
) {
    // Reports the failure with its phase and reason, records the message and flags on the queue
    // item, and shows the same message as a toast.
    reportGuidanceEvent(
        "dispatch",
        "fail",
        item,
        dispatchType = phase.dispatchTypeName(),
        failurePhase = phase.failurePhaseName(),
        reason = reason,
        outcomeUnknown = outcomeUnknown,
        guidanceTargetEnded = guidanceTargetEnded
    )
    getGuidanceQueue().markFailed(item.id, phase, message, outcomeUnknown, guidanceTargetEnded)
    showToast(message)
}
