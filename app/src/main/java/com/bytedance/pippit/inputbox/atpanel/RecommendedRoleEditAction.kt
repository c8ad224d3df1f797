/*
 * Copies every field of one recommended role, including extras, into an EditableRoleInfo and
 * passes it to onEdit when invoked.
 */
package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.dreamina.storyapi.EditableRoleInfo

internal class RecommendedRoleEditAction(
    private val onEdit: (EditableRoleInfo) -> Unit,
    private val item: RecommendedRoleItem,
) : () -> Unit {
    override fun invoke() {
        onEdit(
            EditableRoleInfo(
                item.id,
                item.name,
                item.avatarUrl,
                item.originUrl,
                item.isPublic,
                item.isMyPersonCharacter,
                item.extras,
            )
        )
    }
}
