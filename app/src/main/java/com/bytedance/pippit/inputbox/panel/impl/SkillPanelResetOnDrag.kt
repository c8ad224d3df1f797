/*
 * Drag callback that ignores the given Offset and sets the shared drag offset back to zero.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class SkillPanelResetOnDrag(
    private val dragOffset: MutableState<Float>
) : Function1<Offset, Unit> {

    override fun invoke(it: Offset) {
        setDragOffset(dragOffset, 0.0f)
    }
}
