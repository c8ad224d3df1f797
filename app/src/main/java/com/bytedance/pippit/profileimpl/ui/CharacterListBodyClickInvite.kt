/*
 * Turns a no-argument invite click into a ClickInvite intent for the bound character, dispatched
 * through onIntent each time it runs.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.data.ProfileCharacter
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterListIntent

internal class CharacterListBodyClickInvite(
    private val onIntent: (ProfileCharacterListIntent) -> Unit,
    private val character: ProfileCharacter
) : () -> Unit {
    override fun invoke() {
        onIntent(ProfileCharacterListIntent.ClickInvite(character.characterId))
    }
}
