/*
 * Loads one page of a user's liked content. It turns the query into a scene key and a content
 * type, then asks ProfileRemoteApi for the page at the given secUid and cursor. It builds items
 * tagged LIKED from the returned inspirations, logs the scene and item count, and returns the
 * items with the next cursor and the has-more flag.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.pippit.profileapi.model.ProfileContentQuery
import com.bytedance.pippit.profileapi.model.ProfileContentScene
import com.bytedance.pippit.profileimpl.data.network.ProfileRemoteApi
import com.bytedance.pippit.profileimpl.mvi.ProfileContentPage
import com.bytedance.pippit.profileimpl.mvi.ProfileContentSource
import com.mimenix.log.BLog

internal class ProfileLikedContentDataSource(
    private val api: ProfileRemoteApi,
) {
    suspend fun loadLikedContent(
        query: ProfileContentQuery,
        secUid: String,
        cursor: String?,
    ): ProfileContentPage {
        val scene = query.toWorkTypeKey()
        val contentType = toContentType(query)
        val response =
            api.listLikedContentPage(
                request = buildLikedRequest(
                    targetSecUid = secUid,
                    cursor = cursor,
                    scene = scene,
                ),
            )
        val data = response.data
        // Null inspirations become an empty list. The like metric is forced only for
        // OTHER_PROFILE. Each item carries the page cursor and has-more flag, so detail views can
        // keep paging from this point.
        val items =
            buildContentItems(
                inspirationItems = data.inspirations.orEmpty(),
                type = contentType,
                source = ProfileContentSource.LIKED,
                forceLikeMetric = query.scene == ProfileContentScene.OTHER_PROFILE,
                editType = null,
                editorialNoteOverride = null,
                allowDetailEntry = true,
                visibleLabelsByItem = response.visibleWorkLabelNamesByIndex,
                detailCursor = data.cursor,
                detailHasMore = data.hasMore == true,
            )
        BLog.info(
            "PippitProfileLikedContent",
            "load liked content scene=$scene size=${items.size}",
        )
        // hasMore is true only when the response says true; a null flag counts as no more pages.
        return ProfileContentPage(
            items = items,
            nextCursor = data.cursor,
            hasMore = data.hasMore == true,
        )
    }

    private companion object
}
