/*
 * Maps asset-tab character roles to at-panel role results, reads yes/no flags from string extras,
 * and strips a role by id from the panel UI state.
 */
package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole

internal fun AssetTabCharacterRole.toAtPanelRoleResult(): AtPanelRoleResult {
    return AtPanelRoleResult(
        id = id,
        name = name.takeIf { it.isNotBlank() } ?: "角色",
        avatarUrl = avatarUrl ?: originUrl,
        isPublic = isPublic == true,
        originUrl = originUrl ?: avatarUrl,
        isRealPersonCharacter = extras.parseRealPersonFlag()
    )
}

/**
 * Yields null, not false, for a null map, missing key or unknown value; " YES " trims and
 * lowercases to true.
 */
internal fun Map<String, String>?.parseRealPersonFlag(): Boolean? {
    return when (this?.get("is_real_person")?.trim()?.lowercase()) {
        "1", "true", "yes" -> true
        "0", "false", "no" -> false
        else -> null
    }
}

internal fun Map<String, String>?.isExtraTrue(key: String): Boolean {
    // Unlike parseRealPersonFlag, there is no trimming; only "1" or any-case "true" give true.
    return this?.get(key)?.let { it == "1" || it.equals("true", ignoreCase = true) } ?: false
}

internal fun HalfAtPanelUiState.withRoleRemoved(roleId: String): HalfAtPanelUiState {
    val state = myRoleState
    // The own-role slot clears only when it holds this id.
    val clearedRole = if (state is MyRoleState.HasRole && state.roleId == roleId) {
        MyRoleState.NoRole
    } else {
        state
    }
    return copy(
        myRoleState = clearedRole,
        recommendedRoles = recommendedRoles.filterNot { it.id == roleId },
    )
}
