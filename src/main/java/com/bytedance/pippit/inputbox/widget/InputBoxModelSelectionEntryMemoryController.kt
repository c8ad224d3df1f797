/*
 * Decides how an input box entry reads and writes remembered model choices. A single flag,
 * preserveExistingMemory, steers every decision. applyEntryPolicy sets it, and resolveWriteMode
 * clears it when memory writing is disabled. The write mode is NONE at entry under the preserve
 * policy, IMAGE_ONLY afterwards while the flag stays set, and ALL otherwise. saveModelSelection
 * then writes to InputBoxModelSelectionStore according to the mode held in the state it receives.
 * Lookups go through ModelRepository and fall back to the unified config's video models or its
 * default model.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.repository.InputBoxModelSelectionStore
import com.bytedance.pippit.inputbox.repository.ModelRepository

/**
 * InputBox 页面入口初始化与写入策略的专用控制器。
 */
internal class InputBoxModelSelectionEntryMemoryController(
    private var modelRepository: ModelRepository,
) {
    var preserveExistingMemory: Boolean = false
        private set

    /**
     * This must run before resolveWriteMode and resolveOption, because both read the flag it sets.
     * Only PREFER_IMAGE_PRESERVE_EXISTING_MEMORY sets the flag.
     */
    fun applyEntryPolicy(policy: InputBoxModelSelectionEntryPolicy): InputBoxModelSelectionMemoryWriteMode {
        preserveExistingMemory =
            policy == InputBoxModelSelectionEntryPolicy.PREFER_IMAGE_PRESERVE_EXISTING_MEMORY
        return if (preserveExistingMemory) {
            InputBoxModelSelectionMemoryWriteMode.NONE
        } else {
            InputBoxModelSelectionMemoryWriteMode.ALL
        }
    }

    /**
     * Example: with the flag set and enabled true, the result is IMAGE_ONLY. With enabled false,
     * the flag is cleared for later calls and the result is ALL.
     */
    fun resolveWriteMode(enabled: Boolean): InputBoxModelSelectionMemoryWriteMode {
        if (!enabled) {
            preserveExistingMemory = false
            return InputBoxModelSelectionMemoryWriteMode.ALL
        }
        return if (preserveExistingMemory) {
            InputBoxModelSelectionMemoryWriteMode.IMAGE_ONLY
        } else {
            InputBoxModelSelectionMemoryWriteMode.ALL
        }
    }

    fun resolveDefaultOption(unifiedConfig: ModelRepository.UnifiedModelConfig): ModelOption? {
        return resolveDefaultModel(unifiedConfig)
    }

    fun resolveOption(
        snapshotOption: ModelOption?,
        unifiedConfig: ModelRepository.UnifiedModelConfig,
    ): ModelOption? {
        // The snapshot or the default is returned only in preserve mode. In every other case the
        // caller gets null.
        val option = snapshotOption ?: resolveDefaultOption(unifiedConfig)
        if (!preserveExistingMemory) {
            return null
        }
        return option
    }

    fun findStoredOption(
        entryId: String,
        unifiedConfig: ModelRepository.UnifiedModelConfig,
    ): ModelOption? {
        // A non-blank default key is used only if the repository finds it and it is not an image
        // kind. In any other case the first video model is taken, or null when that list is empty.
        return unifiedConfig.defaultModelKey
            ?.takeIf { it.isNotBlank() }
            ?.let { key ->
                modelRepository.getModelOption(entryId, key)?.takeIf { !it.isImageKind() }
            }
            ?: unifiedConfig.videoModels.firstOrNull()
    }

    fun saveModelSelection(
        entryId: String,
        hasApproved: Boolean,
        state: InputBoxUiState,
    ) {
        when (state.memoryWriteMode) {
            InputBoxModelSelectionMemoryWriteMode.IMAGE_ONLY -> {
                // Only the image key is written here. A blank or missing key writes nothing.
                state.imageModel?.key
                    ?.takeIf { it.isNotBlank() }
                    ?.let { imageModelKey ->
                        InputBoxModelSelectionStore.setImageModelKey(
                            entryId = entryId,
                            imageModelKey = imageModelKey,
                        )
                    }
            }

            InputBoxModelSelectionMemoryWriteMode.ALL -> {
                // The general model key is dropped while either smart auto flag is on. The smart
                // auto values and the generation mode are passed as null unless hasApproved is
                // true.
                InputBoxModelSelectionStore.saveSelection(
                    entryId = entryId,
                    hasApproved = hasApproved,
                    modelKey = state.modelOption
                        ?.key
                        ?.takeUnless { state.smartAutoEnabled || state.imageSmartAutoEnabled },
                    imageModelKey = state.imageModel?.key,
                    audioModelKey = state.audioModel?.key,
                    videoModelKey = state.videoModel?.key,
                    smartAuto = state.smartAutoEnabled.takeIf { hasApproved },
                    imageSmartAuto = state.imageSmartAutoEnabled.takeIf { hasApproved },
                    videoSmartAuto = state.videoSmartAutoEnabled.takeIf { hasApproved },
                    generationMode = state.generationMode
                        ?.wireValue
                        .takeIf { hasApproved },
                )
            }

            InputBoxModelSelectionMemoryWriteMode.NONE -> Unit
        }
    }

    fun findOptionByKey(
        entryId: String,
        storedModelKey: InputBoxModelSelectionStore.StoredModelKey?,
        isExpectedKind: (ModelOption) -> Boolean,
        clearInvalid: () -> Unit,
    ): ModelOption? {
        if (storedModelKey == null) {
            return null
        }
        val model = modelRepository.resolveStoredModel(entryId, storedModelKey)
        if (model != null && isExpectedKind(model)) {
            return model
        }
        // Session keys are left in place when the model is missing or of the wrong kind. Only
        // non-session keys trigger clearInvalid.
        if (!storedModelKey.isSession) {
            clearInvalid()
        }
        return null
    }

}
