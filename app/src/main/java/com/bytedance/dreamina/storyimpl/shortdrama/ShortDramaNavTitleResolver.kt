/*
 * Resolves the short drama navigation bar title from the ShortDramaNavTitleSettings config and
 * trims it. It falls back to a default title when the configured title is blank or reading the
 * config fails.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.settings.story.ShortDramaNavTitleConfig
import com.bytedance.dreamina.settings.story.ShortDramaNavTitleSettings
import com.mimenix.config.obtainConfig
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog

/**
 * Description：短剧自制标准态导航栏标题配置解析。
 */
object ShortDramaNavTitleResolver {

    fun resolveNavTitle(): String {
        // The default comes from the string resource, and a blank resource falls back to the
        // literal title.
        val defaultTitle = getString(R.string.story_input_title_v2).ifBlank { "一起拍短剧" }
        // Any exception thrown inside this block is logged and replaced by the default, but a
        // failure in getString above is not caught.
        return runCatching {
            val config: ShortDramaNavTitleConfig = obtainConfig(ShortDramaNavTitleSettings::class)
            config.title.trim().ifBlank { defaultTitle }
        }.onFailure {
            BLog.warn("ShortDramaNavTitle", "resolve short_drama_nav_title failed", it)
        }.getOrElse {
            defaultTitle
        }
    }
}
