package com.bytedance.dreamina.storyimpl.recorder

import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.mimenix.ui.mvi.MviUiIntent
import com.ss.android.ugc.effectmanager.effect.model.Effect

/**
 * What the recorder page asks of [StoryRecorderViewModel].
 */
sealed class StoryRecorderIntent : MviUiIntent {
    // entrance
    data class InitEntranceParams(
        val entranceFrom: String,
        val enterFrom: String,
        val editType: String,
        val tabName: String,
        val characterType: String,
    ) : StoryRecorderIntent()
    data class InitModifyMode(val item: CharacterItem) : StoryRecorderIntent()
    object InitBeautyConfig : StoryRecorderIntent()
    object PauseRecordingOnBackground : StoryRecorderIntent()

    // recording
    object StartRecord : StoryRecorderIntent()
    object StopRecord : StoryRecorderIntent()
    object CancelRecord : StoryRecorderIntent()
    data class RecordStarted(val path: String) : StoryRecorderIntent()
    object RecordStopped : StoryRecorderIntent()
    object RecordCancelled : StoryRecorderIntent()
    data class UpdateDuration(val duration: Long) : StoryRecorderIntent()
    object SwitchCamera : StoryRecorderIntent()
    object ToggleFlash : StoryRecorderIntent()

    // beauty
    object ToggleBeautyPanel : StoryRecorderIntent()
    data class UpdateBeautyIntensity(val effect: Effect, val intensity: Int) : StoryRecorderIntent()
    object SwitchBeautyLevel : StoryRecorderIntent()

    // face and audio detection
    object ToggleFaceDetect : StoryRecorderIntent()
    object ToggleAudioDetect : StoryRecorderIntent()
    data class UpdateFaceDetectStatus(val status: FaceDetectStatus) : StoryRecorderIntent()
    data class UpdateAudioDetectStatus(val status: AudioDetectStatus) : StoryRecorderIntent()

    // result page
    object ShowRetakeConfirmDialog : StoryRecorderIntent()
    object Retake : StoryRecorderIntent()
    object ShowDeleteConfirmDialog : StoryRecorderIntent()
    object DeleteCharacter : StoryRecorderIntent()
    object GoToPerform : StoryRecorderIntent()
    data class SetVisibilityOption(val option: VisibilityOption) : StoryRecorderIntent()
    data class UpdateUploadProgress(val progress: Int) : StoryRecorderIntent()
    object Exit : StoryRecorderIntent()
}
