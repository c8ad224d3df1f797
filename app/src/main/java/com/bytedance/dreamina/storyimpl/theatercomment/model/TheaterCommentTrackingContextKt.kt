/*
 * Converts a TheaterCommentTrackingContext to and from Bundle extras under fixed extra_tracking_
 * keys. writeTrackingContext puts every field, and parseTrackingContext reads them back. A round
 * trip needs a non-blank templateId, or parsing yields null. contentGenre is rebuilt as "0" unless
 * "1" was stored.
 */
@file:JvmName("TheaterCommentTrackingContextKt")

package com.bytedance.dreamina.storyimpl.theatercomment.model

import android.os.Bundle

fun Bundle.parseTrackingContext(): TheaterCommentTrackingContext? {
    // A blank or absent template id makes the whole result null; other absent strings become empty
    // and the count becomes 0.
    val templateId = getString("extra_tracking_template_id")
        ?.takeIf { it.isNotBlank() }
        ?: return null
    return TheaterCommentTrackingContext(
        templateId = templateId,
        isFirstPublish = getString("extra_tracking_is_first_publish").orEmpty(),
        templateItemType = getString("extra_tracking_template_item_type").orEmpty(),
        authorId = getString("extra_tracking_author_id").orEmpty(),
        sceneType = getString("extra_tracking_scene_type").orEmpty(),
        commentCount = getLong("extra_tracking_comment_count", 0L),
        dramaScriptId = getString("extra_tracking_drama_script_id").orEmpty(),
        // Only "1" is kept; any other value falls back to "0"
        contentGenre = getString("extra_tracking_content_genre").orEmpty()
            .takeIf { it == "1" } ?: "0",
        creativityId = getString("extra_tracking_creativity_id")
            ?.takeIf { it.isNotBlank() },
    )
}

fun Bundle.writeTrackingContext(trackingContext: TheaterCommentTrackingContext?) {
    // A null context leaves the Bundle unchanged, so extras from an earlier write stay in place.
    if (trackingContext == null) return
    putString("extra_tracking_template_id", trackingContext.templateId)
    putString("extra_tracking_is_first_publish", trackingContext.isFirstPublish)
    putString("extra_tracking_template_item_type", trackingContext.templateItemType)
    putString("extra_tracking_author_id", trackingContext.authorId)
    putString("extra_tracking_scene_type", trackingContext.sceneType)
    putLong("extra_tracking_comment_count", trackingContext.commentCount)
    putString("extra_tracking_drama_script_id", trackingContext.dramaScriptId)
    putString("extra_tracking_content_genre", trackingContext.contentGenre)
    trackingContext.creativityId?.let {
        putString("extra_tracking_creativity_id", it)
    }
}
