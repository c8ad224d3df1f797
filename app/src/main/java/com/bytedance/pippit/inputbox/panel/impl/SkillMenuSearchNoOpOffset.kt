/*
 * Offset callback that ignores its argument, for callers that need a non-null handler.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.ui.geometry.Offset

private object SkillMenuSearchNoOpOffset : (Offset) -> Unit {
    override fun invoke(p1: Offset) = Unit
}
