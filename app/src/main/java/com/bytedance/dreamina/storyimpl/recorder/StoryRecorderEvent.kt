package com.bytedance.dreamina.storyimpl.recorder

import com.mimenix.ui.mvi.MviUiEvent
import com.ss.android.ugc.effectmanager.effect.model.Effect

/**
 * One-off commands and notices from [StoryRecorderViewModel] to the recorder fragment.
 */
sealed class StoryRecorderEvent : MviUiEvent {
    // recorder commands
    object CommandStartRecord : StoryRecorderEvent()
    object CommandStopRecord : StoryRecorderEvent()
    object CommandCancelRecord : StoryRecorderEvent()
    object CommandSwitchCamera : StoryRecorderEvent()
    data class CommandToggleFlash(val enable: Boolean) : StoryRecorderEvent()
    object CommandStopRecorderForBackground : StoryRecorderEvent()
    object CommandReleaseRecorderHardware : StoryRecorderEvent()
    object CommandResumeRecorderHardware : StoryRecorderEvent()
    data class CommandInitDigitalHumanDetect(val faceModelPath: String?, val audioModelPath: String?) : StoryRecorderEvent()
    data class CommandToggleFaceDetect(val enable: Boolean) : StoryRecorderEvent()
    data class CommandToggleAudioDetect(val enable: Boolean) : StoryRecorderEvent()
    data class ApplyBeauty(val effects: List<Effect>) : StoryRecorderEvent()
    data class CommandUpdateBeauty(val effect: Effect, val intensity: Int) : StoryRecorderEvent()
    data class DeleteTempFile(val filePath: String) : StoryRecorderEvent()

    // page
    class ShowToast(val messageResId: Int, vararg val formatArgs: Any?) : StoryRecorderEvent()
    object ShowRetakeConfirmDialog : StoryRecorderEvent()
    object ShowDeleteCharacterDialog : StoryRecorderEvent()
    object NavigateToPerform : StoryRecorderEvent()
    object Cancel : StoryRecorderEvent()
    data class CharacterDataChanged(val action: String) : StoryRecorderEvent()
    data class CharacterDeleted(val characterId: Long) : StoryRecorderEvent()
}
