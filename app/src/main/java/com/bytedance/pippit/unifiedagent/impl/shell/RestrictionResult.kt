package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.widget.ModelSwitchRestriction

/**
 * By default the selected model is updated and smart auto stays off.
 */
data class RestrictionResult(
    val restriction: ModelSwitchRestriction,
    val preferredModel: ModelOption?,
    val shouldUpdateSelectedModel: Boolean = true,
    val shouldEnableSmartAuto: Boolean = false,
    /** Whether the locked toast is shown when the restriction applies. */
    val shouldShowToast: Boolean = true,
    /** Whether the fallback model was taken from the same switch cluster. */
    val usesSameClusterFallback: Boolean = false,
)
