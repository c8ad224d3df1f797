/*
 * On each invoke, passes the red-dot state supplied at construction to
 * config.skillMenuConfig.dismissRedDot.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.MutableState

private class SkillMenuRedDotDismissAction(
    private val config: InputBoxConfig,
    private val redDotState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        config.skillMenuConfig.dismissRedDot(redDotState)
    }
}
