/*
 * Fetches one page of a profile's published or liked content. The request's text fields are
 * trimmed and checked, the remote API is resolved from the Koin global context, and the call
 * picked by the request's source is made. Both response shapes are mapped into the same
 * ProfileInspirationPage, so callers get one paging type whichever list they read.
 */
package com.bytedance.pippit.profileimpl.spi

import com.bytedance.pippit.profileapi.content.ProfileInspirationPage
import com.bytedance.pippit.profileapi.content.ProfileInspirationPageApi
import com.bytedance.pippit.profileapi.content.ProfileInspirationPageRequest
import com.bytedance.pippit.profileapi.content.ProfileInspirationPageSource
import com.bytedance.pippit.profileimpl.data.network.LikedContentRequest
import com.bytedance.pippit.profileimpl.data.network.ProfileRemoteApi
import com.bytedance.pippit.profileimpl.data.network.PublishedContentRequest
import com.bytedance.pippit.profileimpl.di.ProfileModuleLoader
import org.koin.core.context.GlobalContext

internal class ProfileInspirationPageApiImpl : ProfileInspirationPageApi {

    private companion object {}

    override suspend fun fetchPage(
        request: ProfileInspirationPageRequest
    ): ProfileInspirationPage {
        // These checks run before any loading or network call, and the trimmed values are the ones
        // sent. " abc " becomes "abc", while "  " throws IllegalArgumentException naming the
        // field.
        val targetSecUid = request.targetSecUid.requireNonEmpty("target_sec_uid")
        val cursor = request.cursor.requireNonEmpty("cursor")
        val scene = request.scene.requireNonEmpty("scene")
        // A count of zero or less fails here with IllegalArgumentException.
        require(request.count > 0) { "count must be positive" }

        ProfileModuleLoader.ensureLoaded()
        val api = GlobalContext.get().get<ProfileRemoteApi>()
        return when (request.source) {
            ProfileInspirationPageSource.PUBLISHED -> {
                val response = api.listPublishedContentPage(
                    PublishedContentRequest(
                        secUid = targetSecUid,
                        cursor = cursor,
                        count = request.count,
                        scene = scene
                    )
                )
                // A null list becomes an empty one, and a null hasMore counts as false.
                ProfileInspirationPage(
                    items = response.data.inspirationList.orEmpty(),
                    nextCursor = response.data.nextOffset,
                    hasMore = response.data.hasMore == true,
                    requestId = response.requestId
                )
            }
            ProfileInspirationPageSource.LIKED -> {
                // Arguments are positional: target, count and cursor, then 0 and null, then scene.
                val response = api.listLikedContentPage(
                    LikedContentRequest(
                        targetSecUid,
                        request.count,
                        cursor,
                        0,
                        null,
                        scene
                    )
                )
                // Liked responses hold the list in inspirations and the next position in cursor,
                // not in the fields the published branch reads.
                ProfileInspirationPage(
                    items = response.data.inspirations.orEmpty(),
                    nextCursor = response.data.cursor,
                    hasMore = response.data.hasMore == true,
                    requestId = response.requestId
                )
            }
        }
    }

    private fun String.requireNonEmpty(name: String): String {
        return trim().takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("$name is empty")
    }
}
