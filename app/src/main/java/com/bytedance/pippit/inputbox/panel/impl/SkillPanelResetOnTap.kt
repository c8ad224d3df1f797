/*
 * Tap callback that sets the shared drag offset back to zero, like the cancel handler.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.MutableState

class SkillPanelResetOnTap(private val dragOffset: MutableState<Float>) :
    () -> Unit {

    override fun invoke() {
        setDragOffset(dragOffset, 0.0f)
    }
}
