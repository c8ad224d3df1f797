/*
 * Derives the audio-input state of the input box: which model counts as the audio model, the
 * current task type, whether content may be submitted, empty-slot hints, prompt labels, length
 * limits and validation. Most helpers start from resolveAudioModel, which yields a model only when
 * isSeedAudio15 accepts it. They then read the task type from the "task_type" entry of the
 * AudioParameterResolution values. Resolution helpers either reapply an existing history scope
 * through AudioRequestPrefill or resolve values afresh, and the view-model helpers route values
 * through AudioParameterMemory according to the settings memory mode.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.audio.AudioInputValidator
import com.bytedance.pippit.inputbox.audio.AudioParameterMemory
import com.bytedance.pippit.inputbox.audio.AudioParameterResolution
import com.bytedance.pippit.inputbox.audio.AudioRequestPrefill
import com.bytedance.pippit.inputbox.audio.isSeedAudio15
import com.bytedance.pippit.inputbox.audio.resolve
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.richtext.RichTextParser
import com.bytedance.pippit.inputbox.skill.ActiveSkillMaterialGuide
import kotlin.Pair

// Keys hidden by the history scope are left out of the remembered values.
internal fun InputBoxViewModel.persistCurrentAudioParameters() {
    // With no resolution this is null; otherwise map subtraction drops hidden entries, so values
    // {a=1, b=2} with hidden keys {b} become {a=1}.
    val memoryValues = currentState.audioParameterResolution?.let { resolution ->
        resolution.values - resolution.historyScope?.hiddenKeys.orEmpty()
    }
    // Values are only marked for remembering when the settings memory mode is PERSISTENT.
    AudioParameterMemory.persistParameters(
        editedModel = currentState.resolveAudioModel(),
        currentParameters = memoryValues,
        shouldRemember = config.settingsMemoryMode == InputBoxSettingsMemoryMode.PERSISTENT
    )
}

internal fun InputBoxUiState.canSubmitInput(
    text: String,
    attachments: List<Attachment>,
    audioResolution: AudioParameterResolution? = audioParameterResolution
): Boolean {
    val activeReference = threadReference
    // If the text holds the thread reference and resolving its tags leaves nothing but blanks, the
    // reference is the only content, so submission is refused.
    if (activeReference?.containsReference(text) == true &&
        RichTextParser().resolveTags(text, attachments).isBlank()
    ) {
        return false
    }
    // In dubbing mode typed text alone is not enough; an attachment is required.
    return if (isDubbingMode(audioResolution)) attachments.isNotEmpty() else text.isNotBlank() || attachments.isNotEmpty()
}

internal fun InputBoxUiState.canSubmitContent(
    text: String = inputText.text,
    attachments: List<Attachment> = this.attachments,
    audioResolution: AudioParameterResolution? = audioParameterResolution,
    requiresAdditionalContent: Boolean = false
): Boolean {
    // When the text consists only of skill tags and extra content is required, only an attachment
    // can make it submittable; this check runs before the dubbing check.
    if (requiresAdditionalContent && text.isNotBlank() && !hasTextOutsideSkills(text)) {
        return attachments.isNotEmpty()
    }
    if (isDubbingMode(audioResolution)) return attachments.isNotEmpty()
    if (text.isNotBlank()) return true
    // A submission with attachments and no text is allowed only in AUDIO_GEN mode or when an audio
    // model resolves.
    val hasTextModel = generationMode == GenerationMode.AUDIO_GEN || resolveAudioModel() != null
    return hasTextModel && attachments.isNotEmpty()
}

internal fun InputBoxUiState.isDubbingMode(
    audioResolution: AudioParameterResolution? = audioParameterResolution
): Boolean = getCurrentTaskType(audioResolution) == "dubbing"

internal fun InputBoxUiState.isDubbingLike(
    audioResolution: AudioParameterResolution? = audioParameterResolution
): Boolean =
    getCurrentTaskType(audioResolution) == "dubbing" || isDubbingMode(audioResolution)

internal fun InputBoxUiState.getCurrentTaskType(
    audioResolution: AudioParameterResolution? = audioParameterResolution
): String? {
    // Without an audio model the task type is always null, so every mode check below is false even
    // if the resolution still holds a "task_type" value.
    if (resolveAudioModel() == null) return null
    return audioResolution?.values?.get("task_type")
}

internal fun InputBoxUiState.isSeparateMode(
    audioResolution: AudioParameterResolution? = audioParameterResolution
): Boolean = getCurrentTaskType(audioResolution) == "separate"

internal fun InputBoxUiState.isEmptySlotMode(
    audioResolution: AudioParameterResolution? = audioParameterResolution,
): Boolean {
    // The empty slot only applies before anything is attached, and only for the "separate" and
    // "dubbing" task types.
    if (attachments.isNotEmpty()) return false
    val tt = getCurrentTaskType(audioResolution)
    return tt == "separate" || tt == "dubbing"
}

internal fun InputBoxUiState.getEmptySlotHint(audioResolution: AudioParameterResolution?): String? {
    if (!isEmptySlotMode(audioResolution)) return null
    return when (getCurrentTaskType(audioResolution)) {
        "separate" -> "上传要拆分的音频"
        "dubbing" -> "上传要翻译的中文或英文视频"
        else -> null
    }
}

internal fun InputBoxUiState.getEmptySlotIcon(
    audioResolution: AudioParameterResolution? = audioParameterResolution
): Int? {
    if (!isEmptySlotMode(audioResolution)) return null
    return when (getCurrentTaskType(audioResolution)) {
        "separate" -> R.drawable.inputbox_ic_audio
        "dubbing" -> R.drawable.inputbox_ic_video
        else -> null
    }
}

internal fun InputBoxUiState.buildMaterialGuide(
    audioResolution: AudioParameterResolution? = audioParameterResolution
): ActiveSkillMaterialGuide? {
    val hint = getEmptySlotHint(audioResolution) ?: return null
    // The session key embeds the task type, so each task type gets its own guide key, e.g.
    // "seedaudio_empty_slot_separate".
    val taskType = getCurrentTaskType(audioResolution) ?: return null
    return ActiveSkillMaterialGuide(
        sessionKey = "seedaudio_empty_slot_$taskType",
        words = hint
    )
}

internal fun InputBoxUiState.resolveAudioPrompt(): String? {
    val model = resolveAudioModel() ?: return null
    if (isDubbingMode()) return null
    // The task type falls back from the current value to the schema's default combination and
    // finally to "reference".
    val taskType = getCurrentTaskType()
        ?: model.audioParameterSchema?.defaultCombination?.get("task_type")
        ?: "reference"
    if (taskType == "dubbing") return null
    // Prefers the placeholder of the matching task_type option, then the model placeholder when it
    // is not blank.
    return findTaskTypeLabel(model, audioParameterResolution, taskType) ?: model.placeholder.takeIf { it.isNotBlank() }
}

internal fun InputBoxUiState.buildDubbingTitle(): String? {
    val resolution = audioParameterResolution ?: return null
    if (getCurrentTaskType(resolution) != "dubbing") return null
    // The title embeds the display name of the chosen target language.
    return "保留人物音色和情绪，把视频翻成 ${getTargetLanguageName(resolution)}"
}

internal fun getTargetLanguageName(resolution: AudioParameterResolution?): String {
    val value = resolution?.values?.get("target_language").orEmpty()
    // Looks up the label of the target_language option whose value matches; if that is blank after
    // trimming it falls back to the raw value, then to a fixed default name. A value "en" with no
    // matching option yields "en".
    return resolution?.dimensions.orEmpty()
        .find { it.key == "target_language" }
        ?.options.orEmpty()
        .find { it.value == value }
        ?.label.orEmpty()
        .trim()
        .ifBlank { value.ifBlank { "英语" } }
}

internal fun InputBoxUiState.getMaxDuration(): Int? {
    val model = resolveAudioModel() ?: return null
    if (isDubbingMode()) return null
    val taskType = getCurrentTaskType()
        ?: model.audioParameterSchema?.defaultCombination?.get("task_type")
        ?: "reference"
    if (taskType == "dubbing") return null
    // A positive limit from the resolution's profile wins over the model's per-task profile; zero
    // or negative limits count as absent, giving null.
    audioParameterResolution?.profile?.maxPromptLength?.takeIf { it > 0 }?.let { return it }
    return model.audioInputConfig?.profiles?.get(taskType)?.maxPromptLength?.takeIf { it > 0 }
}

/**
 * In AUDIO_GEN mode the dedicated audio model is preferred over the general selection; either way
 * the result is null unless isSeedAudio15 accepts it.
 */
