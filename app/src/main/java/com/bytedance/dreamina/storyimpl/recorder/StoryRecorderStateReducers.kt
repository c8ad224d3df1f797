package com.bytedance.dreamina.storyimpl.recorder

import com.bytedance.pippit.recorder.preload.RecorderResourcePreloader
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.pippit.recorder.constant.AsCameraLensFacing
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Character
import com.ss.android.ugc.effectmanager.effect.model.Effect

// State transitions that StoryRecorderViewModel applies through setState.

internal fun StoryRecorderState.beautyPanelToggled() = copy(isBeautyPanelVisible = !isBeautyPanelVisible)

internal fun StoryRecorderState.uploadProgressUpdated(progress: Int) = copy(uploadProgress = progress)

internal fun StoryRecorderState.modifyModeInitialized(item: CharacterItem) =
    copy(openType = OpenType.MODIFY, characterItem = item, characterId = item.id ?: 0L)

internal fun StoryRecorderState.entranceParamsInitialized(intent: StoryRecorderIntent.InitEntranceParams) = copy(
    entranceFrom = intent.entranceFrom,
    enterFrom = intent.enterFrom,
    editType = intent.editType,
    tabName = intent.tabName,
    characterType = intent.characterType,
)

// Going to the background drops the recording in progress and its file.
internal fun StoryRecorderState.backgroundPaused() =
    copy(isRecording = false, recordDuration = 0L, currentFilePath = "")

internal fun StoryRecorderState.resetCancelState() = copy(isCancelling = true, isRecording = false, recordDuration = 0L)

internal fun StoryRecorderState.clearRecordFlags() =
    copy(isCancelling = false, isRecording = false, recordDuration = 0L, currentFilePath = "")

internal fun StoryRecorderState.toggleCameraState() = copy(
    cameraFacing = if (cameraFacing == AsCameraLensFacing.AS_CAMERA_LENS_FRONT) {
        AsCameraLensFacing.AS_CAMERA_LENS_BACK
    } else {
        AsCameraLensFacing.AS_CAMERA_LENS_FRONT
    }
)

internal fun StoryRecorderState.flashToggled(flashOn: Boolean) = copy(isFlashOn = flashOn)

internal fun StoryRecorderState.recordStarted(intent: StoryRecorderIntent.RecordStarted) = copy(
    isRecording = true,
    isCancelling = false,
    currentFilePath = intent.path,
    recordDuration = 0L,
    pageState = RecorderPageState.RECORDING,
)

internal fun StoryRecorderState.recordStopped(faceStatus: FaceDetectStatus) =
    copy(isRecording = false, recordEndFaceDetectStatus = faceStatus)

internal fun StoryRecorderState.recordSucceeded() = copy(pageState = RecorderPageState.UPLOADING, uploadProgress = 0)

internal fun StoryRecorderState.recordTooShort() =
    copy(pageState = RecorderPageState.PREVIEW, recordDuration = 0L, currentFilePath = "")

internal fun StoryRecorderState.durationUpdated(intent: StoryRecorderIntent.UpdateDuration) =
    copy(recordDuration = intent.duration)

internal fun StoryRecorderState.beautyIntensityUpdated(intensities: Map<String, Int>) =
    copy(beautyIntensities = intensities)

internal fun StoryRecorderState.beautyLevelSwitched(intensities: Map<String, Int>, levelIndex: Int) =
    copy(beautyIntensities = intensities, currentBeautyLevelIndex = levelIndex)

internal fun StoryRecorderState.faceDetectToggled(enabled: Boolean) = copy(isFaceDetectEnabled = enabled)

internal fun StoryRecorderState.audioDetectToggled(enabled: Boolean) = copy(isAudioDetectEnabled = enabled)

internal fun StoryRecorderState.faceStatusUpdated(intent: StoryRecorderIntent.UpdateFaceDetectStatus) =
    copy(lastFaceDetectStatus = intent.status)

internal fun StoryRecorderState.audioStatusUpdated(intent: StoryRecorderIntent.UpdateAudioDetectStatus) =
    copy(lastAudioDetectStatus = intent.status)

internal fun StoryRecorderState.retakeStateUpdated(newEnterFrom: String) = copy(enterFrom = newEnterFrom)

// Back to the camera preview with nothing recorded or uploaded.
internal fun StoryRecorderState.retakeReset() = copy(
    pageState = RecorderPageState.PREVIEW,
    isRecording = false,
    recordDuration = 0L,
    currentFilePath = "",
    uploadProgress = 0,
    assetId = "",
    downloadUrl = "",
    uploadError = null,
    checkFailType = CheckFailType.None,
)

internal fun StoryRecorderState.visibilityUpdating() = copy(isUpdatingVisibility = true)

internal fun StoryRecorderState.visibilityApplied(option: VisibilityOption) =
    copy(isUpdatingVisibility = false, visibilityOption = option)

internal fun StoryRecorderState.visibilityErrorStatus() = copy(isUpdatingVisibility = false)

internal fun StoryRecorderState.visibilityRejected(option: VisibilityOption) = copy(visibilityOption = option)

internal fun StoryRecorderState.beautyLevelsInitialized(levels: List<BeautyLevel>) = copy(beautyLevels = levels)

internal fun StoryRecorderState.waitingForPreload() = copy(isModelDownloading = true)

/** Preloading has ended; the detection models count as ready only when both paths came back. */
internal fun StoryRecorderState.preloadedResourcesApplied(preloadState: RecorderResourcePreloader.PreloadState) =
    copy(isModelDownloading = false, modelDownloadSuccess = preloadState.modelPaths != null)

internal fun StoryRecorderState.downloadStarted() = copy(isModelDownloading = true, modelDownloadSuccess = false)

internal fun StoryRecorderState.downloadFailed() = copy(isModelDownloading = false, modelDownloadSuccess = false)

internal fun StoryRecorderState.beautyEffectsApplied(effects: List<Effect>, intensities: Map<String, Int>) =
    copy(beautyEffects = effects, beautyIntensities = intensities)

internal fun StoryRecorderState.digitalHumanReady() = copy(isModelDownloading = false, modelDownloadSuccess = true)

internal fun StoryRecorderState.uploadFileMissing() = copy(pageState = RecorderPageState.UPLOAD_FAILED)

internal fun StoryRecorderState.uploadUrlMissing() = copy(pageState = RecorderPageState.UPLOAD_FAILED)

internal fun StoryRecorderState.characterCreated(result: UploadResult, downloadUrl: String, character: Character) = copy(
    pageState = RecorderPageState.UPLOADED,
    uploadProgress = 100,
    assetId = result.assetId,
    downloadUrl = downloadUrl,
    characterId = character.characterID ?: 0L,
)

internal fun StoryRecorderState.createFailed(e: Throwable) =
    copy(pageState = RecorderPageState.UPLOAD_FAILED, uploadError = e.message)

internal fun StoryRecorderState.uploadFailed(e: Throwable) =
    copy(pageState = RecorderPageState.UPLOAD_FAILED, uploadError = e.message)
