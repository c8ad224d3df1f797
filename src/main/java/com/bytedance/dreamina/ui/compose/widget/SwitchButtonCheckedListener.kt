/*
 * Adapts an optional Kotlin callback to SwitchButton's listener interface.
 */
package com.bytedance.dreamina.ui.compose.widget

import com.bytedance.dreamina.ui.widget.SwitchButton
import com.bytedance.dreamina.utils.HardwareUtils

internal class SwitchButtonCheckedListener(
    private val onCheckedChange: ((Boolean) -> Unit)?
) : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        v: SwitchButton?,
        isChecked: Boolean
    ) {
        // Runs on every toggle, before the callback and even when the callback is null.
        HardwareUtils.applyHardwareConfig()
        onCheckedChange?.invoke(isChecked)
    }
}
