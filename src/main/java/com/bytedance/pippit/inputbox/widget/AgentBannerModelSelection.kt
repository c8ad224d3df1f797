/*
 * Picks the model option that drives the agent banner and maps it to a media type.
 * selectModelOption chooses from the UI state according to the generation mode and filters
 * candidates through eligibleOption. resolveModelType reduces an option to a type string.
 * applyModelSelection combines the two into a new state, and getModelMediaType turns the type into
 * a numeric code.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.ModelKind
import com.bytedance.pippit.inputbox.model.ModelOption

internal object AgentBannerModelSelection {
    fun selectModelOption(state: InputBoxUiState): ModelOption? {
        // Each explicit mode prefers its own option slot and falls back to the shared selected
        // option; the audio branch checks no lock flag.
        return when (state.generationMode) {
            GenerationMode.VIDEO_GEN -> eligibleOption(
                state.videoModelOption ?: state.selectedModelOption,
                MEDIA_TYPE_VIDEO,
                state.videoModelLocked
            )
            GenerationMode.IMAGE_GEN -> eligibleOption(
                state.imageModelOption ?: state.selectedModelOption,
                MEDIA_TYPE_IMAGE,
                state.imageModelLocked
            )
            GenerationMode.AUDIO_GEN -> eligibleOption(
                state.audioModelOption ?: state.selectedModelOption,
                MEDIA_TYPE_AUDIO
            )
            GenerationMode.AGENT,
            null -> {
                // In agent mode or with no mode, the global model lock suppresses any choice.
                // Otherwise the order is the video slot, the image slot, the selected option as
                // video, then the selected option as image.
                if (state.modelLocked) {
                    null
                } else {
                    eligibleOption(state.videoModelOption, MEDIA_TYPE_VIDEO, state.videoModelLocked)
                        ?: eligibleOption(state.imageModelOption, MEDIA_TYPE_IMAGE, state.imageModelLocked)
                        ?: eligibleOption(state.selectedModelOption, MEDIA_TYPE_VIDEO, state.videoModelLocked)
                        ?: eligibleOption(state.selectedModelOption, MEDIA_TYPE_IMAGE, state.imageModelLocked)
                }
            }
        }
    }

    fun resolveModelType(option: ModelOption?): String {
        if (option == null) return ""
        // Examples: a type of " Image " becomes image; an empty type with a seedream id becomes
        // image; any other empty type becomes video; a type of audio stays audio.
        val normalizedType = option.modelType.trim().lowercase()
        return when {
            normalizedType == MEDIA_TYPE_IMAGE -> MEDIA_TYPE_IMAGE
            option.modelId.startsWith("seedream", ignoreCase = true) -> MEDIA_TYPE_IMAGE
            normalizedType.isEmpty() -> MEDIA_TYPE_VIDEO
            else -> normalizedType
        }
    }

    fun applyModelSelection(state: InputBoxUiState, entry: String): InputBoxUiState? {
        val selectedModelOption = selectModelOption(state) ?: return null
        // Returns null when the resolved type has no ModelKind key.
        val modelKind = ModelKind.fromKey(resolveModelType(selectedModelOption)) ?: return null
        val selectionState = state.copy(
            selectedModelOption = selectedModelOption
        )
        // Non-agent modes, or an unchanged model kind, return the state with only the selected
        // option updated.
        if ((state.generationMode != null && state.generationMode != GenerationMode.AGENT) ||
            state.modelKind == modelKind
        ) {
            return selectionState
        }
        // Otherwise the state goes through withCurrentSelection, takes the new model kind, and is
        // passed with the entry and option to resolveSelection, with false as the last argument.
        return resolveSelection(
            selectionState.withCurrentSelection().copy(modelKind = modelKind),
            entry,
            selectedModelOption,
            false
        )
    }

    fun getModelMediaType(option: ModelOption?): Int {
        // Image maps to 1 and audio to 3; video, an empty type and any other type map to 2.
        return when (resolveModelType(option)) {
            MEDIA_TYPE_IMAGE -> 1
            MEDIA_TYPE_AUDIO -> 3
            else -> 2
        }
    }

    // Skips locked, blank and auto-selected models, and models of another media type.
    private fun eligibleOption(option: ModelOption?, mediaType: String, locked: Boolean = false): ModelOption? {
        return option?.takeIf {
            !locked && it.modelId.isNotBlank() &&
                !it.modelId.equals("smart_auto_model", ignoreCase = true) &&
                resolveModelType(it) == mediaType
        }
    }

    private const val MEDIA_TYPE_IMAGE = "image"
    private const val MEDIA_TYPE_VIDEO = "video"
    private const val MEDIA_TYPE_AUDIO = "audio"
}
