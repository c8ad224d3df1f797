/*
 * Turns a role-edit screen result into panel state. It parses the result off the main thread,
 * first against the edit info and then as a real-person role. A parsed role updates the my-role
 * slot and the recommended list. An unparsed result with code -1 reloads both instead.
 */
package com.bytedance.pippit.inputbox.atpanel

import android.content.Intent
import com.bytedance.dreamina.storyapi.EditableRoleInfo
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 应用角色编辑结果到 state。
 */
suspend fun HalfAtPanelViewModel.applyRoleEditResult(
    editInfo: EditableRoleInfo?,
    resultCode: Int,
    api: RealPersonRoleApi,
    data: Intent?
) {
    // A failure here is logged and becomes null, so the fallback parser below still runs. With no
    // edit info, the first parser is skipped.
    val updatedRole = when {
        editInfo != null -> runCatching {
            withContext(Dispatchers.IO) {
                api.parseEditableRoleResult(resultCode, data, editInfo)
            }
        }.onFailure {
            BLog.logThrowableWithMessage("HalfAtPanelVM", "解析角色编辑结果失败", it)
        }.getOrNull()
        else -> null
    } ?: runCatching {
        withContext(Dispatchers.IO) {
            val result = api.parseRealPersonRoleResult(resultCode, data)
            result?.let { toEditableRole(it) }
        }
    }.onFailure {
        BLog.logThrowableWithMessage("HalfAtPanelVM", "解析角色编辑结果失败", it)
    }.getOrNull()
    if (updatedRole != null) {
        // A role that came back is not deleted, so its id leaves the deleted set before state is
        // rebuilt.
        deletedRoleIds.remove(updatedRole.id)
        val isEditingMyRole = isCurrentMyRole(editInfo)
        setState { current ->
            val updatedMyRoleState = if (isEditingMyRole) {
                MyRoleState.HasRole(
                    jediId = updatedRole.id,
                    name = updatedRole.name,
                    avatarUrl = updatedRole.avatarUrl,
                    originAvatarUrl = updatedRole.originUrl,
                    voiceId = updatedRole.isPublic
                )
            } else {
                current.myRoleState
            }
            // The edited role is merged into the recommendations first. When it is my role, it is
            // then filtered out against the new my-role state.
            val updatedRecommendedRoles = mergeEditedRole(
                roles = current.recommendedRoles,
                editInfo = editInfo,
                updatedRole = updatedRole
            )
            current.copy(
                myRoleState = updatedMyRoleState,
                recommendedRoles = if (isEditingMyRole) {
                    excludeMyRole(updatedRecommendedRoles, updatedMyRoleState)
                } else {
                    updatedRecommendedRoles
                }
            )
        }
        BLog.info("HalfAtPanelVM", "角色编辑成功: id=${updatedRole.id}, name=${updatedRole.name}")
    } else if (resultCode == -1) {
        // 结果成功返回但无法解析出角色：视为角色已删除，重新加载
        editInfo?.let {
            markRoleDeleted(it.id)
        }
        // Both flags are reset first so both lists count as not loaded while the reloads run.
        myRoleLoaded = false
        recommendedRolesLoaded = false
        loadMyRole()
        loadRecommendedRoles()
    }
}
