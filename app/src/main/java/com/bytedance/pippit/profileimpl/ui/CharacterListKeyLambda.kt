/*
 * Returns each character's characterId as its key; one shared INSTANCE serves every call.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.data.ProfileCharacter

class CharacterListKeyLambda internal constructor() : (ProfileCharacter) -> Any {
    companion object {
        val INSTANCE = CharacterListKeyLambda()
    }

    override fun invoke(character: ProfileCharacter): Any = character.characterId
}
