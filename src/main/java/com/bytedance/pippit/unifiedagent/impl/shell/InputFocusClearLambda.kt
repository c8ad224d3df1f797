/*
 * Clears the fragment's external focus flag, then gives the keyboard to no owner, with
 * native_focus as the reason.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 清除外部焦点标记，并将键盘拥有者切换为 NONE。
 */
class InputFocusClearLambda(private val fragment: UnifiedAgentInputBoxFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The flag is reset before the owner switch, so switchKeyboardOwner already sees it false.
        fragment.externalFocused = false
        fragment.switchKeyboardOwner(UnifiedAgentKeyboardOwner.NONE, "native_focus")
    }
}
