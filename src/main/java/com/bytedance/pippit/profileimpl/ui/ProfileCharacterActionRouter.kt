package com.bytedance.pippit.profileimpl.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.storyapi.EditableRoleEditOutcome
import com.bytedance.dreamina.storyapi.EditableRoleInfo
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.pippit.profileimpl.data.ProfileCharacter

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

    /** The editor's outcome for the role being edited; one that cannot be read counts as cancelled. */
    suspend fun a(resultCode: Int, data: Intent?, currentRole: EditableRoleInfo): EditableRoleEditOutcome =
        roleApi()?.parseEditOutcome(resultCode, data, currentRole) ?: EditableRoleEditOutcome.Cancelled
}
