/*
 * Declares the call that assigns or unassigns a character's role, and converts a ProfileCharacter
 * into the story module's EditableRoleInfo.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.dreamina.storyapi.EditableRoleInfo

interface ProfileCharacterRoleGateway {
    suspend fun updateCharacterRole(character: ProfileCharacter, shouldAssign: Boolean)
            : ProfileCharacter
}

/**
 * The extras map writes isPublic as "1" or "0" and the real-person flag as "true" or "false".
 */
internal fun ProfileCharacter.toEditableRoleInfo(): EditableRoleInfo {
  return EditableRoleInfo(
    avatarUrl = avatarUrl.orEmpty(),
    id = characterId,
    extras = mapOf(
      "is_public" to if (isPublic) "1" else "0",
      "is_real_person" to isRealPersonCharacter.toString(),
    ),
    isPublic = isPublic, isMyPersonCharacter = isRealPersonCharacter,
    name = name,
  )
}
