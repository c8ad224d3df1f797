/*
 * Resets the fragment's external focus flag, then calls handleFocusCleared with focus_cleared as
 * the reason.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 清除外部焦点标记，并以 focus_cleared 为原因处理焦点清除。
 */
class InputFocusClearedLambda(private val fragment: UnifiedAgentInputBoxFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Reset first, so handleFocusCleared runs with the flag already false.
        fragment.externalFocused = false
        fragment.handleFocusCleared("focus_cleared")
    }
}
