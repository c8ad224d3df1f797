/*
 * Parameters for one page fetch: whose stories, where to start and how many.
 */
package com.bytedance.dreamina.storyapi.profile

data class ProfilePublishedStoryRequest(
    val targetSecUid: String,
    val offset: String,
    val count: Int,
    val scene: String,
)
