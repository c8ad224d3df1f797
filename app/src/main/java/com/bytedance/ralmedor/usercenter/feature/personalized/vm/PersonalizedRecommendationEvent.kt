/*
 * One-off event carrying the message to show when changing the recommendation switch fails.
 */
package com.bytedance.ralmedor.usercenter.feature.personalized.vm

import com.mimenix.ui.mvi.MviUiEvent

sealed interface PersonalizedRecommendationEvent : MviUiEvent {

    data class UpdateFailed(
        val message: String
    ) : PersonalizedRecommendationEvent
}
