package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bytedance.pippit.homepage.widget.vipEntranceIconSize
import com.bytedance.pippit.homepageimpl.mvi.HomepageCommercialTopBarState

private val baseOffset = vipEntranceIconSize
private val creditPattern = Regex("\\d+")
private val accelerateEasing = CubicBezierEasing(0.22f, 0.82f, 0.18f, 1f)
val standardEasing = CubicBezierEasing(0.28f, 0.66f, 0.28f, 1f)
private val bounceEasing = CubicBezierEasing(0.33f, 0f, 0.2f, 1f)

@Composable
/**
 * Renders the homepage top bar and switches between banner, credits chip, and account slot based on state.
 */
fun HomepageTopBar(
    modifier: Modifier,
    topBar: HomepageCommercialTopBarState,
    bannerContent: @Composable (Modifier) -> Unit,
    onCreditsClick: () -> Unit,
    onVipClick: () -> Unit,
    onAvatarClick: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth().height(52.dp).padding(
            start = 16.dp,
            end = 14.dp,
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The banner takes weight 1f, so it fills whatever width the chip and account slot leave;
        // with the chip shown it gets 14.dp extra end padding on top of the 10.dp row spacing.
        bannerContent(
            Modifier.weight(1f).fillMaxHeight().padding(end = if (topBar.showCreditChip) 14.dp else 0.dp),
        )
        if (topBar.showCreditChip) HomepageCreditChip(topBar, onCreditsClick, onVipClick)
        if (isVisible(topBar)) {
            // Logged-in users see the avatar with its phone-bind red dot, others a login button;
            // both send taps to onAvatarClick.
            if (topBar.isLogin) HomepageAvatarSlot(
                topBar.avatarUrl,
                topBar.showPhoneBindRedDot,
                onAvatarClick,
            ) else HomepageLoginButton(
                topBar.loginButtonText,
                onAvatarClick,
            )
        }
    }
}

/**
 * Account slot visibility depends only on showAvatarSlot, whatever the login state.
 */
fun isVisible(topBar: HomepageCommercialTopBarState): Boolean = topBar.showAvatarSlot
