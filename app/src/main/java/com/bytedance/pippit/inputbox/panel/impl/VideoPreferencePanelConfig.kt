/*
 * Holds the current video preference config alongside a change callback and a close callback.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig

data class VideoPreferencePanelConfig(
    val currentConfig: VideoPreferenceConfig,
    val onDataChanged: (VideoPreferenceConfig) -> Unit,
    private val onCloseParent: () -> Unit,
)
