/*
 * Loads the current user's real-person characters and turns them into RealPersonRoleInfo, with
 * each suspend method running on Dispatchers.IO. Character lists come from
 * RealPersonCharacterDataFetchService and pass through toRoleInfo, while single-role fetches and
 * activity-result parsing go to a RealPersonRoleApi from roleApiProvider.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.casting

import android.content.Intent
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Character
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.dreamina.storyapi.RealPersonRoleInfo
import com.bytedance.dreamina.storyimpl.creation.truncate
import com.bytedance.dreamina.storyimpl.recorder.repo.RealPersonCharacterDataFetchService
import com.mimenix.core.ext.nullIfEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The provider is invoked on every fetch or parse, so the API is looked up per call rather than
 * cached.
 */
class ShortDramaCastingRoleService(
    private val roleApiProvider: () -> RealPersonRoleApi? = {
        Broker.get().with(RealPersonRoleApi::class.java).first() as RealPersonRoleApi?
    }
) {

    /** Reloads the current user's characters and converts the first one, if any. */
    suspend fun refreshSelfRoleOrThrow(): RealPersonRoleInfo? = withContext(Dispatchers.IO) {
        // Passing true forces a reload, and a first character without an ID yields null just like
        // an empty list.
        RealPersonCharacterDataFetchService.loadRealPersonCharacters(true).firstOrNull()?.let { toRoleInfo(it) }
    }

    suspend fun fetchSelfRole(): RealPersonRoleInfo? = withContext(Dispatchers.IO) {
        val api = roleApiProvider() ?: return@withContext null
        api.fetchCurrentRealPersonRole()
    }

    fun toRoleInfo(character: Character): RealPersonRoleInfo? {
        // Returning null here lets mapNotNull in fetchCurrentUserRoles drop characters that have
        // no ID.
        val id = character.characterID?.toString() ?: return null
        // The image comes from the first entity of type 2 or 1.
        val imageUrl = character.characterEntitys
            ?.firstOrNull { it.entityType == 2 || it.entityType == 1 }
            ?.asset?.image?.uRL ?: ""
        // A null or empty name falls back to a fixed default before truncation.
        val name = character.characterName?.nullIfEmpty() ?: "\u6211\u7684\u89d2\u8272"
        return RealPersonRoleInfo(id, name.truncate(), imageUrl, isPublic = character.isPublic)
    }

    suspend fun fetchCurrentUserRoles(forceRefresh: Boolean): List<RealPersonRoleInfo> = withContext(Dispatchers.IO) {
        // Characters without an ID are left out, so the result can be shorter than the loaded
        // list.
        RealPersonCharacterDataFetchService.loadRealPersonCharacters(forceRefresh).mapNotNull { toRoleInfo(it) }
    }

    /** [resolveCreatedRole] under the name the creation page calls for the casting result. */
    suspend fun resolveCastingRoleResult(resultCode: Int, data: Intent?): RealPersonRoleInfo? =
        resolveCreatedRole(resultCode, data)

    suspend fun resolveCreatedRole(resultCode: Int, data: Intent?): RealPersonRoleInfo? = withContext(Dispatchers.IO) {
        // With no API registered, the result is null rather than an exception.
        val api = roleApiProvider() ?: return@withContext null
        api.parseRealPersonRoleResult(resultCode, data)
    }
}
