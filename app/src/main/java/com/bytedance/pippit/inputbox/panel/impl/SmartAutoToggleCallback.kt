/*
 * Captures a fixed on/off value and passes it to the config's smart-auto toggle, which is called
 * without a null check.
 */
package com.bytedance.pippit.inputbox.panel.impl

/**
 * 草稿表入口（智能模式设置）包装器。
 */
internal class SmartAutoToggleCallback(
    private val config: ModelSelectPanelConfig,
    private val enabled: Boolean,
) : () -> Unit {
    override fun invoke() {
        config.onSmartAutoToggle.invoke(enabled)
    }
}