internal fun InputBoxUiState.resolveAudioModel(): ModelOption? =
    if (generationMode == GenerationMode.AUDIO_GEN) {
        selectedAudioModel ?: selectedModel
    } else {
        selectedModel
    }?.takeIf(::isSeedAudio15)

/**
 * isConfirmEnabled is recomputed with the new resolution rather than the stored one, because
 * dubbing mode and thus submittability depend on it.
 */
internal fun InputBoxUiState.withResolution(
    resolution: AudioParameterResolution?
): InputBoxUiState = copy(
    audioParameterResolution = resolution,
    isConfirmEnabled = canSubmitInput(
        text = inputText.text,
        attachments = attachments,
        audioResolution = resolution
    )
)

internal fun InputBoxUiState.resolveParameters(
    model: ModelOption? = resolveAudioModel(),
    historyScope: Pair<String, String>? = null
): AudioParameterResolution? {
    // With a history scope present the scope is reapplied and the pair is kept as the preserved
    // choice; otherwise the pair is resolved as a pending change over the current values.
    if (model != null && audioParameterResolution?.historyScope != null) {
        return AudioRequestPrefill.applyHistoryScope(
            model = model,
            current = requireNotNull(audioParameterResolution),
            preservedChoice = historyScope
        )
    }
    val values = audioParameterResolution?.values.orEmpty()
    return model.resolve(
        current = values,
        pendingChange = historyScope
    )
}

