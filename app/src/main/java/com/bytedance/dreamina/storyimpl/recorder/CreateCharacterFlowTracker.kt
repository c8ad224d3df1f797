/*
 * Times one create-character flow through the face_detect, upload and create stages and sends
 * exactly one reporter event for its outcome. start resets the state; the upload and asset-id
 * calls move currentStep and restart the step timer. Each report sends the total and per-step
 * elapsed time, then sets reported so that later reports are dropped until start runs again. When
 * start was never called, the first step entry or report sets the start time itself.
 * toCreateFailError turns a throwable into a code and message pair for reportCreateFailure.
 */
package com.bytedance.dreamina.storyimpl.recorder

import com.bytedance.dreamina.report.tech.reporter.recorder.CreateCharacterFlowReporter
import com.bytedance.dreamina.storyimpl.recorder.repo.RealPersonCharacterApiException

class CreateCharacterFlowTracker {

    data class CreateFailError(
        private val errorCode: String,
        private val errorMsg: String,
    ) {
        fun getErrorCode(): String = errorCode
        fun getErrorMsg(): String = errorMsg
    }

    /**
     * Zero means the flow has no start time yet; elapsedMillis then reports -1.
     */
    private var startTimeMillis: Long = 0L
    private var stepStartMillis: Long = 0L
    private var currentStep: String = "face_detect"
    private var assetId: String = ""
    /**
     * Once true, reportEvent ignores every later call until start clears it.
     */
    private var reported: Boolean = false

    /**
     * Only reportCancel checks this, so a cancel is sent only after a start time exists and before
     * any other report.
     */
    private fun isTracking(): Boolean {
        return startTimeMillis > 0L && !reported
    }

    fun start() {
        startTimeMillis = System.currentTimeMillis()
        stepStartMillis = startTimeMillis
        currentStep = "face_detect"
        reported = false
        assetId = ""
    }

    fun startUpload() {
        enterStep("upload")
    }

    // The forms the recorder view model calls.
    fun markUploadStart() = startUpload()

    fun markUploadSuccess(assetId: String) = onAssetIdReceived(assetId)

    fun parseCreateFailError(error: Throwable): CreateFailError = toCreateFailError(error)

    /**
     * A caller that omits errorCode gets 60005.
     */
    fun reportUploadFailure(
        errorCode: String = "60005",
        errorMsg: String,
        state: StoryRecorderState,
    ) {
        reportEvent(
            status = "fail",
            stage = "upload",
            errorCode = errorCode,
            errorMsg = errorMsg,
            state = state,
        )
    }

    fun reportFaceDetectFailure(
        errorMsg: String,
        state: StoryRecorderState,
    ) {
        reportEvent(
            status = "fail",
            stage = "face_detect",
            errorCode = "60003",
            errorMsg = errorMsg,
            state = state,
        )
    }

    /**
     * Later reports default to the assetId stored here when they are not given one.
     */
    fun onAssetIdReceived(assetId: String) {
        this.assetId = assetId
        enterStep("create")
    }

    fun reportCreateSuccess(
        assetId: String,
        characterId: String,
        state: StoryRecorderState,
    ) {
        reportEvent(
            status = "success",
            stage = "create",
            assetId = assetId,
            characterId = characterId,
            state = state,
        )
    }

    fun reportCreateFailure(
        assetId: String,
        errorMsg: String,
        state: StoryRecorderState,
        errorCode: String,
    ) {
        // A blank or "0" code falls back to 60006; for example, "" becomes 60006, while "123" is
        // kept.
        reportEvent(
            status = "fail",
            stage = "create",
            errorCode = errorCode.takeIf { it.isNotBlank() && it != "0" }
                ?: "60006",
            errorMsg = errorMsg,
            assetId = assetId,
            state = state,
        )
    }

    /**
     * Only a RealPersonCharacterApiException supplies a code. The message is taken from the
     * exception's non-blank errorMsg, then from error.message, then from the fixed text.
     */
    fun toCreateFailError(error: Throwable): CreateFailError {
        val realPersonCharacterApiException = error as? RealPersonCharacterApiException
        val rawErrorCode = realPersonCharacterApiException?.errorCode
        return CreateFailError(
            errorCode = rawErrorCode.takeIf { it != null && it.isNotBlank() && it != "0" }
                ?: "60006",
            errorMsg = realPersonCharacterApiException?.errorMsg?.takeIf { it.isNotBlank() }
                ?: error.message
                ?: "创建角色失败",
        )
    }

    fun reportCancel(state: StoryRecorderState) {
        if (!isTracking()) return
        reportEvent(
            status = "cancel",
            stage = currentStep,
            isUserCancel = "1",
            state = state,
        )
    }

    /**
     * If the flow was not started, beginStepIfNew first seeds the start time; the step timer then
     * restarts for the new stage.
     */
    private fun enterStep(stage: String) {
        beginStepIfNew(stage)
        currentStep = stage
        stepStartMillis = System.currentTimeMillis()
    }

    /**
     * This does nothing once a start time exists, so it never moves an already set start time or
     * step.
     */
    private fun beginStepIfNew(stage: String) {
        if (startTimeMillis > 0L) return
        startTimeMillis = System.currentTimeMillis()
        stepStartMillis = startTimeMillis
        currentStep = stage
    }

    // Reports the flow result at most once until the flow is started again.
    private fun reportEvent(
        status: String,
        stage: String,
        errorCode: String = "0",
        errorMsg: String = "",
        isUserCancel: String = "0",
        assetId: String = this.assetId,
        characterId: String = "",
        state: StoryRecorderState,
    ) {
        // The reported check comes first, so a second report neither reaches the reporter nor
        // changes any timing.
        if (reported) return
        beginStepIfNew(stage)
        val nowMillis = System.currentTimeMillis()
        CreateCharacterFlowReporter(
            status,
            stage,
            errorCode,
            errorMsg,
            isUserCancel,
            elapsedMillis(startTimeMillis, nowMillis),
            elapsedMillis(stepStartMillis, nowMillis),
            assetId,
            characterId,
            state.enterFrom,
            state.entranceFrom,
        ).report()
        reported = true
    }

    /**
     * The difference is converted with toInt, so a span above Int.MAX_VALUE milliseconds would
     * wrap.
     */
    private fun elapsedMillis(startMillis: Long, endMillis: Long): Int {
        if (startMillis <= 0L) return -1
        return (endMillis - startMillis).toInt()
    }
}
