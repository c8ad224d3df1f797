/*
 * Declares a suspending fetch that returns one page of published stories for a request.
 */
package com.bytedance.dreamina.storyapi.profile

interface ProfilePublishedStoryApi {
    suspend fun fetchPublishedStory(request: ProfilePublishedStoryRequest): ProfilePublishedStoryPage
}
