/*
 * Captures a fixed on/off value and passes it to the config's image smart-auto toggle, which is
 * called without a null check.
 */
package com.bytedance.pippit.inputbox.panel.impl

/**
 * 草稿表入口（图像智能模式设置）包装器。
 */
internal class ImageSmartAutoToggleCallback(
    private val config: ModelSelectPanelConfig,
    private val enabled: Boolean,
) : () -> Unit {
    override fun invoke() {
        config.onImageSmartAutoToggle.invoke(enabled)
    }
}
