/*
 * Decides whether the album character capability may be used in the current input state and shows
 * a toast when it may not. canUseAlbumCharacter gathers the selected model, the config flag and
 * the generation mode (AGENT when null), then defers to the pure checks below.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.ModelOption
import com.mimenix.core.utils.getString

internal fun InputBoxViewModel.canUseAlbumCharacter(): Boolean {
    val state = uiState
    val isSupported = isCharacterCapabilitySupported(
        modelOption = state.selectedModel,
        albumCharacterEnabled = config.albumCharacterEnabled,
        generationMode = state.generationMode ?: GenerationMode.AGENT
    )
    if (!isSupported) {
        // 不支持时弹出提示
        sendEvent(InputBoxEvent.ShowToast(getString(2130904710)))
    }
    return isSupported
}

internal fun isCharacterCapabilitySupported(
    modelOption: ModelOption?,
    albumCharacterEnabled: Boolean,
    generationMode: GenerationMode,
): Boolean {
    // The flag outside audio generation allows it whatever the model; otherwise only a known model
    // without character support blocks it, and a null model passes.
    if (isAlbumCharacterAllowed(albumCharacterEnabled, generationMode)) {
        return true
    }
    if (modelOption != null && !modelOption.isCharacterSupported()) {
        return false
    }
    return true
}

internal fun isAlbumCharacterAllowed(
    albumCharacterEnabled: Boolean,
    mode: GenerationMode,
): Boolean {
    return albumCharacterEnabled && mode != GenerationMode.AUDIO_GEN
}
