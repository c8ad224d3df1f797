package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import androidx.compose.runtime.Composable
import com.bytedance.dreamina.ui.theme.RalmedorTheme

/**
 * 徽章内容，套用主题
 */
@Composable
internal fun BadgeThemedContent(
    imageUrl: String,
    linkUrl: String,
    delegate: PortraitBottomInfoDelegate
) {
    // The theme must enclose BadgeImage so the badge composes with RalmedorTheme values.
    RalmedorTheme {
        BadgeImage(imageUrl, linkUrl, delegate)
    }
}
