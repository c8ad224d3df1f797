package com.bytedance.pippit.profileimpl.data

import com.bytedance.dreamina.storyapi.EditableRoleInfo

/**
 * A null avatar becomes an empty string; is_public is sent as "1"/"0", is_real_person as
 * "true"/"false".
 */
internal fun ProfileCharacter.toEditableRoleInfo(): EditableRoleInfo {
  return EditableRoleInfo(
    avatarUrl = avatarUrl.orEmpty(),
    characterId = characterId,
    extraInitParams = mapOf(
      "is_public" to if (isPublic) "1" else "0",
      "is_real_person" to isRealPersonCharacter.toString(),
    ),
    isPublic = isPublic, isRealPersonCharacter = isRealPersonCharacter,
    name = name,
  )
}
