/*
 * Fetches a page of a profile's published stories. The request is checked and converted by
 * toPublishedContentRequest, sent through ProfileRemoteApi.listPublishedContentPage, and the
 * response is mapped into a ProfilePublishedStoryPage.
 */
package com.bytedance.pippit.profileimpl.spi

import com.bytedance.dreamina.storyapi.profile.ProfilePublishedStoryApi
import com.bytedance.dreamina.storyapi.profile.ProfilePublishedStoryPage
import com.bytedance.dreamina.storyapi.profile.ProfilePublishedStoryRequest
import com.bytedance.pippit.profileimpl.data.network.ProfileRemoteApi
import com.bytedance.pippit.profileimpl.di.ProfileModuleLoader
import org.koin.core.context.GlobalContext

internal class ProfilePublishedStoryApiImpl : ProfilePublishedStoryApi {

    override suspend fun fetchPublishedStory(
        request: ProfilePublishedStoryRequest
    ): ProfilePublishedStoryPage {
        ProfileModuleLoader.ensureLoaded()
        val api = GlobalContext.get().get<ProfileRemoteApi>()
        // Invalid input throws IllegalArgumentException during the conversion, before any request
        // is sent.
        val response = api.listPublishedContentPage(request.toPublishedContentRequest())
        // nextOffset is copied from the response's nextOffset. A null list becomes empty, and a
        // null hasMore becomes false.
        return ProfilePublishedStoryPage(
            items = response.data.inspirationList.orEmpty(),
            nextOffset = response.data.nextOffset,
            hasMore = response.data.hasMore == true,
            requestId = response.requestId
        )
    }
}
