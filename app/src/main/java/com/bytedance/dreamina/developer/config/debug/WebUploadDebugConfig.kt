/*
 * Tapping this debug button first runs the base click handling, then opens a fixed test form
 * address through openUrl.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.mimenix.core.ext.openUrl
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class WebUploadDebugConfig : ButtonConfig {
    override val title = "测试表单"

    override fun onClick(context: Context) {
        super.onClick(context)
        openUrl(context, "https://forms.example/share/base/form/test-form")
    }
}
