/*
 * Holds a video preference and, when invoked, passes it to config's onVideoPreferenceChanged
 * callback, doing nothing if that callback is null.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import kotlin.jvm.functions.Function0

internal class VideoPreferenceSelectedAction(
    private val config: SettingsPanelConfig,
    private val preference: VideoPreferenceConfig,
) : Function0<Unit> {
    override fun invoke() {
        config.onVideoPreferenceChanged?.invoke(preference)
    }
}
