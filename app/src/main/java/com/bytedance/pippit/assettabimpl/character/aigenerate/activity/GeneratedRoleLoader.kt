package com.bytedance.pippit.assettabimpl.character.aigenerate.activity

import android.content.Intent
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole

// Reads the role returned by the creation flow and maps it to an asset tab role, or null when none came back.
internal suspend fun loadGeneratedRole(
    api: RealPersonRoleApi,
    resultCode: Int,
    intent: Intent,
    activity: AssetAIGenerateCharacterActivity,
): AssetTabCharacterRole? =
    api.parseRoleSelectResult(resultCode, intent)?.let(activity.characterAdapter::fromEditableRole)
