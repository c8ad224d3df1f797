/*
 * Builds the next @ panel UI state after an asset-tab role's name, avatar and flags change, and is
 * applied as a state reducer. It updates the bound role only when its id matches, rewrites each
 * recommended item with that id, and passes the result through the view model's excludeMyRole.
 */
package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole

/**
 * Applies an asset-tab role's presentation to both the bound role and the recommended list.
 */
internal class UpdateRolePresentationLambda(
    private val role: AssetTabCharacterRole,
    private val roleName: String,
    private val avatarUrl: String,
    private val viewModel: HalfAtPanelViewModel,
) : (HalfAtPanelUiState) -> HalfAtPanelUiState {
    override fun invoke(state: HalfAtPanelUiState): HalfAtPanelUiState {
        // Loading and NoRole fall through the elvis unchanged, and a null originUrl or isPublic on
        // the role keeps the old value.
        val nextMyRole = (state.myRoleState as? MyRoleState.HasRole)?.let { roleState ->
            if (roleState.roleId == role.id) {
                roleState.copy(
                    roleName = roleName,
                    avatarUrl = avatarUrl,
                    originUrl = role.originUrl ?: roleState.originUrl,
                    isPublic = role.isPublic ?: roleState.isPublic,
                )
            } else {
                roleState
            }
        } ?: state.myRoleState
        val nextRecommended = state.recommendedRoles.map { item ->
            if (item.id != role.id) {
                item
            } else {
                // Role extras overwrite the item's, then the explicit flags overwrite both. For
                // example, isPublic=true and not my character gives is_public="1" and
                // is_my_person_character="0", while a null isPublic keeps whatever is_public the
                // extras carried.
                val mergedExtras = item.extras.orEmpty().toMutableMap().apply {
                    putAll(role.extras)
                    role.isPublic?.let { put("is_public", if (it) "1" else "0") }
                    put("is_my_person_character", if (role.isMyPersonCharacter) "1" else "0")
                }
                item.copy(
                    name = roleName,
                    avatarUrl = avatarUrl,
                    originUrl = role.originUrl ?: item.originUrl,
                    extras = mergedExtras,
                )
            }
        }
        // The list is filtered against nextMyRole, not the previous state's role.
        return state.copy(
            myRoleState = nextMyRole,
            recommendedRoles = viewModel.excludeMyRole(
                roles = nextRecommended,
                myRoleState = nextMyRole,
            ),
        )
    }
}
