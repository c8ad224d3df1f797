/*
 * Changes a profile character's public visibility through an injectable writer, by default a save
 * call on a RealPersonRoleApi looked up through SPIService, and merges the saved role back into
 * the character.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.dreamina.storyapi.EditableRoleInfo
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.mimenix.core.context.SPIService

internal class ProfileDefaultCharacterRoleGateway(
    private val visibilityWriter: suspend (EditableRoleInfo, Boolean) -> EditableRoleInfo = { roleInfo, isPublic ->
        SPIService.getIfAvailable<RealPersonRoleApi>()?.saveEditableRole(
            role = roleInfo,
            flag = isPublic,
        ) ?: throw IllegalStateException("RealPersonRoleApi is unavailable")
    },
) : ProfileCharacterRoleGateway {

    override suspend fun updateCharacterRole(
        character: ProfileCharacter,
        isPublic: Boolean,
    ): ProfileCharacter {
        val updatedRole = visibilityWriter(character.toEditableRoleInfo(), isPublic)
        // A blank saved avatar URL becomes null, and a null saved visibility falls back to the
        // requested isPublic.
        return character.copy(
            name = updatedRole.name,
            avatarUrl = updatedRole.avatarUrl.trim().ifEmpty { null },
            isPublic = updatedRole.isPublic ?: isPublic,
            isRealPersonCharacter = updatedRole.isMyPersonCharacter,
        )
    }
}
