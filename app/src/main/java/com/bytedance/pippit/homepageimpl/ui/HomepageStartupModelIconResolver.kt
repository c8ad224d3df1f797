/*
 * Resolves the homepage model button's name, placeholder and model count from the startup state's
 * task type and settings map, combined with selections stored in InputBoxModelSelectionStore. The
 * task type becomes a scene key. The generation mode comes from the argument or from storage, and
 * stored model keys are looked up in the mode's catalog scene first and then in the task scene.
 * Per-mode fallback chains pick a locally selected model. Server settings, read under camelCase or
 * snake_case keys, then override that choice unless server smart auto applies.
 */
package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.pippit.homepageapi.model.HomepageInitialState
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.repository.HomeCatalogScene
import com.bytedance.pippit.inputbox.repository.InputBoxModelSelectionStore
import com.bytedance.pippit.inputbox.repository.ModelRepository
import java.util.Locale

/**
 * 把 `HomepageInitialState` 映射为首页模型按钮的文案、占位提示与模型数量。
 */
internal fun resolveStartupModelButtonState(
    state: HomepageInitialState,
    repository: ModelRepository = ModelRepository(),
    mode: GenerationMode? = null
): HomepageStartupModelButtonState {
    // A null task type becomes "", which toSceneKey maps to "video_agent"; this scene key scopes
    // every stored selection and scene lookup below.
    val sceneKey = state.taskType.orEmpty().toSceneKey()
    val selectedMode = mode ?: GenerationMode.fromWireValue(
        InputBoxModelSelectionStore.getSelectedGenerationMode(sceneKey)
    )
    val selectedModeValue = HomeCatalogScene.toWireValue(selectedMode)
    val catalogScene = HomeCatalogScene.sceneForMode(selectedMode)
    // modeConfig always comes from the mode's catalog scene, while sceneConfig exists only when
    // the task scene has models of its own.
    val modeConfig = repository.getUnifiedModelConfig(catalogScene)
    val sceneConfig = if (repository.hasAnyModels(sceneKey)) repository.getUnifiedModelConfig(sceneKey) else null
    val sceneDefaultModel = sceneConfig?.smartAutoModel
    // Only an explicit true from the store counts, so null is treated as off.
    val stickyImageModel = InputBoxModelSelectionStore.getSmartAutoEnabled(sceneKey, selectedModeValue) == true
    // A stored key that resolves to the wrong kind is dropped: the image slot keeps only image
    // models and the video slot only non-image models.
    val selectedImageModel = findModelOption(
        repository = repository,
        scene = catalogScene,
        sceneKey = sceneKey,
        key = InputBoxModelSelectionStore.getSelectedImageModelKey(sceneKey, selectedModeValue)
    )?.takeIf(::isImageModel)
    val selectedVideoModel = findModelOption(
        repository = repository,
        scene = catalogScene,
        sceneKey = sceneKey,
        key = InputBoxModelSelectionStore.getSelectedVideoModelKey(sceneKey, selectedModeValue)
    )?.takeIf { !isImageModel(it) }
    val selectedAudioModel = findModelOption(
        repository = repository,
        scene = catalogScene,
        sceneKey = sceneKey,
        key = InputBoxModelSelectionStore.getSelectedAudioModelKey(sceneKey, selectedModeValue)
    )
    val selectedUnifiedModel = findModelOption(
        repository = repository,
        scene = catalogScene,
        sceneKey = sceneKey,
        key = InputBoxModelSelectionStore.getSelectedModelKeyOrUnified(sceneKey, selectedModeValue)
    )
    // The scene default joins the fallback chain only when the scene config enables it and also
    // supplies a model.
    val useSceneDefaultModel =
        sceneConfig?.defaultSmartAutoModelEnable == true && sceneDefaultModel != null
    // Video and image modes try their own slot, then the unified key, then the first catalog model
    // of that kind, then the catalog default. Audio skips the unified key. Other modes put sticky
    // smart auto first and end at the task scene's default.
    val resolvedSelectedModel = when (selectedMode) {
        GenerationMode.VIDEO_GEN -> selectedVideoModel
            ?: selectedUnifiedModel
            ?: modeConfig.videoModels.firstOrNull()
            ?: repository.getDefaultModelOption(catalogScene)
        GenerationMode.IMAGE_GEN -> selectedImageModel
            ?: selectedUnifiedModel
            ?: modeConfig.imageModels.firstOrNull()
            ?: repository.getDefaultModelOption(catalogScene)
        GenerationMode.AUDIO_GEN -> selectedAudioModel
            ?: modeConfig.audioModels.firstOrNull()
            ?: repository.getDefaultModelOption(catalogScene)
        else -> if (stickyImageModel && sceneDefaultModel != null) {
            sceneDefaultModel
        } else {
            selectedVideoModel
                ?: selectedImageModel
                ?: selectedUnifiedModel
                ?: if (useSceneDefaultModel && sceneDefaultModel != null) {
                    sceneDefaultModel
                } else {
                    repository.getDefaultModelOption(sceneKey)
                }
        }
    }
    // Each setting is read under the camelCase key first, then snake_case; values are trimmed and
    // blanks are ignored.
    val serverImageModel = firstNonBlankValue(state.settings, "imageModelKey", "image_model_key")
        ?.let { repository.getModelOption(sceneKey, it) }
        ?.takeIf(::isImageModel)
    val serverUnifiedModelKey = firstNonBlank(
        firstNonBlankValue(state.settings, "unifiedModelKey", "unified_model_key"),
        firstNonBlankValue(state.settings, "modelKey", "model_key"),
        firstNonBlankValue(state.settings, "videoModelKey", "video_model_key")
    )
    // The video key comes first here, which reverses the order used for serverUnifiedModelKey, and
    // the result must not be an image model.
    val serverVideoModel = firstNonBlank(
        firstNonBlankValue(state.settings, "videoModelKey", "video_model_key"),
        firstNonBlankValue(state.settings, "unifiedModelKey", "unified_model_key"),
        firstNonBlankValue(state.settings, "modelKey", "model_key")
    )?.let { repository.getModelOption(sceneKey, it) }
        ?.takeIf { !isImageModel(it) }
    // lookupBoolean gives null for unrecognised text, so only a parsed true requests smart auto.
    val serverRequestsSmartAuto = lookupBoolean(
        state.settings,
        "isSmartAutoModelEnabled",
        "is_smart_auto_model_enabled"
    ) == true
    // 服务端开启智能匹配且场景有默认模型时直接使用默认模型，否则优先服务端下发的模型
    val displayModel = if (serverRequestsSmartAuto && sceneDefaultModel != null) {
        sceneDefaultModel
    } else {
        // The unified key is resolved again here without the image filter. If settings hold only
        // unifiedModelKey naming an image model, serverVideoModel is null but that image model is
        // still displayed.
        serverVideoModel
            ?: serverUnifiedModelKey?.let { repository.getModelOption(sceneKey, it) }
            ?: resolvedSelectedModel
    }
    // Dedicated modes and server smart auto count 1. Otherwise server models count 1 or 2, sticky
    // or sceneless states count 1, and the last case counts local image and video picks.
    val existingModelCount = if (selectedMode == GenerationMode.VIDEO_GEN ||
        selectedMode == GenerationMode.IMAGE_GEN ||
        selectedMode == GenerationMode.AUDIO_GEN ||
        serverRequestsSmartAuto
    ) {
        1
    } else if (serverImageModel != null || serverVideoModel != null) {
        countPresent(serverImageModel, serverVideoModel)
    } else if (stickyImageModel || sceneConfig == null) {
        1
    } else {
        countPresent(selectedImageModel, selectedVideoModel)
    }
    // True when none of the mode's stored selections resolved, or, outside dedicated modes, when
    // smart auto is sticky or requested by the server.
    val usesLegacyFallbackIcon = when (selectedMode) {
        GenerationMode.VIDEO_GEN -> selectedVideoModel == null && selectedUnifiedModel == null
        GenerationMode.IMAGE_GEN -> selectedImageModel == null && selectedUnifiedModel == null
        GenerationMode.AUDIO_GEN -> selectedAudioModel == null
        else -> stickyImageModel ||
            serverRequestsSmartAuto ||
            (selectedImageModel == null && selectedVideoModel == null && selectedUnifiedModel == null)
    }

    return HomepageStartupModelButtonState(
        displayName = if (
            serverVideoModel == null &&
            serverImageModel == null &&
            serverUnifiedModelKey == null &&
            usesLegacyFallbackIcon
        ) {
            ""
        } else {
            resolveModelName(displayModel)
        },
        iconUrl = null,
        placeholder = displayModel.placeholder.takeIf(String::isNotBlank),
        modelCount = existingModelCount
    )
}

