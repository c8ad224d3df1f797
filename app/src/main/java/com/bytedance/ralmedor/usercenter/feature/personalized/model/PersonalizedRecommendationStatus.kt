/*
 * Pairs whether personalized recommendation is on with the source that reported it.
 */
package com.bytedance.ralmedor.usercenter.feature.personalized.model

data class PersonalizedRecommendationStatus(
    val enabled: Boolean,
    val source: RecommendationStatusSource
)
