/*
 * Immutable status of one recommendation request: uid, loading flag, failure flag.
 */
package com.bytedance.pippit.homepageimpl.data

data class HomepageRecommendationRequestState(
    val uid: String = "",
    val isLoading: Boolean = false,
    val failed: Boolean = false,
)
