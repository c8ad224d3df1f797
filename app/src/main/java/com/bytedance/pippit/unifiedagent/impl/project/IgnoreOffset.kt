package com.bytedance.pippit.unifiedagent.impl.project

import androidx.compose.ui.geometry.Offset

/**
 * One shared instance for callers that must pass an offset callback but need no handling.
 */
internal object IgnoreOffset : (Offset) -> Unit {
    override fun invoke(value: Offset) {
        // Consumes the offset without any action.
    }
}
