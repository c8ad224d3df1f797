/*
 * Sends the visibility change to the role gateway and returns the character the gateway gives
 * back.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileCharacter

internal suspend fun ProfileCharacterListViewModel.updateVisibilityRequest(
    character: ProfileCharacter,
    isPublic: Boolean,
): ProfileCharacter {
    return roleGateway.updateCharacterRole(character, isPublic)
}
