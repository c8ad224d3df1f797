/*
 * Builds new input box states when a model is picked. Smart-auto selection decides between the
 * target model and a cached video model. It then hands off to applyModelSelection, which sets the
 * selected model and both caches and re-derives ratio, resolution and effort from the new model's
 * kind. Entry-based selection runs the same step between two withCurrentSelection calls. When
 * exactly one cache is filled, it also restores the entry's selection while keeping the ratio
 * computed first.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.ModelKind
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.pickResolutionOption
import com.bytedance.pippit.inputbox.model.resolveEffortOption
import com.bytedance.pippit.inputbox.model.resolveRatioOption
import com.bytedance.pippit.inputbox.model.resolveResolutionOption

/**
 * The image cache always takes targetModel, and the result is never marked auto-selected.
 */
fun InputBoxUiState.selectModelForSmartAuto(
    targetModel: ModelOption,
    smartAutoModelId: String,
    modelSelectionMemoryWriteMode: InputBoxModelSelectionMemoryWriteMode,
): InputBoxUiState {
    // A cached video model whose id matches smartAutoModelId, ignoring case, is dropped, so it is
    // neither kept selected nor cached.
    val preservableCurrentModel = cachedVideoModel
        ?.takeIf { !it.id.equals(smartAutoModelId, ignoreCase = true) }
    // IMAGE_GEN mode always selects targetModel; other modes keep a preservable video model when
    // one exists.
    val nextSelectedModel =
        if (generationMode == GenerationMode.IMAGE_GEN || preservableCurrentModel == null) {
            targetModel
        } else {
            preservableCurrentModel
        }

    return applyModelSelection(
        nextSelectedModel = nextSelectedModel,
        imageModel = targetModel,
        videoModel = preservableCurrentModel,
        autoSelected = false,
        modelSelectionMemoryWriteMode = modelSelectionMemoryWriteMode,
    )
}

fun InputBoxUiState.applyModelSelection(
    nextSelectedModel: ModelOption,
    imageModel: ModelOption?,
    videoModel: ModelOption?,
    autoSelected: Boolean,
    modelSelectionMemoryWriteMode: InputBoxModelSelectionMemoryWriteMode,
): InputBoxUiState {
    // Ratio, resolution and effort follow the kind of the newly selected model.
    val nextImageModel = nextSelectedModel.takeIf { it.isImageKind() }
    val nextVideoModel = nextSelectedModel.takeIf { !it.isImageKind() }
    // Only image-kind models re-resolve the ratio; a video model keeps the current ratio.
    val nextRatioOption = nextImageModel?.let { model ->
        resolveRatioOption(model, ratio)
    } ?: ratio
    // Image models resolve resolution directly; video models use pickResolutionOption and keep the
    // current resolution when it returns null.
    val nextResolutionOption = if (nextImageModel != null) {
        resolveResolutionOption(nextImageModel, resolution)
    } else {
        nextVideoModel?.let { model ->
            pickResolutionOption(model, resolution) ?: resolution
        } ?: resolution
    }
    // Effort becomes null whenever the selected model is not image-kind.
    val nextEffortOption = nextImageModel?.let { model ->
        resolveEffortOption(model, effort)
    }

    // The caches are set from the arguments as given, not derived from nextSelectedModel.
    return copy(
        selectedModel = nextSelectedModel,
        cachedImageModel = imageModel,
        cachedVideoModel = videoModel,
        ratio = nextRatioOption,
        resolution = nextResolutionOption,
        effort = nextEffortOption,
        selectedModelAutoSelected = autoSelected,
        imageModelSelectionMemoryWriteMode = modelSelectionMemoryWriteMode,
    )
}

fun InputBoxUiState.applyModelSelectionForEntry(
    nextSelectedModel: ModelOption,
    imageModel: ModelOption?,
    videoModel: ModelOption?,
    autoSelected: Boolean,
    entryId: String,
    entryAutoSelected: Boolean,
    modelSelectionMemoryWriteMode: InputBoxModelSelectionMemoryWriteMode,
): InputBoxUiState {
    // A kind override exists only when exactly one cached model is non-null; both or neither give
    // null.
    val selectedKindOverride = when {
        imageModel == null && videoModel != null -> ModelKind.VIDEO
        videoModel == null && imageModel != null -> ModelKind.IMAGE
        else -> null
    }
    val baseState = withCurrentSelection()
    val resolvedBaseState = baseState.applyModelSelection(
        nextSelectedModel = nextSelectedModel,
        imageModel = imageModel,
        videoModel = videoModel,
        autoSelected = autoSelected,
        modelSelectionMemoryWriteMode = modelSelectionMemoryWriteMode,
    )
    // Without an override, the plain selection is returned and no entry restore runs.
    val selectedModel = when (selectedKindOverride) {
        ModelKind.VIDEO -> videoModel
        ModelKind.IMAGE -> imageModel
        else -> null
    } ?: return resolvedBaseState
    // The ratio is captured before resolveSelection can replace it.
    val preferredRatio = resolvedBaseState.ratio

    val memoryState = resolvedBaseState.copy(
        selectedModelKindOverride = selectedKindOverride,
    )
    // The entry's selection is restored, falling back to the single cached model and
    // entryAutoSelected.
    val restoredState = memoryState.resolveSelection(
        entryId = entryId,
        fallbackModel = selectedModel,
        fallbackAutoSelected = entryAutoSelected,
    )
    // Keep the ratio resolved above instead of the one restored for the entry.
    return restoredState.copy(
        ratio = preferredRatio,
    ).withCurrentSelection()
}
