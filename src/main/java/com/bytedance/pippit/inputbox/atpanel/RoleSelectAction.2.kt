/*
 * Wraps a recommended role and a callback into a no-argument function, so a role selection can go
 * wherever a plain () -> Unit handler is expected.
 */
package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.dreamina.storyapi.EditableRoleInfo

/**
 * 角色选择后的回调动作
 * @param callback 选择角色后的回调函数
 * @param item 选中的角色信息
 */
class RoleSelectAction(
    /** 选择角色后的回调函数 */
    private val callback: (EditableRoleInfo) -> Unit,
    /** 选中的角色信息 */
    private val item: RecommendedRoleItem
) : () -> Unit {

    /**
     * 执行角色选择动作，将选中的角色信息通过回调传递
     */
    override fun invoke() {
        // Each call builds a new EditableRoleInfo, copying fields one to one, with id becoming
        // roleId and extras becoming characterExtras.
        callback(
            EditableRoleInfo(
                roleId = item.id,
                name = item.name,
                avatarUrl = item.avatarUrl,
                originUrl = item.originUrl,
                isPublic = item.isPublic,
                isMyPersonCharacter = item.isMyPersonCharacter,
                characterExtras = item.extras
            )
        )
    }
}
