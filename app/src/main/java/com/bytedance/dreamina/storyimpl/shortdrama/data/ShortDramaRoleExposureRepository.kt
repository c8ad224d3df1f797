/*
 * Builds the role list for a short-drama role strip by merging the current user's own roles with
 * recommended remix characters. loadTopAccessoryState runs on the IO dispatcher and adds user
 * roles first: the first one becomes the self role, and all of them are marked as current-user
 * roles. It then fills the remaining slots, up to twenty, with recommendations, deduplicating by
 * id in an insertion-ordered map. Both loaders catch failures, log them and return an empty list,
 * so a failing source only shrinks the result.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.data

import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.InstantCharacterInfo
import com.bytedance.dreamina.storyapi.RealPersonRoleInfo
import com.bytedance.dreamina.storyimpl.creation.data.CreateCharacterRepositoryFactory
import com.bytedance.dreamina.storyimpl.creation.data.RemixCharacterRepository
import com.bytedance.dreamina.storyimpl.shortdrama.casting.ShortDramaCastingRoleService
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaRoleExposureItem
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaRoleTopAccessoryState
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShortDramaRoleExposureRepository(
    private val castingRoleService: ShortDramaCastingRoleService,
    private val remixCharacterRepository: RemixCharacterRepository = CreateCharacterRepositoryFactory.getRemixCharacterRepository(),
) {
    companion object {
        private const val TAG = "ShortDramaRoleExposure"
        /**
         * Larger than TARGET_ROLE_TOTAL, so recommended entries dropped as blank, deleted or
         * duplicate may still leave enough to fill the remaining slots.
         */
        private const val PAGE_SIZE = 30L
        private const val TARGET_ROLE_TOTAL = 20
    }

    suspend fun loadCurrentUserRoles(shouldFetchSmartAvatars: Boolean): List<RealPersonRoleInfo> {
        return runCatching {
            // The same flag that asks for smart avatars also forces the casting service to refresh
            // instead of using what it holds.
            castingRoleService.fetchCurrentUserRoles(forceRefresh = shouldFetchSmartAvatars)
        }.getOrElse { e ->
            BLog.e(TAG, "load current user roles failed", e)
            emptyList()
        }
    }

    suspend fun loadRecommendedRoles(): List<ShortDramaRoleExposureItem.Role> {
        return runCatching {
            val result = remixCharacterRepository.getRemixCharactersList(
                searchName = null,
                inspirationID = null,
                pageSize = PAGE_SIZE,
                cursor = null,
                settings = emptyMap(),
            )
            result.first.mapNotNull { it.toRole() }
        }.getOrElse { e ->
            BLog.e(TAG, "load recommended roles failed", e)
            emptyList()
        }
    }

    suspend fun loadTopAccessoryState(shouldFetchSmartAvatars: Boolean): ShortDramaRoleTopAccessoryState {
        return withContext(Dispatchers.IO) {
            val roles = LinkedHashMap<String, ShortDramaRoleExposureItem.Role>()

            loadCurrentUserRoles(shouldFetchSmartAvatars).forEachIndexed { index, role ->
                roles.addRole(
                    role.toShortDramaRole(
                        shouldShowSmartAvatar = index == 0,
                        isProtectedRole = true,
                    ),
                )
            }

            // Example: 5 user roles leave 15 slots; recommendations are appended and the result is
            // cut to 20.
            val remainSlots = TARGET_ROLE_TOTAL - roles.size
            // With twenty or more user roles, recommendations are never requested.
            if (remainSlots <= 0) {
                return@withContext ShortDramaRoleTopAccessoryState.fromRoles(roles.values.take(TARGET_ROLE_TOTAL).toList())
            }

            loadRecommendedRoles().forEach { role ->
                roles.addRole(role)
            }

            ShortDramaRoleTopAccessoryState.fromRoles(roles.values.take(TARGET_ROLE_TOTAL).toList())
        }
    }

    /**
     * Keeps the first role seen for each id. Because user roles are added first, a recommended
     * character with the same id never replaces the user's entry; roles with blank ids are
     * ignored.
     */
    fun LinkedHashMap<String, ShortDramaRoleExposureItem.Role>.addRole(role: ShortDramaRoleExposureItem.Role) {
        if (role.id.isBlank()) {
            return
        }
        if (containsKey(role.id)) {
            return
        }
        put(role.id, role)
    }

    fun RealPersonRoleInfo.toShortDramaRole(
        shouldShowSmartAvatar: Boolean,
        isProtectedRole: Boolean,
    ): ShortDramaRoleExposureItem.Role {
        return ShortDramaRoleExposureItem.Role(
            id = personId,
            name = personName?.nullIfEmpty() ?: personId,
            avatarUrl = avatarUrl,
            isSelfRole = shouldShowSmartAvatar,
            isCurrentUserRole = isProtectedRole,
            isPublic = isPublic,
            isRealPerson = true,
        )
    }

    private fun InstantCharacterInfo.toRole(): ShortDramaRoleExposureItem.Role? {
        // Entries with a missing or empty character id are dropped, as are those flagged
        // is_delete.
        val roleId = characterID?.nullIfEmpty() ?: return null
        if (extras.isFlagSet("is_delete")) {
            return null
        }
        return ShortDramaRoleExposureItem.Role(
            id = roleId,
            name = name?.nullIfEmpty() ?: roleId,
            avatarUrl = avatarUrl.orEmpty(),
            originUrl = originUrl,
            isPublic = extras.isFlagSet("is_public"),
            isRealPerson = extras.isFlagSet("is_real_person"),
        )
    }

    private fun Map<String, String>?.isFlagSet(key: String): Boolean {
        val value = this?.get(key) ?: return false
        // Example: "1", "true" and "TRUE" count as set, while "0", "yes" or a missing key do not.
        return value == "1" || value.equals("true", ignoreCase = true)
    }
}
