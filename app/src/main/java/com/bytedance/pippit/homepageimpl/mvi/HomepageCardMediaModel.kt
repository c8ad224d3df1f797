package com.bytedance.pippit.homepageimpl.mvi

/**
 * The picture or video a homepage card shows.
 */
sealed class HomepageCardMediaModel {
    abstract val url: String
    abstract val aspectRatio: Float?

    data class Image(
        override val url: String,
        override val aspectRatio: Float? = null,
    ) : HomepageCardMediaModel()

    data class Video(
        override val url: String,
        val fallbackCoverUrl: String? = null,
        override val aspectRatio: Float? = null,
        val durationMs: Long? = null,
    ) : HomepageCardMediaModel()
}
