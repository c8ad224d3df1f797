package com.bytedance.pippit.profileimpl.ui

import com.bytedance.dreamina.storyapi.model.ShortDramaBusinessContext
import com.bytedance.dreamina.storyapi.model.ShortDramaInitParams
import com.bytedance.dreamina.storyapi.model.ShortDramaInitialCharacter
import com.bytedance.pippit.profileimpl.data.ProfileCharacter
import android.content.Intent
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.storyapi.EditableRoleEditOutcome
import com.bytedance.dreamina.storyapi.EditableRoleInfo
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.dreamina.storyapi.StoryApi

internal fun ProfileCharacter.buildInitParams(): ShortDramaInitParams? {
    // A blank or whitespace-only id counts as missing, and the trimmed id is what the init params
    // carry.
    val characterId = characterId.trim().ifEmpty { null } ?: return null
    val characterName = name.trim().ifEmpty { null } ?: return null
    // A missing avatar URL is passed on as an empty string, not null.
    return ShortDramaInitParams(
        enterFrom = "remix_detail_click",
        initialCharacter = ShortDramaInitialCharacter(
            id = characterId,
            name = characterName,
            imageUrl = avatarUrl.orEmpty(),
            null,
        ),
        businessContext = createBusinessContext(),
        openInputOnStart = true,
    )
}

internal fun ProfileCharacter.createBusinessContext(): ShortDramaBusinessContext {
    return ShortDramaBusinessContext(
        creationTabName = "personal_character_page",
        generateSource = "character_go_create",
        characterId = characterId.trim(),
        isReal = isRealPersonCharacter,
    )
}

/**
 * Opens the role editor for a profile character and reads its result back through RealPersonRoleApi.
 */
internal class ProfileCharacterActionRouter {

    private fun roleApi(): RealPersonRoleApi? = Broker.get().createAgent(RealPersonRoleApi::class.java).first()

    /** The editor intent and the role it edits; null when the role api is not registered. */
    fun a(currentActivity: AppCompatActivity, character: ProfileCharacter): Pair<Intent, EditableRoleInfo>? {
        val api = roleApi() ?: return null
        val role = EditableRoleInfo(
            id = character.characterId,
            name = character.name,
            avatarUrl = character.avatarUrl.orEmpty(),
            isPublic = character.isPublic,
            isMyPersonCharacter = character.isRealPersonCharacter,
        )
        return api.createEditableRoleIntent(currentActivity, role) to role
    }

    /** Opens short-drama creation with the character cast in it; false when nothing was opened. */
    fun openCasting(activity: Activity, character: ProfileCharacter): Boolean {
        val params = character.buildInitParams() ?: return false
        val api = Broker.get().createAgent(StoryApi::class.java).first() ?: return false
        api.startShortDramaCreation("ProfileCharacterActionRouter", activity, params)
        return true
    }

    fun a(activity: FragmentActivity, character: ProfileCharacter): Boolean = openCasting(activity, character)

    /** The editor's outcome for the role being edited; one that cannot be read counts as cancelled. */
    suspend fun a(resultCode: Int, data: Intent?, currentRole: EditableRoleInfo): EditableRoleEditOutcome =
        roleApi()?.parseEditOutcome(resultCode, data, currentRole) ?: EditableRoleEditOutcome.Cancelled
}
