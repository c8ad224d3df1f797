/*
 * Maps each homepage shell slot to a keyed composable, all built from one HomepageUiState
 * snapshot. Each content lambda gets a slot context that supplies onIntent and, for the greeting,
 * isVisible, so user actions go back as HomepageIntent values.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.bytedance.pippit.homepageapi.popup.HomepageDailyCheckinCreditAnimationBridge
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepageUiState
import com.bytedance.pippit.homepageimpl.mvi.isBlankState

/**
 * Rebuilt on every recomposition; mapOf keeps insertion order, and each key string stays constant
 * across rebuilds.
 */
@Composable
internal fun homepagePhase2Components(
    uiState: HomepageUiState,
): Map<HomepageShellSlot, HomepageShellComponent> = mapOf(
    HomepageShellSlot.RECOMMENDATION to HomepageShellComponent(
        key = "recommendation-v2",
    ) { HomepageRecommendationSlot(uiState, it) },
    HomepageShellSlot.HEADER to HomepageShellComponent(
        key = "existing-header",
    ) {
        // Credits and VIP taps cancel any pending check-in credit animation before sending their
        // intent; avatar taps do not. The banner slot renders nothing, and each `instance!!`
        // throws if that singleton is null.
        HomepageTopBar(
            modifier = androidx.compose.ui.Modifier,
            topBar = uiState.page.topBarState,
            bannerContent = { },
            onCreditsClick = {
                HomepageDailyCheckinCreditAnimationBridge.cancelPendingAnimation()
                it.onIntent(HomepageIntent.ClickCreditsEntrance.instance!!)
            },
            onVipClick = {
                HomepageDailyCheckinCreditAnimationBridge.cancelPendingAnimation()
                it.onIntent(HomepageIntent.ClickVipEntrance.instance!!)
            },
            onAvatarClick = { it.onIntent(HomepageIntent.ClickAvatarEntrance.instance!!) },
        )
    },
    HomepageShellSlot.HEADING to HomepageShellComponent(
        key = "existing-greeting",
    ) { HomepageGreeting(uiState.page.greeting, it.isVisible, remember { createSoftBlurConfig() }) },
    HomepageShellSlot.SHORTCUTS to HomepageShellComponent(
        key = "creation-shortcuts",
    ) { HomepageCreationShortcuts(uiState.creationShortcuts, uiState.page.input.action, it, uiState.isBlankState()) },
    HomepageShellSlot.INPUT to HomepageShellComponent(
        key = "existing-input",
    ) {
        // The tools row is always collapsed here, and the card keeps a fixed height of 108 dp.
        HomepageInputCard(
            input = uiState.page.input,
            toolsExpanded = false,
            height = 108.dp,
            onIntent = it.onIntent,
        )
    },
)
