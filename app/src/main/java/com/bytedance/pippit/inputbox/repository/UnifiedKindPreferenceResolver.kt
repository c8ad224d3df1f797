/*
 * Restores a saved input-box selection from stored preferences, and filters model lists down to
 * the kinds a generation mode allows. resolveSnapshot first checks the remembered mode against the
 * config. It then chooses AUTO or MANUAL separately for the video and image scopes, picks each
 * scope's manual model, and finally picks the single model for the active mode. normalizeMode and
 * pickOption are public, so they can also be used on their own. The object keeps no state, and
 * each call reads only its arguments.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.GenerationModeConfig
import com.bytedance.pippit.inputbox.model.ModelKind
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.ModelSelectionMode

object UnifiedKindPreferenceResolver {

    fun resolveSnapshot(input: KindPreferenceRestoreInput): KindPreferenceSnapshot {
        val generationMode = resolveGenerationMode(input)
        // When isMediaMode is true, both scopes are forced to MANUAL, so any stored smart-auto
        // flags are ignored.
        val isMediaMode = HomeCatalogScene.isMediaMode(generationMode)
        val videoSelectionMode = if (isMediaMode) {
            ModelSelectionMode.MANUAL
        } else {
            selectModelMode(
                scopeSmartAutoEnabled = input.storedVideoSmartAuto,
                legacySmartAutoEnabled = input.storedGlobalSmartAuto,
                modelOption = input.storedVideoModel,
                smartAutoModelOption = input.videoSmartAutoModel,
                allowLegacyDefaultSmartAuto = input.defaultSmartAutoModelEnable
            )
        }
        val imageSelectionMode = if (isMediaMode) {
            ModelSelectionMode.MANUAL
        } else {
            // Image gets the default smart-auto only when nothing at all is stored: no video or
            // image flag, no global flag and no video or image model. Video's default, by
            // contrast, only needs its own flag, the global flag and its own model to be null.
            selectModelMode(
                scopeSmartAutoEnabled = input.storedImageSmartAuto,
                // The global flag only counts when neither scope stored its own flag.
                legacySmartAutoEnabled = if (
                    input.storedVideoSmartAuto == null && input.storedImageSmartAuto == null) {
                    input.storedGlobalSmartAuto
                } else {
                    null
                },
                modelOption = input.storedImageModel,
                smartAutoModelOption = input.imageSmartAutoModel,
                allowLegacyDefaultSmartAuto = input.defaultSmartAutoModelEnable
                        && input.storedVideoSmartAuto == null
                        && input.storedImageSmartAuto == null
                        && input.storedGlobalSmartAuto == null
                        && input.storedVideoModel == null
                        && input.storedImageModel == null
            )
        }
        // A scope in AUTO keeps no manual model, so a stored model for it is left out of the
        // snapshot.
        val videoModelOption = if (videoSelectionMode == ModelSelectionMode.AUTO) {
            null
        } else {
            pickOption(input.storedVideoModel, input.defaultVideoModel)
        }
        val imageModelOption = if (imageSelectionMode == ModelSelectionMode.AUTO) {
            null
        } else {
            pickOption(input.storedImageModel, input.defaultImageModel)
        }
        // A null mode, which occurs when the config is missing or not ready, is handled like
        // VIDEO_GEN and AGENT. Example: VIDEO_GEN in MANUAL with no stored or default video model
        // but a default image model selects that image model.
        val selectedModelOption = when (generationMode) {
            GenerationMode.IMAGE_GEN -> {
                if (imageSelectionMode == ModelSelectionMode.AUTO) {
                    input.imageSmartAutoModel ?: input.fallbackModel
                } else {
                    imageModelOption ?: input.fallbackModel
                }
            }

            // Audio mode ignores all stored models and always selects fallbackModel.
            GenerationMode.AUDIO_GEN -> input.fallbackModel

            null, GenerationMode.VIDEO_GEN, GenerationMode.AGENT -> {
                if (videoSelectionMode == ModelSelectionMode.AUTO) {
                    input.videoSmartAutoModel ?: input.fallbackModel
                } else {
                    videoModelOption ?: imageModelOption ?: input.fallbackModel
                }
            }
        }
        return KindPreferenceSnapshot(
            selectedGenerationMode = generationMode,
            videoSelectionMode = videoSelectionMode,
            imageSelectionMode = imageSelectionMode,
            selectedVideoModel = videoModelOption,
            selectedImageModel = imageModelOption,
            selectedModel = selectedModelOption
        )
    }

    /**
     * Returns null whenever the config is absent or not ready. Otherwise it keeps mode only if the
     * config has an item for it, and falls back to config.defaultMode.
     */
    fun normalizeMode(config: GenerationModeConfig?, mode: GenerationMode?): GenerationMode? {
        if (config?.isReady != true) {
            return null
        }
        return mode
            ?.takeIf { config.findModeItem(it) != null }
            ?: config.defaultMode
    }

    fun visibleModels(
        mode: GenerationMode?,
        config: GenerationModeConfig?,
        videoModels: List<ModelOption>,
        imageModels: List<ModelOption>,
        audioModels: List<ModelOption>
    ): ModeVisibleModels {
        // A null mode is looked up as AGENT. If the config or its mode item is missing, video and
        // image models are shown and audio is hidden.
        val effectiveMode = mode ?: GenerationMode.AGENT
        val modelKinds = (config?.findModeItem(effectiveMode)?.modelKinds
            ?: setOf(ModelKind.VIDEO, ModelKind.IMAGE))
        return ModeVisibleModels(
            videoModels = videoModels.takeIf { ModelKind.VIDEO in modelKinds }.orEmpty(),
            imageModels = imageModels.takeIf { ModelKind.IMAGE in modelKinds }.orEmpty(),
            audioModels = audioModels.takeIf { ModelKind.AUDIO in modelKinds }.orEmpty()
        )
    }

    private fun resolveGenerationMode(input: KindPreferenceRestoreInput): GenerationMode? {
        return normalizeMode(input.generationModeConfig, input.rememberedGenerationMode)
    }

    /**
     * Checks run in a fixed order. A scope with no smart-auto model is MANUAL. Otherwise the
     * scope's own flag decides, then the legacy global flag, then a stored manual model forces
     * MANUAL, and only after that does the default switch give AUTO. Example: scope flag null,
     * global flag true and a smart-auto model present gives AUTO.
     */
    private fun selectModelMode(
        scopeSmartAutoEnabled: Boolean?,
        legacySmartAutoEnabled: Boolean?,
        modelOption: ModelOption?,
        smartAutoModelOption: ModelOption?,
        allowLegacyDefaultSmartAuto: Boolean
    ): ModelSelectionMode {
        if (smartAutoModelOption == null) {
            return ModelSelectionMode.MANUAL
        }
        scopeSmartAutoEnabled?.let {
            return if (it) ModelSelectionMode.AUTO else ModelSelectionMode.MANUAL
        }
        legacySmartAutoEnabled?.let {
            return if (it) ModelSelectionMode.AUTO else ModelSelectionMode.MANUAL
        }
        if (modelOption != null) {
            return ModelSelectionMode.MANUAL
        }
        return if (allowLegacyDefaultSmartAuto) ModelSelectionMode.AUTO else ModelSelectionMode.MANUAL
    }

    /**
     * Returns primary unless it is null, and then returns fallback.
     */
    fun pickOption(
        primary: ModelOption?,
        fallback: ModelOption?
    ): ModelOption? {
        return primary ?: fallback
    }
}
