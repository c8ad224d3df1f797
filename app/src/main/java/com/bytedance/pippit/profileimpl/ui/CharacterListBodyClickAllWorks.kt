/*
 * Adapts a no-argument click callback: each invocation sends a ClickAllWorks intent with the bound
 * character's id to the onIntent sink.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.data.ProfileCharacter
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterListIntent

internal class CharacterListBodyClickAllWorks(
    private val onIntent: (ProfileCharacterListIntent) -> Unit,
    private val character: ProfileCharacter
) : () -> Unit {
    override fun invoke() {
        onIntent(ProfileCharacterListIntent.ClickAllWorks(character.characterId))
    }
}
