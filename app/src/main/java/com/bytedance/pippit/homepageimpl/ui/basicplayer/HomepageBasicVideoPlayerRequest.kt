package com.bytedance.pippit.homepageimpl.ui.basicplayer

data class HomepageBasicVideoPlayerRequest(
    val videoUrl: String,
    val coverUrl: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val authorName: String? = null,
    val likeCount: String? = null,
    val shareCount: String? = null,
    val creativeId: String? = null,
    val videoId: String? = null,
    val cardType: String? = null,
    val fallbackLink: String? = null,
)
