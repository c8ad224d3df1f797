/*
 * Callback that, when invoked, calls setTooltipVisible(false) on the given boolean state.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.MutableState

internal class HideTooltipOnDismiss(
  private val state: MutableState<Boolean>,
) : Function0<Unit> by {
    state.setTooltipVisible(false)
}
