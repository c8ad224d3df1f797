/*
 * Media for a card: a type and URL, plus an optional fallback cover, aspect ratio and duration in
 * milliseconds.
 */
package com.bytedance.pippit.homepageimpl.data

data class HomepageCardMediaDto(
    val type: String,
    val url: String,
    val fallbackCoverUrl: String? = null,
    val aspectRatio: Float? = null,
    val durationMs: Long? = null,
) {
    companion object
}
