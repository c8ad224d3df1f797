/*
 * Runs one process-wide inline speech-recognition session for the home input box and publishes its
 * UI state as a StateFlow. Callers use requestPermission first, then onPermissionResult, which
 * either publishes a MICROPHONE_DENIED failure or builds a controller. That controller's callbacks
 * write recognized text into HomeInputBoxDraftStore and write phase, error and volume into the
 * state. The draft captured in requestPermission is both the controller's baseline text and the
 * value put back when permission is denied. finishAndSave, reset and the denial path all drop the
 * controller and the snapshot, and only the denial path restores the snapshot to the draft store.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.speech.SpeechAsrConfiguration
import com.bytedance.pippit.inputbox.speech.SpeechAsrErrorCode
import com.bytedance.pippit.inputbox.speech.SpeechAsrPhase
import com.bytedance.pippit.inputbox.speech.SpeechAsrRequestContext
import com.bytedance.pippit.inputbox.speech.SpeechAsrSessionController
import com.bytedance.pippit.inputbox.speech.SpeechAsrSessionOptions
import com.bytedance.pippit.inputbox.speech.SpeechAsrSessionOwner
import com.bytedance.pippit.inputbox.speech.SpeechAsrSessionStartContext
import com.bytedance.pippit.inputbox.speech.SpeechAsrState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

object HomeInputInlineSpeechAsrStore {
    private val mutableState = MutableStateFlow(HomeInputInlineSpeechAsrState())
    /**
     * Replaced on each successful requestPermission and read by startController to build the
     * session start context.
     */
    private var configuration: SpeechAsrConfiguration = SpeechAsrConfiguration(true)
    val state: StateFlow<HomeInputInlineSpeechAsrState> = mutableState.asStateFlow()

    /**
     * Null whenever no recognition session is running.
     */
    private var controller: SpeechAsrSessionController? = null
    /**
     * Snapshot of the draft taken in requestPermission; it becomes the baseline text and the
     * restore point on denial.
     */
    private var draftState: HomeInputBoxDraftState? = null

    /**
     * Returns false and publishes a FAILED/DISABLED state if the configuration is disabled;
     * otherwise it snapshots the draft, publishes REQUESTING_PERMISSION with the current prompt as
     * baseline, and returns true.
     */
    fun requestPermission(): Boolean {
        val configuration = SpeechAsrConfiguration(true)
        if (!configuration.isEnabled) {
            mutableState.value =
                HomeInputInlineSpeechAsrState(
                    speechState =
                        SpeechAsrState(
                            phase = SpeechAsrPhase.FAILED,
                        errorCode = SpeechAsrErrorCode.DISABLED,
                        ),
                    errorCode = SpeechAsrErrorCode.DISABLED,
                )
            return false
        }
        draftState = HomeInputBoxDraftStore.getDraftState()
        this.configuration = configuration
        val baseState = draftState
        mutableState.value =
            HomeInputInlineSpeechAsrState(
                speechState =
                    SpeechAsrState(
                        phase = SpeechAsrPhase.REQUESTING_PERMISSION,
                        baselineText = baseState?.prompt.orEmpty(),
                    ),
            )
        return true
    }

    /**
     * A result is ignored unless the published state is active and still in REQUESTING_PERMISSION,
     * so it only acts on a pending request.
     */
    fun onPermissionResult(granted: Boolean) {
        val current = mutableState.value.speechState
        if (current.isActive.not() || current.phase != SpeechAsrPhase.REQUESTING_PERMISSION) {
            return
        }
        if (!granted) {
            // stopSession resets the state to the default, so the failure state has to be written
            // after it or it would be overwritten.
            stopSession(clearDraftState = true)
            mutableState.value =
                HomeInputInlineSpeechAsrState(
                    speechState =
                        SpeechAsrState(
                            phase = SpeechAsrPhase.FAILED,
                            errorCode = SpeechAsrErrorCode.MICROPHONE_DENIED,
                        ),
                    errorCode = SpeechAsrErrorCode.MICROPHONE_DENIED,
                )
            return
        }
        startController()
    }

    /**
     * Only asks the running controller to finish; the controller and state stay in place and later
     * changes arrive through onStateChange.
     */
    fun stop() {
        controller?.finish()
    }

    /**
     * Passes false so the snapshot is not restored and the text already written by
     * onMaskedTextChange stays in the draft store.
     */
    fun finishAndSave() {
        stopSession(clearDraftState = false)
    }

    /**
     * Uses release rather than cancel and drops the snapshot without writing it back.
     */
    fun reset() {
        controller?.release()
        controller = null
        draftState = null
        mutableState.value = HomeInputInlineSpeechAsrState()
    }

    private fun startController() {
        // Releases any earlier controller so two sessions never feed the same state.
        controller?.release()
        controller =
            SpeechAsrSessionController().apply {
                // Uses copy so the averagePower set by the volume callback survives phase updates.
                onStateChange = { state ->
                    mutableState.update { currentState ->
                        currentState.copy(speechState = state, errorCode = state.errorCode)
                    }
                }
                // Every recognized-text update replaces the draft prompt as a whole.
                onMaskedTextChange = { text ->
                    HomeInputBoxDraftStore.updatePrompt(text)
                }
                onMaskedVolumeChange = { volume ->
                    mutableState.update { currentState ->
                        currentState.copy(averagePower = volume)
                    }
                }
                onMaskedError = { errorCode, _ ->
                    // A canceled session keeps its current state
                    if (errorCode != SpeechAsrErrorCode.CANCELED) {
                        // Builds a fresh state, so averagePower goes back to its default along
                        // with the phase.
                        mutableState.value =
                            HomeInputInlineSpeechAsrState(
                                speechState =
                                    SpeechAsrState(
                                        phase = SpeechAsrPhase.FAILED,
                                        errorCode = errorCode,
                                    ),
                                errorCode = errorCode,
                            )
                    }
                }
            }
        // Both extra maps drop entries with null values, so a provider returning a to "x" and b to
        // null yields a map with only a; a missing provider yields null.
        controller?.start(
            SpeechAsrSessionStartContext(
                configuration = configuration,
                baselineText = draftState?.prompt.orEmpty(),
                requestContext =
                    SpeechAsrRequestContext(
                        configuration.scene,
                        configuration.language,
                        configuration.region,
                        configuration.entryId,
                        configuration.taskType,
                        configuration.clientVersion,
                        extra = configuration.extraProvider?.invoke()?.mapNotNull { (key, value) -> value?.let { key to it } }?.toMap(),
                    ),
                sessionOptions =
                    SpeechAsrSessionOptions(
                        configuration.language,
                        configuration.sessionExtraProvider?.invoke()?.mapNotNull { (key, value) -> value?.let { key to it } }?.toMap(),
                        configuration.useBigAsrPunctuation,
                    ),
                owner = SpeechAsrSessionOwner.createNative(),
            ),
        )
    }

    /**
     * The controller is cancelled and cleared before the draft is restored, so no later text
     * callback can overwrite the restored prompt.
     */
    private fun stopSession(clearDraftState: Boolean) {
        controller?.cancel()
        controller = null
        if (clearDraftState) {
            // Puts the draft captured before speech input back into the draft store
            draftState?.let { baseState ->
                HomeInputBoxDraftStore.saveDraft(baseState)
            }
        }
        draftState = null
        mutableState.value = HomeInputInlineSpeechAsrState()
    }
}
