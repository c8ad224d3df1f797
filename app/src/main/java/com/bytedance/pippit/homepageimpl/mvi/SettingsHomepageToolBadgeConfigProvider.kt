/*
 * Looks up the badge for one homepage tool. Each call reads the config through the lambda,
 * searches the deduplicated valid items by id, and builds a HomepageToolBadgeConfig from the
 * item's badge text and optional colors. Any exception thrown while reading or parsing is logged
 * and turns into null.
 */
package com.bytedance.pippit.homepageimpl.mvi

import android.graphics.Color
import com.bytedance.pippit.homepageimpl.config.PippitHomepageToolConfig
import com.bytedance.pippit.homepageimpl.config.PippitHomepageToolConfigSettings
import com.bytedance.pippit.homepageimpl.config.distinctValidItems
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog

/**
 * The default lambda reads the settings config. Passing a different lambda replaces that source.
 */
internal class SettingsHomepageToolBadgeConfigProvider public constructor(
    private val configProvider: () -> PippitHomepageToolConfig = {
        obtainConfig(PippitHomepageToolConfigSettings::class)
    }
) : HomepageToolBadgeConfigProvider {

    private companion object {}

    public override fun getBadgeConfig(toolId: String): HomepageToolBadgeConfig? {
        return runCatching {
            val item = configProvider()
                .distinctValidItems()
                .firstOrNull { it.id == toolId }
            // Because runCatching is inline, a missing item or missing badge text makes
            // getBadgeConfig itself return null here.
            val text = item?.badgeText ?: return null
            HomepageToolBadgeConfig(
                text = text,
                // Both colors must be present, otherwise the default style is used
                style = item.badgeStyle?.let { style ->
                    val textColor = style.textColor
                    val backgroundColor = style.backgroundColor
                    if (textColor != null && backgroundColor != null) {
                        // Color.parseColor throws on a malformed value such as "#12". The catch
                        // below then makes the whole call return null rather than a default style.
                        HomepageToolBadgeStyle(
                            textColorArgb = Color.parseColor(textColor),
                            backgroundColorArgb = Color.parseColor(backgroundColor)
                        )
                    } else {
                        HomepageToolBadgeStyle()
                    }
                } ?: HomepageToolBadgeStyle()
            )
        }.onFailure {
            BLog.w("PippitHomepage", "read homepage tool badge config failed", it)
        }.getOrNull()
    }
}
