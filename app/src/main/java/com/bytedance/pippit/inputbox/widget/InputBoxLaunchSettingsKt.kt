/*
 * Checks whether launch settings need a catalog refresh first, and uses an epoch counter to keep a
 * stale refresh from applying them. applyInitialSettings bumps sessionStartEpoch and snapshots the
 * epoch, agentScene and pendingCount. It then starts a silent refresh only when some model key,
 * the mode catalog or the mode itself is out of step. applyIntent also bumps the epoch when the
 * user makes a selection, so any refresh still in flight will skip apply.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.lifecycle.viewModelScope
import com.bytedance.pippit.inputbox.model.GenerationMode
import kotlinx.coroutines.launch

internal fun InputBoxViewModel.applyInitialSettings(
    settings: InputBoxInitialSettings,
    apply: () -> Unit,
) {
    // Bumping the epoch first makes any earlier launch's pending refresh fail its current-launch
    // check.
    sessionStartEpoch += 1
    val startEpoch = sessionStartEpoch
    val startScene = agentScene
    // 未传 generationMode 时沿用当前分类。
    val resolvedMode = GenerationMode.fromValue(settings.generationMode) ?: currentState.generationMode
    val resolvedSceneId = if (isModelFeatureEnabled && resolvedMode != null) {
        modelRepository.getCatalogKey(resolvedMode)
    } else {
        startScene
    }
    val modelKeys = listOfNotNull(
        settings.modelKey,
        settings.imageModelKey,
        settings.videoModelKey,
        settings.unifiedModelKey,
    ).filter { it.isNotBlank() }
    // The mode catalog counts as not loaded only when its video, image and audio lists are all
    // empty.
    val requiresModeCatalogLoad = if (isModelFeatureEnabled && resolvedMode != null) {
        val unifiedConfig = modelRepository.getUnifiedModelConfig(resolvedMode)
        unifiedConfig.videoModels.isEmpty() &&
            unifiedConfig.imageModels.isEmpty() &&
            unifiedConfig.audioModels.isEmpty()
    } else {
        false
    }
    val requiresCatalogFetch = modelKeys.any {
        modelRepository.getModelOption(resolvedSceneId, it) == null
    }
    // For example, if modelKey "a" is not found in resolvedSceneId, a sync is needed even when the
    // mode is unchanged. A missing generationMode never counts as a mode change here.
    val requiresSceneSync = requiresCatalogFetch ||
        requiresModeCatalogLoad ||
        (GenerationMode.fromValue(settings.generationMode)?.let { it != currentState.generationMode } ?: false)
    // When nothing needs syncing, apply is not invoked from here.
    if (!requiresSceneSync) {
        return
    }

    // 静默刷新目录；仍是同一次启动时才应用设置。
    val requiredPendingCount = pendingCount
    viewModelScope.launch {
        val refreshed = modelRepository.refreshCatalog(resolvedSceneId)
        // All three snapshots must still match. For example, selecting a seed during the refresh
        // increments sessionStartEpoch, so apply is skipped.
        val isCurrentLaunch = startEpoch == sessionStartEpoch &&
            requiredPendingCount == pendingCount &&
            startScene == agentScene
        if (refreshed && isCurrentLaunch) {
            apply()
        }
    }
}

internal fun InputBoxViewModel.applyIntent(intent: InputBoxIntent) {
    when (intent) {
        is InputBoxIntent.SelectSeed,
        is InputBoxIntent.SelectAudioParameter,
        is InputBoxIntent.SelectPackageStyle,
        is InputBoxIntent.SelectBusinessPurpose,
        is InputBoxIntent.SelectGenerateMode,
        is InputBoxIntent.SelectAgentMode -> {
            // These user selections supersede the pending launch settings.
            sessionStartEpoch += 1
        }
        else -> Unit
    }
}
