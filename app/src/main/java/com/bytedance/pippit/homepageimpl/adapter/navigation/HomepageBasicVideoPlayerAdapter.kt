/*
 * Turns a route decision's raw string parameters into a basic video player request and hands it to
 * the injected launcher, returning the launcher's result unchanged. The video URL is the only
 * required field; without it the adapter reports missing required parameters and never calls the
 * launcher.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

import android.app.Activity
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageFallbackReason
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision
import com.bytedance.pippit.homepageimpl.ui.basicplayer.HomepageBasicVideoPlayerRequest

class HomepageBasicVideoPlayerAdapter(
    private val launcher: HomepageBasicVideoPlayerLauncher,
) {
    fun route(
        activity: Activity,
        decision: HomepageRouteDecision,
    ): HomepageCapabilityResult {
        val request = buildRequest(decision)
            ?: return HomepageCapabilityResult.Unavailable(
                reason = HomepageFallbackReason.MISSING_REQUIRED_PARAMS,
                decision = decision,
                message = "missing homepage basic video player payload",
            )
        return launcher.launch(
            activity = activity,
            request = request,
            decision = decision,
        )
    }

    private fun buildRequest(decision: HomepageRouteDecision): HomepageBasicVideoPlayerRequest? {
        val params = decision.rawParams
        // A missing, empty or whitespace-only full_video_url, such as "  ", aborts the whole
        // request.
        val videoUrl = params["full_video_url"]?.trim()?.ifBlank { null } ?: return null
        return HomepageBasicVideoPlayerRequest(
            videoUrl = videoUrl,
            coverUrl = params["cover_url"].trimToNull(),
            title = params["title"].trimToNull(),
            description = params["description"].trimToNull() ?: params["subtitle"].trimToNull(),
            authorName = params["author_name"].trimToNull(),
            likeCount = params["like_count"].trimToNull() ?: params["likes_count"].trimToNull(),
            shareCount = params["share_count"].trimToNull(),
            creativeId = params["creative_id"].trimToNull(),
            videoId = params["video_id"].trimToNull(),
            cardType = params["card_type"].trimToNull(),
            fallbackLink = params["link"].trimToNull(),
        )
    }

    /**
     * Trims and maps blank strings to null, so every optional field is either null or non-blank.
     */
    private fun String?.trimToNull(): String? = this?.trim()?.ifBlank { null }

    private companion object
}
