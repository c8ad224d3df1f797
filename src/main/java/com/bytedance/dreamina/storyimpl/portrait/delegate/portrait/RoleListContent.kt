/*
 * Renders the role list as a BottomRoleListComponent in Theater presentation, with a title
 * formatted from the character count, and runs RoleClickAction when a character is tapped.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import androidx.compose.runtime.Composable
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.widget.input.BottomRoleListComponent
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.storyimpl.widget.input.RoleListPresentation
import com.mimenix.core.utils.getFormattedString

/**
 * 角色列表内容（Compose）
 */
@Composable
internal fun RoleListContent(
    characters: List<CharacterItem>,
    inspirationItem: InspirationItem,
    delegate: PortraitBottomInfoDelegate
) {
    // The title is formatted with characters.size, so an empty list gives a count of 0 in the
    // title, and RoleClickAction receives the same list that is displayed.
    BottomRoleListComponent(
        characters = characters,
        presentation = RoleListPresentation.Theater,
        titleText = getFormattedString(
            R.string.app_story_impl_story_InputSection_role_list_title,
            characters.size
        ),
        onCharacterClick = RoleClickAction(
            inspirationItem = inspirationItem,
            characters = characters,
            delegate = delegate
        )
    )
}
