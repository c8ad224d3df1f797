/*
 * Helpers for the profile view model that build a tab's content queries and load one page of
 * content. buildContentQueries returns exactly two queries for the same request and tab, and both
 * use one resolved anonymous-fallback flag. loadProfilePage runs a repository load on the IO
 * dispatcher and returns any failure as a Result instead of throwing it.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfileContentQuery
import com.bytedance.pippit.profileapi.model.ProfilePrimaryTab
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest
import com.bytedance.pippit.profileapi.model.ProfileWorkType
import com.bytedance.pippit.profileimpl.data.ProfileRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun buildContentQueries(
    routeRequest: ProfileRouteRequest,
    primaryTab: ProfilePrimaryTab,
    allowAnonymousIdentityFallback: Boolean?
): List<ProfileContentQuery> {
    // Without an explicit choice, the request's own setting decides.
    val anonymousIdentityFallback = allowAnonymousIdentityFallback ?: routeRequest.allowAnonymousIdentityFallback
    // The order is fixed: index 0 is the challenge query and index 1 the inspiration query.
    return listOf(
        ProfileContentQuery.fromRequest(
            request = routeRequest,
            primaryTab = primaryTab,
            workType = ProfileWorkType.CHALLENGE,
            allowAnonymousIdentityFallback = anonymousIdentityFallback
        ),
        ProfileContentQuery.fromRequest(
            request = routeRequest,
            primaryTab = primaryTab,
            workType = ProfileWorkType.INSPIRATION,
            allowAnonymousIdentityFallback = anonymousIdentityFallback
        )
    )
}

internal suspend fun loadProfilePage(
    repository: ProfileRepository,
    query: ProfileContentQuery,
    cursor: String?,
    source: String?
): Result<ProfileContentPage> {
    return try {
        Result.success(
            withContext(Dispatchers.IO) {
                loadUsableProfilePage(repository, query, cursor, source)
            }
        )
    } catch (cancellationException: CancellationException) {
        throw cancellationException
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}

internal fun isSameIndex(index: Int, other: Int): Boolean {
    return index == other
}
