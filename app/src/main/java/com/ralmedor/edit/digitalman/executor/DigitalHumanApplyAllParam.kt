package com.ralmedor.edit.digitalman.executor

/**
 * One entry of an apply-all run: the task with the human videos and TTS audios downloaded for it,
 * as DigitalHumanGenerateManager hands them to DigitalHumanActionExecutor.executeActionApplyAll.
 */
data class DigitalHumanApplyAllParam(
    val task: DigitalHumanApplyTask,
    val digitalHumanInfos: List<DigitalHumanVideo>?,
    val ttsAudios: List<DigitalHumanTTSAudio>?
)
