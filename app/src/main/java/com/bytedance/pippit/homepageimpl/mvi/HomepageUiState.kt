package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageimpl.data.HomepageCreationShortcut
import com.bytedance.pippit.homepageimpl.data.HomepageRankingCarousel
import com.bytedance.pippit.homepageimpl.data.HomepageRecommendationData
import com.bytedance.pippit.homepageimpl.data.HomepageTopBanner
import com.bytedance.pippit.homepageimpl.migration.HomepageToolMigrationGuideUiState
import com.mimenix.ui.mvi.MviUiState

/**
 * Every property has a default, so HomepageUiState() is the state before anything arrives:
 * isLoading starts true while all lists are empty, nullable fields are null, other flags are
 * false, and both version counters start at 0. As a data class, two states holding equal values
 * compare equal, including lists compared by content, so only a changed value tells them apart.
 */
data class HomepageUiState(
    val rankingCarousel: HomepageRankingCarousel? = null,
    val recommendation: HomepageRecommendationData? = null,
    val recommendationLoading: Boolean = false,
    val recommendationRequestLoading: Boolean = false,
    val recommendationRequestFailedUid: String? = null,
    val recommendationFailed: Boolean = false,
    val creationShortcuts: List<HomepageCreationShortcut> = emptyList(),
    val recommendationRefreshUid: String? = null,
    val recommendationRefreshFailed: Boolean = false,
    val isLoading: Boolean = true,
    val isPullRefreshing: Boolean = false,
    val suppressGreetingAnimation: Boolean = false,
    val source: String = "",
    val sections: List<HomepageSection> = emptyList(),
    val page: HomepageP1GPageState = HomepageP1GPageState(),
    val preferenceOnboarding: HomepagePreferenceOnboardingUiState = HomepagePreferenceOnboardingUiState(),
    val douyinAuthorizationReminder: HomepageDouyinAuthorizationReminderUiState =
        HomepageDouyinAuthorizationReminderUiState(),
    val topBanners: List<HomepageTopBanner> = emptyList(),
    val debugSchemePanel: HomepageDebugSchemePanelUiState = HomepageDebugSchemePanelUiState(),
    val isPageVisibleForCarousel: Boolean = false,
    val carouselBlockers: Set<HomepageCarouselBlocker> = emptySet(),
    val routePresentationSignal: HomepageRoutePresentationSignal? = null,
    val toolMigrationGuide: HomepageToolMigrationGuideUiState? = null,
    val primaryCreativeRefreshVersion: Int = 0,
    val pullRefreshResetVersion: Int = 0,
    val errorMessage: String? = null,
    val pageVariant: HomepagePageVariant? = null,
) : MviUiState {
    val pageVisibleForCarousel: Boolean get() = isPageVisibleForCarousel

    val isPageVisible: Boolean get() = isPageVisibleForCarousel
}

// The page has nothing of its own to show yet: nothing loading, no recommendation, sections or inspirations.
internal fun HomepageUiState.isBlankState(): Boolean =
    !isLoading && recommendation == null && sections.isEmpty() && page.inspirations.isEmpty()

// Something the page holds over the banner (a blocker of the carousel) keeps it from scrolling.
internal fun HomepageUiState.isBannerObscured(): Boolean = carouselBlockers.isNotEmpty()

// The banner scrolls by itself only on a visible, unobscured page with more than one banner and the tools collapsed.
internal fun HomepageUiState.canAutoScrollBanner(isToolsExpanded: Boolean): Boolean =
    isPageVisible && !isToolsExpanded && !isBannerObscured() && topBanners.size > 1

// The creative surface takes part (carousel, greeting animation) only while the page is visible and unblocked.
internal fun HomepageUiState.isCreativeSurfaceEnabled(): Boolean = isPageVisible && carouselBlockers.isEmpty()
