package com.bytedance.pippit.homepageapi.model

/**
 * One interaction notification to show on the homepage: who interacted, the copy and where a tap
 * jumps to.
 */
data class HomepageInteractionNotificationRequest(
    val cardType: HomepageInteractionNotificationCardType,
    val actors: List<HomepageInteractionNotificationActor>,
    val actorTotalCount: Int,
    val title: String,
    val content: String,
    val imageUrl: String?,
    val jumpUrl: String,
    val jumpUrlType: Int,
    val autoDismissTimeMs: Long = 3_000L,
)
