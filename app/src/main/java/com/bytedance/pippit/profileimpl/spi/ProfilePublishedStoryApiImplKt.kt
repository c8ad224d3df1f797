/*
 * Turns a published-story request into the network PublishedContentRequest. Each text field is
 * trimmed, and a blank field or a count of zero or less is rejected with IllegalArgumentException.
 */
package com.bytedance.pippit.profileimpl.spi

import com.bytedance.dreamina.storyapi.profile.ProfilePublishedStoryRequest
import com.bytedance.pippit.profileimpl.data.network.PublishedContentRequest

internal fun ProfilePublishedStoryRequest.toPublishedContentRequest(): PublishedContentRequest {
    val secUid = targetSecUid.trim().takeIf { it.isNotEmpty() }
        ?: throw IllegalArgumentException("target_sec_uid is empty")
    // The request's offset is sent as the cursor after trimming, so " 20 " becomes "20".
    val cursor = offset.trim().takeIf { it.isNotEmpty() }
        ?: throw IllegalArgumentException("offset is empty")
    val trimmedScene = scene.trim().takeIf { it.isNotEmpty() }
        ?: throw IllegalArgumentException("scene is empty")
    require(count > 0) { "count must be positive" }
    return PublishedContentRequest(
        secUid = secUid,
        cursor = cursor,
        count = count,
        scene = trimmedScene
    )
}
