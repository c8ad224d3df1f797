/*
 * Groups the tracking values that writeTrackingContext stores as Bundle extras and
 * parseTrackingContext reads back; only creativityId may be null.
 */
package com.bytedance.dreamina.storyimpl.theatercomment.model

data class TheaterCommentTrackingContext(
    val templateId: String,
    val isFirstPublish: String,
    val templateItemType: String,
    val authorId: String,
    val sceneType: String,
    val commentCount: Long,
    val dramaScriptId: String,
    val contentGenre: String,
    val creativityId: String?,
) {
    companion object
}
