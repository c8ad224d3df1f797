/*
 * Holds composable lambdas that render PersonalizedRecommendationScreen with hard-coded UI states
 * and no-op callbacks, plus a retry button label. The themed variants wrap the plain ones in
 * VegaTheme, so any edit to a plain variant's state also shows in its themed counterpart.
 */
package com.bytedance.ralmedor.usercenter.feature.personalized

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.bytedance.ralmedor.usercenter.feature.personalized.vm.PersonalizedRecommendationUiState
import com.mimenix.compose.VegaTheme

/**
 * Row-scoped button content showing a fixed retry label; the enclosing button supplies the click
 * handling.
 */
val retryButtonContent: @Composable RowScope.() -> Unit = {
    Text("重试")
}

/**
 * Sample content of [PersonalizedRecommendationScreen] with fixed states and no-op callbacks.
 */
val previewEnabledScreen: @Composable () -> Unit = {
    PersonalizedRecommendationScreen(
        uiState =
            PersonalizedRecommendationUiState(
                isLoadingFailed = false,
                isRecommendationEnabled = true,
                title = "个性化内容推荐",
                titleDescription = "",
                subtitle = "开启个性化内容推荐",
                subtitleDescription = "",
            ),
        onBackClick = {},
        onToggleRecommendation = {},
        onDismissErrorClick = {},
    )
}

/**
 * Calls previewEnabledScreen inside VegaTheme so theme-provided values apply to the sample.
 */
val themedEnabledScreen: @Composable () -> Unit = {
    VegaTheme {
        previewEnabledScreen()
    }
}

/**
 * Differs from the enabled sample only by isRecommendationEnabled being false and a non-empty
 * errorMessage.
 */
val previewErrorScreen: @Composable () -> Unit = {
    PersonalizedRecommendationScreen(
        uiState =
            PersonalizedRecommendationUiState(
                isLoadingFailed = false,
                isRecommendationEnabled = false,
                title = "个性化内容推荐",
                titleDescription = "",
                subtitle = "开启个性化内容推荐",
                subtitleDescription = "",
                errorMessage = "设置失败，请重试",
            ),
        onBackClick = {},
        onToggleRecommendation = {},
        onDismissErrorClick = {},
    )
}

/**
 * Themed wrapper for the error sample, matching themedEnabledScreen.
 */
val themedErrorScreen: @Composable () -> Unit = {
    VegaTheme {
        previewErrorScreen()
    }
}
