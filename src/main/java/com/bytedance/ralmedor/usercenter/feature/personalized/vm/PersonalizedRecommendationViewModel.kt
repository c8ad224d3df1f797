package com.bytedance.ralmedor.usercenter.feature.personalized.vm

import com.bytedance.ralmedor.usercenter.feature.personalized.config.PersonalizedRecommendationPageConfig
import com.bytedance.ralmedor.usercenter.feature.personalized.model.PersonalizedRecommendationStatus

fun PersonalizedRecommendationUiState.fromConfig(
    config: PersonalizedRecommendationPageConfig
): PersonalizedRecommendationUiState {
    // Overwrites all texts from config; the loading, switch, updating and error fields keep their
    // current values.
    return copy(
        title = config.title,
        description = config.description,
        switchTitle = config.switchTitle,
        switchDescription = config.switchDescription,
        updateFailedToast = config.updateFailedToast
    )
}

fun PersonalizedRecommendationUiState.applyStatus(
    status: PersonalizedRecommendationStatus,
    config: PersonalizedRecommendationPageConfig
): PersonalizedRecommendationUiState {
    // A confirmed status ends loading and updating and drops any earlier error before the texts
    // are refreshed.
    return copy(
        loading = false,
        switchEnabled = status.enabled,
        updating = false,
        errorMessage = null
    ).fromConfig(config)
}

// Used when an update fails: the switch is set back and the failure toast becomes the error message.
fun PersonalizedRecommendationUiState.applySwitchEnabled(
    enabled: Boolean,
    config: PersonalizedRecommendationPageConfig
): PersonalizedRecommendationUiState {
    // errorMessage becomes non-null while updating is false, so hasVisibleError turns true.
    return copy(
        loading = false,
        switchEnabled = enabled,
        updating = false,
        errorMessage = config.updateFailedToast
    ).fromConfig(config)
}