// Remembered values are only carried over when the target is the active Seed Audio model.
internal fun InputBoxViewModel.resolveParametersForModel(
    model: ModelOption?,
    current: Map<String, String> = currentState.audioParameterResolution?.values.orEmpty()
): AudioParameterResolution? {
    // rememberOverride is true only for PERSISTENT memory mode.
    val persistent = config.settingsMemoryMode == InputBoxSettingsMemoryMode.PERSISTENT
    val targetsSameSeedAudioModel = model != null &&
        isSeedAudio15(model) &&
        model.id == currentState.resolveAudioModel()?.id
    if (model != null && targetsSameSeedAudioModel && currentState.audioParameterResolution?.historyScope != null) {
        return AudioRequestPrefill.applyHistoryScope(
            model = model,
            current = requireNotNull(currentState.audioParameterResolution)
        )
    }
    // Switching to a different model starts from an empty map, so values from the previous model
    // are not carried across.
    val values = if (targetsSameSeedAudioModel) current else emptyMap()
    return model.resolve(
        current = AudioParameterMemory.resolveParameters(
            editedModel = model,
            currentParameters = values,
            rememberOverride = persistent
        )
    )
}

internal fun InputBoxUiState.validateAudioInput(
    prompt: String,
    attachments: List<Attachment>
): String? {
    // An error already stored on the resolution takes precedence; with no audio model nothing is
    // validated and null is returned.
    audioParameterResolution?.error?.let { return it }
    val model = resolveAudioModel() ?: return null
    val resolution = audioParameterResolution?.let { currentResolution ->
        AudioRequestPrefill.applyHistoryScope(
            model = model,
            current = currentResolution
        )
    } ?: model.resolve() ?: return "音频输入不可用"
    // Any failure to resolve or a missing profile yields a fixed error message.
    if (!resolution.isValid) return resolution.error ?: "音频输入不可用"
    val profile = resolution.profile ?: return "音频输入不可用"
    // The task type is passed as the validation mode, together with the successful-edit part of
    // any history scope.
    return AudioInputValidator.validate(
        profile = profile,
        prompt = prompt,
        attachments = attachments,
        mode = resolution.values["task_type"],
        editScope = resolution.historyScope?.successfulEdit
    )
}

/**
 * Applies the same choice as resolveAudioModel to explicitly given models, preferring textModel in
 * AUDIO_GEN mode.
 */
internal fun pickAudioModel(
    imageModel: ModelOption?,
    textModel: ModelOption?,
    mode: GenerationMode?
): ModelOption? = if (mode == GenerationMode.AUDIO_GEN) {
    textModel ?: imageModel
} else {
    imageModel
}?.takeIf(::isSeedAudio15)

private fun findTaskTypeLabel(
    model: ModelOption,
    resolution: AudioParameterResolution?,
    value: String?
): String? {
    // Dimensions from the resolution are used when non-empty, otherwise those of the model's
    // parameter schema.
    val dimensions = resolution?.dimensions?.takeIf { it.isNotEmpty() }
        ?: model.audioParameterSchema?.dimensions.orEmpty()
    return dimensions
        .find { it.key == "task_type" }
        ?.options
        .orEmpty()
        .find { it.value == value }
        ?.placeholder
        ?.takeIf { it.isNotBlank() }
}
