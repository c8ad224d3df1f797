/*
 * Chooses which ModelOption the promo should describe for the current input box state. A set
 * videoAuditKey yields null. If models are not selectable or fallback is disallowed, it returns
 * the default option. Otherwise the generation mode, when used, picks the matching per-mode
 * option.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.ModelOption

object InputBoxBenefitPromoModelResolver {

    fun resolveModelOption(
        state: InputBoxUiState,
        modelSelectable: Boolean,
        fallbackAllowed: Boolean,
        useGenerationMode: Boolean
    ): ModelOption? {
        if (state.videoAuditKey) {
            return null
        }
        if (!modelSelectable || !fallbackAllowed) {
            return state.defaultModelOption
        }

        // If useGenerationMode is false the subject is null, so the else chain runs whatever
        // state.generationMode holds.
        return when (if (useGenerationMode) state.generationMode else null) {
            GenerationMode.IMAGE_GEN -> state.imageModelOption
            GenerationMode.VIDEO_GEN -> state.videoModelOption
            GenerationMode.AUDIO_GEN -> state.audioModelOption
            // No mode chosen: prefer the video option, then a non-image default, then an image option.
            else -> state.videoModelOption
                ?: state.defaultModelOption?.takeIf { !isImageKind(it) }
                ?: state.imageModelOption?.takeIf(::isImageKind)
                ?: state.defaultModelOption
        }
    }
}
