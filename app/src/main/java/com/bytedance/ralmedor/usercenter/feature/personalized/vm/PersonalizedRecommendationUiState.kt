/*
 * Immutable snapshot of the recommendation screen: the load and update flags, the switch value,
 * the display texts and an optional error message.
 */
package com.bytedance.ralmedor.usercenter.feature.personalized.vm

import com.mimenix.ui.mvi.MviUiState

data class PersonalizedRecommendationUiState(
    val loading: Boolean = true,
    val switchEnabled: Boolean = true,
    val updating: Boolean = false,
    val title: String = "",
    val description: String = "",
    val switchTitle: String = "",
    val switchDescription: String = "",
    private val updateFailedToast: String = "",
    val errorMessage: String? = null
) : MviUiState {
    // An error is only shown while no update is in progress.
    val hasVisibleError: Boolean
        get() = errorMessage != null && !updating
}
