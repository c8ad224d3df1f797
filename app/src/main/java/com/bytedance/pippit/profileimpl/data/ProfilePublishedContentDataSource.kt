/*
 * Fetches one page of published profile content through ProfileRemoteApi and maps it into a
 * ProfileContentPage. load derives a work-type key and a content type from the query, builds the
 * published request from them, sends it, then turns the response's inspiration list into content
 * items. The response's next offset and more flag are copied both into every item, for detail
 * paging, and into the returned page.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.pippit.profileapi.model.ProfileContentQuery
import com.bytedance.pippit.profileapi.model.ProfileContentScene
import com.bytedance.pippit.profileimpl.data.network.ProfileRemoteApi
import com.bytedance.pippit.profileimpl.mvi.ProfileContentPage
import com.bytedance.pippit.profileimpl.mvi.ProfileContentSource
import com.mimenix.log.BLog

class ProfilePublishedContentDataSource(
    private val remoteApi: ProfileRemoteApi
) {

    /**
     * Loads one page of published content; a missing cursor starts at offset "0".
     */
    suspend fun load(
        query: ProfileContentQuery,
        secUid: String,
        cursor: String?
    ): ProfileContentPage {
        val workTypeKey = query.toWorkTypeKey()
        val contentType = toContentType(query)
        val request = buildPublishedRequest(
            targetSecUid = secUid,
            offset = cursor ?: "0",
            scene = workTypeKey
        )
        val response = remoteApi.listPublishedContentPage(request)
        val apiData = response.data
        // Items are tagged PUBLISHED, and the like metric is forced only when the query's scene is
        // OTHER_PROFILE; a null inspiration list gives an empty page.
        val items = buildContentItems(
            inspirationItems = apiData.inspirationList.orEmpty(),
            type = contentType,
            source = ProfileContentSource.PUBLISHED,
            forceLikeMetric = query.scene == ProfileContentScene.OTHER_PROFILE,
            editType = null,
            editorialNoteOverride = null,
            allowDetailEntry = true,
            visibleLabelsByItem = response.visibleWorkLabelNamesByIndex,
            detailCursor = apiData.nextOffset,
            detailHasMore = apiData.hasMore == true
        )
        BLog.info("PippitProfileContent", "load published content scene=$workTypeKey size=${items.size}")
        // A null hasMore counts as false, so paging stops unless the response says true.
        return ProfileContentPage(
            items = items,
            nextCursor = apiData.nextOffset,
            hasMore = apiData.hasMore == true
        )
    }

    private companion object
}
