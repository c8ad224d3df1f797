/*
 * Inputs the recommendation screen can send. Each is a singleton object except the toggle, which
 * carries the requested switch value.
 */
package com.bytedance.ralmedor.usercenter.feature.personalized.vm

import com.mimenix.ui.mvi.MviUiIntent

sealed interface PersonalizedRecommendationIntent : MviUiIntent {

    object LoadData : PersonalizedRecommendationIntent

    data class ToggleRecommendation(
        val enabled: Boolean
    ) : PersonalizedRecommendationIntent

    object Retry : PersonalizedRecommendationIntent

    object ClearError : PersonalizedRecommendationIntent
}
