package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.widget.InputBoxInitialSettings
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import com.bytedance.pippit.inputbox.widget.LocalPickedFile
import com.mimenix.media.PPMediaPickerResult

internal fun hasAnyMedia(
    mediaItems: List<PPMediaPickerResult.MediaItem>,
    localFiles: List<LocalPickedFile>,
): Boolean {
    return mediaItems.isNotEmpty() || localFiles.isNotEmpty()
}

/**
 * Always resets initialAction to null, and carries the state's generation mode
 * into initialSettings.
 */
internal fun HomeInputBoxConfig.withUiState(
    inputBoxState: InputBoxUiState,
): HomeInputBoxConfig {
    // Persisted configs go through the draft store; others take the state's values directly.
    val resolvedConfig = if (shouldPersistState) {
        HomeInputBoxDraftStore.syncFromUiState(
            uiState = inputBoxState,
        )
        HomeInputBoxDraftStore.mergeConfig(this)
    } else {
        // The standing config holds neither the transfer icon nor the sug target.
        this
    }
    // The state's mode wins; the config's earlier mode is kept only when the state has none, and
    // both null leaves it null.
    val resolvedGenerationMode = inputBoxState.generationMode?.wireValue
        ?: resolvedConfig.initialSettings?.generationMode
    return resolvedConfig.copy(
        initialAction = null,
        initialSettings = (resolvedConfig.initialSettings ?: InputBoxInitialSettings()).copy(
            generationMode = resolvedGenerationMode,
        ),
    )
}

/**
 * Unlike withUiState, leaves initialSettings untouched; the picked lists replace earlier ones, so
 * empty lists clear them.
 */
internal fun HomeInputBoxConfig.withPickedMedia(
    inputBoxState: InputBoxUiState,
    mediaItems: List<PPMediaPickerResult.MediaItem>,
    localFiles: List<LocalPickedFile>,
    isReplicate: Boolean = false,
): HomeInputBoxConfig {
    // Persisted configs go through the draft store; others take the state's values directly.
    val resolvedConfig = if (shouldPersistState) {
        HomeInputBoxDraftStore.syncFromUiState(
            uiState = inputBoxState,
        )
        HomeInputBoxDraftStore.mergeConfig(this)
    } else {
        // The standing config holds neither the transfer icon nor the sug target.
        this
    }
    return resolvedConfig.copy(
        initialAction = null,
        initialPickedMediaItems = mediaItems,
        initialPickedMediaIsReplicate = isReplicate,
        initialPickedLocalFiles = localFiles,
    )
}

internal fun isFirstOnly(
    displayedMvi: Boolean,
    inputBoxMvi: Boolean,
): Boolean {
    return displayedMvi && !inputBoxMvi
}
