package com.bytedance.pippit.profileimpl.ui

import com.bytedance.dreamina.storyapi.EditableRoleInfo
import com.bytedance.pippit.profileapi.model.ProfileCharacterDetailSnapshot
import com.bytedance.pippit.profileimpl.data.ProfileCharacter

/**
 * isMyPersonCharacter becomes isMyPerson; the other fields copy across by name.
 */
internal fun EditableRoleInfo.toRoleSnapshot(): ProfileCharacterDetailSnapshot {
    return ProfileCharacterDetailSnapshot(
        characterId = id,
        name = name,
        avatarUrl = avatarUrl,
        isPublic = isPublic,
        isRealPersonCharacter = isMyPersonCharacter,
    )
}

/**
 * isRealPersonCharacter maps to isMyPerson, so this snapshot matches the one built from
 * EditableRoleInfo.
 */
internal fun ProfileCharacter.toCharacterSnapshot(): ProfileCharacterDetailSnapshot {
    return ProfileCharacterDetailSnapshot(
        characterId = characterId,
        name = name,
        avatarUrl = avatarUrl,
        isPublic = isPublic,
        isRealPersonCharacter = isRealPersonCharacter,
    )
}
