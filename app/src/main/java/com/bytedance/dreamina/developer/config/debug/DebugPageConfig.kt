/*
 * A developer-settings button that opens a fixed in-app scheme URI through openScheme when tapped.
 * Its title is read from a string resource by numeric id.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.mimenix.core.ext.openScheme
import com.mimenix.infrastructure.base.getString
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class DebugPageConfig : ButtonConfig {
    override val title: String
    override val key: String
    private val description: String

    override val value: String get() {
        return description
    }

    override fun onClick(context: Context) {
        // The query selects the template.js bundle from the test_page channel and sets the
        // navigation bar, loading, theme, gesture-exit and transition options.
        context.openScheme("pippit://main/lynx?dynamic=3&with_asset=0&hide_nav_bar=1&hide_loading=1&immersive_mode=1&theme=light&support_gesture_exit=1&silent_load=0&enter_mode=from_right_to_left&exit_mode=from_left_to_right&bundle=template.js&channel=test_page")
    }

    init {
        title = getString(2130904237)
        key = ""
        description = ""
    }
}
