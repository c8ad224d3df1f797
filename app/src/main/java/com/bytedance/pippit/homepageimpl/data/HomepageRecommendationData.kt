/*
 * Recommendation result with parsed banners, the raw payload, revisions, area id and owning uid.
 */
package com.bytedance.pippit.homepageimpl.data

data class HomepageRecommendationData(
    val banners: List<HomepageCardDto>,
    val rawPayload: String,
    val revision: Long,
    val bannerRevision: Long,
    val areaId: String,
    val uid: String,
)
