/*
 * Binds one chosen video preference so that invoking it reports that value through the panel's
 * onDataChanged, called with no null check.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig

/**
 * 视频偏好选中回调。
 */
internal class VideoPreferenceSelectedCallback(
    private val config: VideoPreferencePanelConfig,
    private val selected: VideoPreferenceConfig,
) : () -> Unit {
    override fun invoke() {
        config.onDataChanged.invoke(selected)
    }
}
