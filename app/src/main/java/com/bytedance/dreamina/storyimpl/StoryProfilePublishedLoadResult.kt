/*
 * Pairs a published-story request with the page fetched for it, keeping the cursor and count used.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyapi.profile.ProfilePublishedStoryPage
import com.bytedance.dreamina.storyapi.profile.ProfilePublishedStoryRequest

data class StoryProfilePublishedLoadResult(
    val request: ProfilePublishedStoryRequest,
    val page: ProfilePublishedStoryPage
)
