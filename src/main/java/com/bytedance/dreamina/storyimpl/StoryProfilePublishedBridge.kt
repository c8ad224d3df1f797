/*
 * Loads one page of a profile's published stories: load builds a request from the direction and
 * cursors, fetches it through the API from apiProvider, and returns both together. A null result
 * means there is nothing to request; a blank target uid or a missing API throws instead.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.storyapi.profile.ProfilePublishedStoryApi
import com.bytedance.dreamina.storyapi.profile.ProfilePublishedStoryRequest

/**
 * The provider runs on every load, not at construction, so a missing API fails only when a request
 * is made.
 */
class StoryProfilePublishedBridge(
    private val apiProvider: () -> ProfilePublishedStoryApi? = {
        Broker.b.a().a(ProfilePublishedStoryApi::class.java).e() as ProfilePublishedStoryApi?
    }
) {
    suspend fun load(
        direction: StoryProfilePublishedDirection,
        requestedTargetSecUid: String?,
        nextCursor: String?,
        prevCursor: String?,
        pageSize: Int
    ): StoryProfilePublishedLoadResult? {
        val request = buildRequest(
            direction = direction,
            requestedTargetSecUid = requestedTargetSecUid,
            nextCursor = nextCursor,
            prevCursor = prevCursor,
            pageSize = pageSize
        ) ?: return null
        // Resolved after the request is built, so loads that return null never need the API.
        val api = apiProvider()
            ?: throw IllegalStateException("ProfilePublishedStoryApi is unavailable")
        return StoryProfilePublishedLoadResult(
            request = request,
            page = api.fetchPublishedStory(request)
        )
    }

    private fun buildRequest(
        direction: StoryProfilePublishedDirection,
        requestedTargetSecUid: String?,
        nextCursor: String?,
        prevCursor: String?,
        pageSize: Int
    ): ProfilePublishedStoryRequest? {
        val targetSecUid = requestedTargetSecUid?.trim()
            ?.takeIf(String::isNotEmpty)
            ?: throw IllegalArgumentException("profile target_sec_uid is empty")

        // INITIAL and NEXT both read nextCursor, starting from "0" when none is given.
        val (cursor, count) = when (direction) {
            StoryProfilePublishedDirection.INITIAL,
            StoryProfilePublishedDirection.NEXT -> {
                (nextCursor ?: "0") to pageSize
            }

            StoryProfilePublishedDirection.PREVIOUS -> {
                // Step the offset cursor back by one page; near the start, load only what lies before it.
                val previousCursor = prevCursor?.toIntOrNull() ?: return null
                // E.g. with pageSize 10, prevCursor "25" gives cursor "15" and count 10, while "7"
                // gives cursor "0" and count 7.
                if (previousCursor > pageSize) {
                    "${previousCursor - pageSize}" to pageSize
                } else {
                    "0" to previousCursor
                }
            }
        }
        // Reached when prevCursor is "0" or negative, or when pageSize is not positive.
        if (count <= 0) {
            return null
        }

        return ProfilePublishedStoryRequest(
            targetSecUid = targetSecUid,
            cursor = cursor,
            count = count,
            simpleProfilePosition = "NEST_DRAMA"
        )
    }
}
