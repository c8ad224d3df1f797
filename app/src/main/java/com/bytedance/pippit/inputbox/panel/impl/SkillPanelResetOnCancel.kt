/*
 * Cancel callback that sets the shared drag offset back to zero, discarding any partial drag.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.MutableState

class SkillPanelResetOnCancel(private val dragOffset: MutableState<Float>) :
    () -> Unit {

    override fun invoke() {
        setDragOffset(dragOffset, 0.0f)
    }
}
