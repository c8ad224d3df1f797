package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import androidx.compose.runtime.Composable
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.ui.theme.RalmedorTheme

/**
 * 角色列表内容，套用主题
 */
@Composable
internal fun RoleListThemedContent(
    characters: List<CharacterItem>,
    inspirationItem: InspirationItem,
    delegate: PortraitBottomInfoDelegate
) {
    // The theme wraps RoleListContent so the list is drawn with RalmedorTheme values.
    RalmedorTheme {
        RoleListContent(characters, inspirationItem, delegate)
    }
}
