/*
 * Composable that renders the recommended role at the given index as a row, marking it selected
 * and editable only when it is the user's own character.
 */
package com.bytedance.pippit.inputbox.atpanel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.bytedance.dreamina.storyapi.EditableRoleInfo

internal class RecommendedRoleItemContent(
    private val roles: List<RecommendedRoleItem>,
    private val onSelect: (RecommendedRoleItem) -> Unit,
    private val onEdit: (EditableRoleInfo) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = roles[index]
        HalfAtPanelJsbRoleRow(
            title = item.name,
            avatarUrl = item.avatarUrl,
            isSelected = item.isMyPersonCharacter,
            onClick = RecommendedRoleSelectAction(onSelect, item),
            onModifyClick = if (item.isMyPersonCharacter) RecommendedRoleEditAction(onEdit, item) else null,
        )
    }
}
