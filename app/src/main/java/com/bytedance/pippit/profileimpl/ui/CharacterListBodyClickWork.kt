/*
 * Adapts a callback taking a work index into a ClickWork intent that carries the bound character's
 * id and that index.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.data.ProfileCharacter
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterListIntent

internal class CharacterListBodyClickWork(
    private val onIntent: (ProfileCharacterListIntent) -> Unit,
    private val character: ProfileCharacter
) : (Int) -> Unit {
    /**
     * The index goes through unchanged; nothing here checks its range.
     */
    override fun invoke(index: Int) {
        onIntent(ProfileCharacterListIntent.ClickWork(character.characterId, index))
    }
}
