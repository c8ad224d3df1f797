/*
 * Copies the UI state with a new effort config. It takes the capability's selected resolution only
 * when canonicalResolution is true; otherwise it keeps the existing resolution.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.dreamina.settings.inputbox.ResolutionOptionConfig
import com.bytedance.pippit.inputbox.model.ModelCapabilityState

private fun InputBoxUiState.derivedSelections(
    canonicalResolution: Boolean,
    capability: ModelCapabilityState,
    effortConfig: ResolutionOptionConfig
) = copy(
    resolutionConfig = if (canonicalResolution) capability.selectedResolution else resolutionConfig,
    effortConfig = effortConfig
)
