/*
 * Carries one update on TheaterCommentCountStore's change flow: an inspiration id and the count it
 * now has.
 */
package com.bytedance.dreamina.storyimpl.theatercomment.data

internal data class TheaterCommentCountChange(
    val inspirationId: String,
    val count: Long
)
