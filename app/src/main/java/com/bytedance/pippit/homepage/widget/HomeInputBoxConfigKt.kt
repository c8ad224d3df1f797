/*
 * Derives input-box behaviour from a HomeInputBoxConfig: whether inspiration mode came with seed
 * settings, whether settings are remembered only for the session or persisted, and whether drafts
 * are kept.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.homepageapi.model.HomepageInputStateScope
import com.bytedance.pippit.inputbox.widget.InputBoxSettingsMemoryMode

internal fun HomeInputBoxConfig.isInspirationWithSeed(): Boolean =
    inputStateScope == HomepageInputStateScope.INSPIRATION && initialSettings != null

internal fun HomeInputBoxConfig.resolveMemoryMode(): InputBoxSettingsMemoryMode {
    // Counts as preload only when state is not persisted and the initial mode is AGENT, VIDEO_GEN,
    // IMAGE_GEN or AUDIO_GEN.
    val isPreloadGenerationMode =
        !shouldPersistState && initialGenerationMode in setOf(HomeSubmitGenerationMode.AGENT, HomeSubmitGenerationMode.VIDEO_GEN, HomeSubmitGenerationMode.IMAGE_GEN, HomeSubmitGenerationMode.AUDIO_GEN)
    return when {
        // Any single condition forces SESSION_ONLY; for example, SHARED scope with
        // shouldPersistState true, no assetId and no marketing flow yields PERSISTENT.
        inputStateScope == HomepageInputStateScope.INSPIRATION || isPreloadGenerationMode || presentationProfile.assetId != null || requiresMarketingFlow() -> InputBoxSettingsMemoryMode.SESSION_ONLY
        else -> InputBoxSettingsMemoryMode.PERSISTENT
    }
}

internal fun HomeInputBoxConfig.isDraftEnabled(): Boolean =
    when {
        // Checked first, so a marketing flow turns drafts off even in SHARED scope.
        requiresMarketingFlow() -> false
        inputStateScope == HomepageInputStateScope.SHARED -> true
        // Unlike resolveMemoryMode, AGENT is not included here.
        inputStateScope == HomepageInputStateScope.INSPIRATION && initialGenerationMode in setOf(
            HomeSubmitGenerationMode.VIDEO_GEN,
            HomeSubmitGenerationMode.IMAGE_GEN,
            HomeSubmitGenerationMode.AUDIO_GEN
        ) -> true
        else -> false
    }
