/*
 * Captures a fixed on/off value and passes it to the config's video smart-auto toggle, which is
 * called without a null check.
 */
package com.bytedance.pippit.inputbox.panel.impl

/**
 * 草稿表入口（视频智能模式设置）包装器。
 */
internal class VideoSmartAutoToggleCallback(
    private val config: ModelSelectPanelConfig,
    private val enabled: Boolean,
) : () -> Unit {
    override fun invoke() {
        config.onVideoSmartAutoToggle.invoke(enabled)
    }
}