/**
 * A null key returns null without any repository query; otherwise the catalog scene is tried
 * before the task scene.
 */
private fun findModelOption(
    repository: ModelRepository,
    scene: String,
    sceneKey: String,
    key: InputBoxModelSelectionStore.StoredModelKey?
): ModelOption? {
    val storedKey = key ?: return null
    return repository.resolveStoredModel(scene, storedKey)
        ?: repository.resolveStoredModel(sceneKey, storedKey)
}

/**
 * Falls back from display name to short name to a fixed label when both are blank.
 */
private fun resolveModelName(option: ModelOption): String {
    return option.displayName.takeIf(String::isNotBlank)
        ?: option.shortName.takeIf(String::isNotBlank)
        ?: "智能匹配"
}

/**
 * Anything not matched here is treated as video by the slot filters above.
 */
private fun isImageModel(option: ModelOption): Boolean {
    return option.modelType.equals("image", ignoreCase = true) ||
        option.modelKey.contains("seedream", ignoreCase = true)
}

/**
 * Comparisons ignore case, and any unmatched task type, including empty, maps to "video_agent".
 */
private fun String.toSceneKey(): String {
    return when {
        equals("UNIFIED_AGENT", ignoreCase = true) ||
            equals("NEST", ignoreCase = true) ||
            equals("NEST_AGENT", ignoreCase = true) -> "unified_agent"
        equals("NEST_DRAMA", ignoreCase = true) -> "nest_drama"
        equals("VIDEO_PART", ignoreCase = true) -> "turbo_video_generator"
        else -> "video_agent"
    }
}

/**
 * Returns the first value that is non-empty after trimming, or null when every value is null or
 * blank.
 */
private fun firstNonBlank(vararg values: String?): String? {
    return values.firstNotNullOfOrNull { value -> value?.trim()?.takeIf(String::isNotEmpty) }
}

private fun firstNonBlankValue(
    source: Map<String, String>,
    vararg keys: String
): String? {
    return keys.firstNotNullOfOrNull { key -> source[key]?.trim()?.takeIf(String::isNotEmpty) }
}

/**
 * Never returns below 1, so two models give 2 and one or none give 1.
 */
private fun countPresent(first: ModelOption?, second: ModelOption?): Int {
    return listOfNotNull(first, second)
        .size
        .coerceAtLeast(1)
}

/**
 * Matching is case-insensitive through Locale.ROOT; missing, blank or unknown values give null
 * rather than false.
 */
private fun lookupBoolean(source: Map<String, String>, vararg keys: String): Boolean? {
    val value = firstNonBlankValue(source, *keys) ?: return null
    return when (value.lowercase(Locale.ROOT)) {
        "1", "true", "yes", "on" -> true
        "0", "false", "no", "off" -> false
        else -> null
    }
}
