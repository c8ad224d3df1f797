/*
 * Adapts a Boolean callback into a SelectCharacterVisibility intent for the bound character,
 * handing isPublic to onIntent as given.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.data.ProfileCharacter
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterListIntent

internal class CharacterListBodySelectVisibility(
    private val onIntent: (ProfileCharacterListIntent) -> Unit,
    private val character: ProfileCharacter
) : (Boolean) -> Unit {
    /**
     * Both true and false dispatch, and every call sends an intent even if the value did not
     * change.
     */
    override fun invoke(isPublic: Boolean) {
        onIntent(
            ProfileCharacterListIntent.SelectCharacterVisibility(
                characterId = character.characterId,
                isPublic = isPublic
            )
        )
    }
}
