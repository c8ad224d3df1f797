/*
 * Adds a developer-settings button that opens the home input box activity, prefilled with the
 * fixed marketing configuration from createInputBoxConfig.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.pippit.homepage.widget.HomeInputBoxActivity
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class MarketingCreativeInputConfig : ButtonConfig {
    override val title: String = "营销创意输入页"
    override val key: String = "marketing_creative_input"
    val description: String = "使用本地营销模板数据打开完整输入页"

    override fun onClick(context: Context) {
        // A new config is built on every click.
        HomeInputBoxActivity.launch(context, createInputBoxConfig())
    }
}
