/*
 * Records a newly created album role as the pending role entry in the input box state, leaving all
 * other fields unchanged.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole
import com.bytedance.pippit.inputbox.panel.impl.AlbumRoleEntryUi

internal class ApplyAssetCharacterRoleLambda(
    private val role: AssetTabCharacterRole,
    private val roleName: String,
    private val avatarUrl: String
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        // Only the id comes from the role object; the name and cover URL use the values passed in
        // separately.
        return state.copy(
            pendingAlbumRoleEntry = AlbumRoleEntryUi.Created(
                roleId = role.id,
                roleName = roleName,
                coverImageUrl = avatarUrl
            )
        )
    }
}
