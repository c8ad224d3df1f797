/*
 * Drives a branch-selection overlay as a state machine. Intents go through handleIntent to private
 * handlers, which change one StateFlow of UI state and push one-off events onto a SharedFlow. In
 * Branch mode outside interactive drama, finishLoading moves Loading to Ready and starts a
 * per-second countdown. When the countdown runs out, the first option is chosen automatically. The
 * selectionLocked latch and a child coroutine scope are shared by every handler. Once
 * selectionLocked is set it stays set, and dismiss cancels the scope, so both end the overlay's
 * life for this instance.
 */
package com.bytedance.dreamina.storyimpl.branchselection

import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class BranchSelectionViewModel(
    private val parentScope: CoroutineScope,
    initialState: BranchSelectionUiState,
    private val isInteractiveDrama: Boolean = false,
) {
    companion object {
        private val TAG = "BranchSelectionViewModel".withChgPrefix()
    }

    /**
     * The SupervisorJob's parent is the caller's Job, so cancelling the parent cancels this scope
     * too. Cancelling this scope in dismiss does not cancel the parent, and one failed child does
     * not cancel its siblings.
     */
    private val supervisorJob: Job = SupervisorJob(parentScope.coroutineContext[Job])
    private val scope: CoroutineScope = CoroutineScope(parentScope.coroutineContext + supervisorJob)
    private val mutableUiState = MutableStateFlow(initialState)
    val uiState: StateFlow<BranchSelectionUiState> = mutableUiState.asStateFlow()

    /**
     * Replay is zero, so events sent while no collector is active are not kept. When 16 events
     * already wait for a slow collector, tryEmit fails and emitEvent falls back to a suspending
     * emit.
     */
    val events = MutableSharedFlow<BranchSelectionEvent>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val eventFlow: SharedFlow<BranchSelectionEvent> = events.asSharedFlow()

    private var countdownJob: Job? = null
    /**
     * Set by a chosen option, a skip, enterWaiting and dismiss, and never cleared. After that,
     * countdown restarts, auto-select and Branch-mode taps are refused.
     */
    private var selectionLocked: Boolean = false

    /** [handleIntent] under the name the overlay delegates call. */
    fun sendIntent(intent: BranchSelectionIntent) = handleIntent(intent)

    fun handleIntent(intent: BranchSelectionIntent) {
        // Once dismissed, every intent except Dismiss is dropped, so late ticks or taps cannot
        // revive the overlay.
        if (mutableUiState.value.phase == BranchOverlayPhase.Dismissed &&
            intent !is BranchSelectionIntent.Dismiss
        ) {
            return
        }
        when (intent) {
            is BranchSelectionIntent.Tick -> tick(intent.remainingSec)
            is BranchSelectionIntent.Pause -> pauseCountdown()
            is BranchSelectionIntent.Resume -> resume()
            is BranchSelectionIntent.SelectOption -> selectOption(intent.index)
            is BranchSelectionIntent.FlushPendingSelection -> flushPendingSelection()
            is BranchSelectionIntent.MarkPlaybackCompleted -> markPlaybackCompleted()
            is BranchSelectionIntent.CountdownExpired -> countdownExpired()
            is BranchSelectionIntent.TapSelfContinueWrite -> tapSelfContinueWrite()
            is BranchSelectionIntent.TapReplay -> tapReplay()
            is BranchSelectionIntent.TapSkip -> tapSkip()
            is BranchSelectionIntent.TapClose -> tapClose()
            is BranchSelectionIntent.EnterWaiting -> enterWaiting()
            is BranchSelectionIntent.Dismiss -> dismiss()
        }
    }

    /**
     * Example: remainingSec = 3 stores 3 in state. The job then calls tick(2), tick(1) and tick(0)
     * one second apart, then countdownExpired. A value of zero or less expires at once, so
     * resuming with nothing left auto-selects straight away.
     */
    private fun startCountdown(remainingSec: Int) {
        if (mutableUiState.value.mode != BranchOverlayMode.Branch || isInteractiveDrama) {
            countdownJob?.cancel()
            countdownJob = null
            return
        }
        if (selectionLocked) return
        // Cancels any running countdown first, so two loops never tick the same state.
        countdownJob?.cancel()
        if (remainingSec <= 0) {
            countdownExpired()
            return
        }
        mutableUiState.update { it.copy(countdownRemainingSec = remainingSec) }
        countdownJob = scope.launch {
            var remaining = remainingSec
            while (remaining > 0) {
                delay(1_000)
                remaining -= 1
                tick(remaining)
            }
            countdownExpired()
        }
    }

    /**
     * Only acts from Loading, and both modes end in Ready. Only a Branch overlay outside
     * interactive drama gets the fixed 15-second countdown.
     */
    fun finishLoading() {
        if (mutableUiState.value.phase != BranchOverlayPhase.Loading) return
        if (mutableUiState.value.mode == BranchOverlayMode.Branch) {
            mutableUiState.update { it.copy(phase = BranchOverlayPhase.Ready) }
            if (!isInteractiveDrama) {
                startCountdown(15)
            }
        } else {
            mutableUiState.update { it.copy(phase = BranchOverlayPhase.Ready) }
        }
    }

    /**
     * Terminal and repeatable. Cancelling the scope also stops the countdown and any emits still
     * waiting in emitEvent.
     */
    fun dismiss() {
        countdownJob?.cancel()
        countdownJob = null
        selectionLocked = true
        if (mutableUiState.value.phase != BranchOverlayPhase.Dismissed) {
            mutableUiState.update { it.copy(phase = BranchOverlayPhase.Dismissed) }
        }
        scope.cancel()
    }

    /**
     * Locking here stops a countdown that expires later from auto-choosing while the overlay
     * waits.
     */
    private fun enterWaiting() {
        BLog.info(
            TAG,
            "EnterWaiting: anchor=${mutableUiState.value.anchorInspirationId}"
        )
        countdownJob?.cancel()
        countdownJob = null
        selectionLocked = true
        mutableUiState.update { it.copy(phase = BranchOverlayPhase.Waiting) }
    }

    /**
     * Public, but it only mirrors the seconds left into state. A tick is ignored unless the
     * overlay is a Ready Branch overlay outside interactive drama, is unlocked and has nothing
     * selected.
     */
    fun tick(remainingSec: Int) {
        val state = mutableUiState.value
        if (state.mode != BranchOverlayMode.Branch || isInteractiveDrama || state.phase != BranchOverlayPhase.Ready) return
        if (selectionLocked) return
        if (state.selectedIndex != null || state.pendingSelectedIndex != null) return
        mutableUiState.update { it.copy(countdownRemainingSec = remainingSec) }
    }

    private fun resume() {
        if (mutableUiState.value.mode != BranchOverlayMode.Branch || isInteractiveDrama || selectionLocked) return
        // Only a paused countdown resumes. The saved countdownRemainingSec is the restart point,
        // so a pause at 7 seconds restarts at 7.
        if (!mutableUiState.value.countdownPaused) return
        mutableUiState.update { it.copy(countdownPaused = false) }
        val state = mutableUiState.value
        if (state.selectedIndex == null &&
            state.pendingSelectedIndex == null &&
            state.phase == BranchOverlayPhase.Ready
        ) {
            startCountdown(state.countdownRemainingSec)
        }
    }

    /**
     * Re-checks phase, lock and selection because the countdown coroutine can reach here after the
     * user has acted.
     */
    fun countdownExpired() {
        val state = mutableUiState.value
        if (state.mode != BranchOverlayMode.Branch || isInteractiveDrama || state.phase != BranchOverlayPhase.Ready || selectionLocked) return
        if (state.selectedIndex != null || state.pendingSelectedIndex != null) return

        val firstOption = state.options.firstOrNull()
        if (firstOption == null) {
            BLog.warn(TAG, "CountdownExpired but no options to auto-select")
            return
        }
        BLog.info(
            TAG,
            "CountdownExpired: auto-select first option, anchor=${state.anchorInspirationId}"
        )
        // Auto-expiry emits OnOptionAutoClicked and then, through chooseOptionImmediately,
        // OnOptionChosen with autoSelected = true.
        emitEvent(BranchSelectionEvent.OnOptionAutoClicked(state.anchorInspirationId, firstOption))
        chooseOptionImmediately(index = 0, autoSelected = true)
    }

    private fun selectOption(index: Int) {
        val state = mutableUiState.value
        // An out-of-range index is ignored. The lock only blocks Branch mode, so Tail options stay
        // clickable.
        if (!state.isReadyToSelect || index !in state.options.indices || (state.mode == BranchOverlayMode.Branch && selectionLocked)) return

        // Tail 模式：直接将点击的 option 转为 OnTailSuggestionRequested。
        if (state.mode == BranchOverlayMode.Tail) {
            val option = state.options[index]
            BLog.info(TAG, "Tail option clicked: index=$index, anchor=${state.anchorInspirationId}")
            pauseCountdown()
            emitEvent(BranchSelectionEvent.OnTailSuggestionRequested(
                anchorInspirationId = state.anchorInspirationId,
                option = option
            ))
            return
        }

        // OnOptionClicked is emitted before OnOptionChosen, so collectors see the click first.
        emitEvent(
            BranchSelectionEvent.OnOptionClicked(
                anchorInspirationId = state.anchorInspirationId,
                option = state.options[index],
            )
        )
        chooseOptionImmediately(index = index, autoSelected = false)
    }

    /**
     * Shared by manual and automatic choice. The state snapshot is read before the update, so the
     * emitted event uses the pre-update anchor and option.
     */
    private fun chooseOptionImmediately(index: Int, autoSelected: Boolean) {
        val state = mutableUiState.value
        if (selectionLocked) return
        val option = state.options.getOrNull(index) ?: return
        BLog.info(
            TAG,
            "ChooseOptionImmediately: anchor=${state.anchorInspirationId}, index=$index, " +
                "feedId=${option.feed?.inspirationId}, autoSelected=$autoSelected"
        )
        selectionLocked = true
        countdownJob?.cancel()
        countdownJob = null
        // Both selection indices are cleared rather than set. The countdown is zeroed only for an
        // auto-selection, so a manual pick at 9 seconds leaves 9 in state.
        mutableUiState.update {
            it.copy(
                selectedIndex = null,
                pendingSelectedIndex = null,
                countdownRemainingSec = if (autoSelected) 0 else it.countdownRemainingSec,
            )
        }
        emitEvent(
            BranchSelectionEvent.OnOptionChosen(
                anchorInspirationId = state.anchorInspirationId,
                option = option,
                autoSelected = autoSelected,
            )
        )
    }

    /**
     * Kept so the intent still has a handler. Branch choices take effect at once, so nothing is
     * ever pending.
     */
    private fun flushPendingSelection() {
        BLog.info(TAG, "FlushPendingSelection ignored: branch option now jumps immediately")
    }

    private fun markPlaybackCompleted() {
        if (mutableUiState.value.hasPlaybackCompleted) return
        mutableUiState.update { it.copy(hasPlaybackCompleted = true) }
    }

    /**
     * Branch mode only, and a repeat call does nothing. The remaining seconds stay in state for
     * resume.
     */
    private fun pauseCountdown() {
        if (mutableUiState.value.mode != BranchOverlayMode.Branch || mutableUiState.value.countdownPaused) return
        countdownJob?.cancel()
        countdownJob = null
        mutableUiState.update { it.copy(countdownPaused = true) }
    }

    private fun tapSkip() {
        val state = mutableUiState.value
        if (state.mode != BranchOverlayMode.Branch || isInteractiveDrama || selectionLocked) return
        if (!state.isReadyToSelect) return
        // Skipping goes to the first option, like expiry. It emits OnSkipRequested instead of
        // OnOptionChosen.
        val skipOption = state.options.firstOrNull()
        if (skipOption == null) {
            BLog.warn(TAG, "TapSkip but no branch option, anchor=${state.anchorInspirationId}")
            return
        }
        BLog.info(
            TAG,
            "TapSkip: anchor=${state.anchorInspirationId}, feedId=${skipOption.feed?.inspirationId}"
        )
        // Locks the selection and zeroes the countdown before emitting, so a tick arriving in
        // between cannot change the displayed seconds.
        selectionLocked = true
        countdownJob?.cancel()
        countdownJob = null
        mutableUiState.update {
            it.copy(
                selectedIndex = null,
                pendingSelectedIndex = null,
                countdownRemainingSec = 0,
            )
        }
        emitEvent(
            BranchSelectionEvent.OnSkipRequested(
                anchorInspirationId = state.anchorInspirationId,
                option = skipOption,
            )
        )
    }

    private fun tapClose() {
        val state = mutableUiState.value
        // Close exists only for a Ready Tail overlay. It passes hasPlaybackCompleted, which
        // markPlaybackCompleted sets once and never clears.
        if (state.mode != BranchOverlayMode.Tail || state.phase != BranchOverlayPhase.Ready) return
        BLog.info(TAG, "TapClose: anchor=${state.anchorInspirationId}")
        emitEvent(
            BranchSelectionEvent.OnCloseRequested(
                anchorInspirationId = state.anchorInspirationId,
                playbackCompleted = state.hasPlaybackCompleted,
            )
        )
    }

    /**
     * "自己接着写"按钮点击：发出 OnSelfContinueWriteRequested 事件。
     */
    private fun tapSelfContinueWrite() {
        val state = mutableUiState.value
        if (state.phase != BranchOverlayPhase.Ready) return
        if (state.mode == BranchOverlayMode.Branch && selectionLocked) return
        if (!state.showSelfContinue) return
        BLog.info(
            TAG,
            "TapSelfContinueWrite: anchor=${state.anchorInspirationId}"
        )
        // Pauses without locking, so a later Resume can restart the countdown from the saved
        // value.
        pauseCountdown()
        emitEvent(
            BranchSelectionEvent.OnSelfContinueWriteRequested(
                anchorInspirationId = state.anchorInspirationId,
            )
        )
    }

    /**
     * "重播"按钮点击：发出 OnReplayRequested 事件。
     */
    private fun tapReplay() {
        val state = mutableUiState.value
        if (state.phase != BranchOverlayPhase.Ready) return
        // Tail mode may replay even after a selection lock. Branch mode may not, and never may in
        // interactive drama.
        if (state.mode == BranchOverlayMode.Branch && isInteractiveDrama) return
        if (state.mode == BranchOverlayMode.Branch && selectionLocked) return
        BLog.info(
            TAG,
            "TapReplay: mode=${state.mode}, anchor=${state.anchorInspirationId}"
        )
        emitEvent(
            BranchSelectionEvent.OnReplayRequested(
                anchorInspirationId = state.anchorInspirationId,
                mode = state.mode,
            )
        )
    }

    private fun emitEvent(event: BranchSelectionEvent) {
        // tryEmit delivers without suspending when there is room. Otherwise a coroutine waits for
        // room, which never runs after dismiss has cancelled the scope.
        if (!events.tryEmit(event)) {
            scope.launch {
                events.emit(event)
            }
        }
    }

    /**
     * Each default reads the current state, so arguments left out keep their values. Phase and
     * countdown are untouched, so new options change what expiry or skip will pick.
     */
    fun updateOverlay(
        headerText: String? = mutableUiState.value.headerText,
        options: List<BranchOption> = mutableUiState.value.options,
       selfContinueLabel: String? = mutableUiState.value.selfContinueLabel,
        showSelfContinue: Boolean = mutableUiState.value.showSelfContinue,
        componentShapeStyle: BranchOptionVisualStyle = mutableUiState.value.componentShapeStyle,
        commercialText: String? = mutableUiState.value.commercialText,
    ) {
        if (mutableUiState.value.phase == BranchOverlayPhase.Dismissed) return
        mutableUiState.update {
            it.copy(
                options = options,
                headerText = headerText,
               selfContinueLabel = selfContinueLabel,
                showSelfContinue = showSelfContinue,
                componentShapeStyle = componentShapeStyle,
                commercialText = commercialText,
            )
        }
    }
}
