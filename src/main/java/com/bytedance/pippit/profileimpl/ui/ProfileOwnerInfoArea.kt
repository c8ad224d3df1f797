/*
 * Draws the owner header of a profile page in Jetpack Compose: an avatar and name row, optional
 * secondary info, a row of three counters and, only when the commercial card state is Visible, a
 * membership card. ProfileOwnerInfoArea is the entry point. It hands its state down to
 * ProfileOwnerStatsRow and ProfileCommercialCard and sends every tap back out through the
 * callbacks it was given. The card's subtitle scrolls sideways when it is too long:
 * ProfileCommercialSubtitleMarquee compares the unbounded text width with its container and loops
 * an offset animation, timed by calculateMarqueeDuration. The scroll is skipped while
 * rememberProfileTouchExplorationEnabled reports that touch exploration is on. The area's height
 * comes from the page phase together with whether the card is shown.
 */
package com.bytedance.pippit.profileimpl.ui

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.profileapi.model.ProfileAccountState
import com.bytedance.pippit.profileimpl.mvi.ProfileCommercialCardState
import com.bytedance.pippit.profileimpl.mvi.ProfileIdentityField
import com.bytedance.pippit.profileimpl.mvi.ProfilePagePhase
import com.bytedance.pippit.profileimpl.mvi.ProfileUserUiState
import com.mimenix.core.utils.getString
import kotlinx.coroutines.delay
import kotlin.math.max

private val cardBackgroundColor = Color(0xFFEAE3FC)
private val accentColor = Color(0xE6000000)
private val secondaryTextColor = Color(0x99000000)
private val dividerColor = Color(0x0F000000)

/**
 * Shows a bold count ("label") followed by a smaller caption ("value"), each on a single line. The
 * row reacts to clicks only when highlighted is true; otherwise it is drawn the same way but
 * ignores taps.
 */
@Composable
fun ProfileOwnerStat(
    label: String,
    value: String,
    highlighted: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.throttledClickable(enabled = highlighted, onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            color = accentColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.15).sp,
            maxLines = 1,
        )
        Text(
            text = value,
            color = secondaryTextColor,
            fontSize = 13.sp,
            maxLines = 1,
        )
    }
}

/**
 * Fixed at 135dp, which is exactly the 64dp top row plus the 1dp divider plus the 70dp bottom row.
 * The top row calls onClick and the bottom row calls onSubtitleClick. The benefit icons sit inside
 * the bottom row but have their own click handler, so taps on them go to onBadgeClick.
 */
@Composable
fun ProfileCommercialCard(
    visible: ProfileCommercialCardState.Visible,
    onClick: () -> Unit,
    onSubtitleClick: () -> Unit,
    onBadgeClick: () -> Unit,
) {
    // One shape serves three uses: the card clip, the white border drawn along that clipped edge,
    // and the clip of the badge pill.
    val shape = RoundedCornerShape(20.dp)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(135.dp)
            .clip(shape)
            .background(cardBackgroundColor)
            .border(1.dp, Color.White, shape),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .throttledClickable(onClick = onClick)
                .padding(start = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.pippit_profile_user_logo_svip),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = visible.title,
                color = accentColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
            )
            // When there is a subtitle, a short vertical divider and the marquee follow the title,
            // and the marquee takes the leftover width through weight(1f).
            visible.subtitle?.let { subtitle ->
                Spacer(modifier = Modifier.width(8.dp))
                Box(
                    modifier = Modifier
                        .size(width = 1.dp, height = 16.dp)
                        .background(dividerColor),
                )
                Spacer(modifier = Modifier.width(8.dp))
                ProfileCommercialSubtitleMarquee(
                    text = subtitle,
                    modifier = Modifier.weight(1f),
                )
            }
            // Without a subtitle, this weighted spacer takes the leftover width instead. Either
            // way exactly one child is weighted, so the badge always stays at the end of the row.
            if (visible.subtitle == null) {
                Spacer(modifier = Modifier.weight(1f))
            }
            Box(
                modifier = Modifier
                    .height(32.dp)
                    .clip(shape)
                    .background(accentColor)
                    .padding(horizontal = 12.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = visible.badgeText,
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                )
            }
        }
        // The padding is applied before the height and background, so the 1dp divider is inset
        // 16dp from both card edges.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
                .height(1.dp)
                .background(dividerColor),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(70.dp)
                .throttledClickable(onClick = onSubtitleClick)
                .padding(start = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = getString(2130905862),
                        color = accentColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // The right-arrow drawable is rotated by -90 degrees before it is drawn next
                    // to the heading.
                    Image(
                        painter = painterResource(R.drawable.pippit_profile_user_ic_right_50),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .rotate(-90f),
                    )
                }
                Text(
                    text = getString(R.string.pippit_me_anniversary_goto),
                    color = secondaryTextColor,
                    fontSize = 11.sp,
                )
            }
            // This row's own clickable takes taps on the three benefits, while taps elsewhere in
            // the bottom row reach onSubtitleClick.
            Row(
                modifier = Modifier
                    .throttledClickable(onClick = onBadgeClick),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                ProfileCommercialBenefit(
                    iconRes = R.drawable.pippit_profile_domain,
                    label = getString(R.string.pippit_me_general_domain_default),
                )
                ProfileCommercialBenefit(
                    iconRes = R.drawable.pippit_profile_unlimited,
                    label = getString(R.string.pippit_me_capability_unlimited),
                )
                ProfileCommercialBenefit(
                    iconRes = R.drawable.pippit_profile_speed_up,
                    label = getString(R.string.pippit_me_capability_faster),
                )
            }
        }
    }
}

/**
 * Shows a single line that, when wider than its slot, scrolls left until its end is visible,
 * pauses, snaps back and repeats. If the text fits, or touch exploration is on, it stays still and
 * anything past the slot is clipped.
 */
@Composable
fun ProfileCommercialSubtitleMarquee(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Keyed on the text, so a new string resets the measured width to 0. The loop then stays idle
    // until onSizeChanged reports the new width, instead of running on the old measurement.
    var textWidth by remember(text) { mutableIntStateOf(0) }
    var containerWidth by remember { mutableIntStateOf(0) }
    // Also keyed on the text, so each new string starts from an unshifted position.
    val offset = remember(text) { Animatable(0f) }
    val density = LocalDensity.current.density
    val reduceMotion = rememberProfileTouchExplorationEnabled()

    // Any change to these keys cancels the running loop and starts a new one. The snap to 0 at the
    // top clears any offset left behind by the cancelled run.
    LaunchedEffect(text, textWidth, containerWidth, density, reduceMotion) {
        offset.snapTo(0f)
        // Example: text 500px wide in a 300px slot gives an overflow of 200. A text that fits
        // gives max(negative, 0) = 0, and the effect returns with no animation.
        val overflowWidth = max(textWidth - containerWidth, 0)
        if (overflowWidth == 0 || reduceMotion) return@LaunchedEffect
        // One cycle: wait 1s, scroll linearly to -overflow so the text's end lines up with the
        // slot's right edge, hold 1s, jump back, then wait 5s. The loop ends only when the effect
        // is cancelled.
        while (true) {
            delay(1_000L)
            offset.animateTo(
                targetValue = -overflowWidth.toFloat(),
                animationSpec = tween(
                    durationMillis = calculateMarqueeDuration(overflowWidth, density),
                    easing = LinearEasing,
                ),
            )
            delay(1_000L)
            offset.snapTo(0f)
            delay(5_000L)
        }
    }

    Layout(
        content = {
            Text(
                modifier = Modifier
                    .graphicsLayer {
                        // The offset is read inside the graphicsLayer block, so each animation
                        // frame only changes the layer's translation and does not re-measure the
                        // text.
                        translationX = offset.value
                    }
                    .onSizeChanged { textWidth = it.width },
                text = text,
                color = secondaryTextColor,
                fontSize = 13.sp,
                softWrap = false,
                maxLines = 1,
                overflow = TextOverflow.Clip,
            )
        },
        modifier = modifier
            .clipToBounds()
            .onSizeChanged { containerWidth = it.width },
    ) { measurables, constraints ->
        // The text is measured without a width limit so that it can overflow and scroll.
        val placeable = measurables.first().measure(
            constraints.copy(minWidth = 0, maxWidth = Constraints.Infinity),
        )
        // With a bounded width, the layout fills the whole slot it was given, and clipToBounds
        // hides whatever lies beyond. With an unbounded width, it simply takes the text's width.
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else placeable.width
        layout(width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }
}

/**
 * Stacks a 20dp icon over a one-line caption, both centred horizontally, with a 4dp gap.
 */
@Composable
fun ProfileCommercialBenefit(
    iconRes: Int,
    label: String,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
        Text(
            text = label,
            color = secondaryTextColor,
            fontSize = 11.sp,
            maxLines = 1,
        )
    }
}

/**
 * A null state shows "-" for all three counts. The likes entry is clickable when the account state
 * is NORMAL or showFollowers is true, and the other two when showLikes or showFollowers is true.
 * For example, a visitor in the non-compact layout whose account state is not NORMAL gets inert
 * likes but clickable followers and following.
 */
@Composable
fun ProfileOwnerStatsRow(
    state: ProfileUserUiState?,
    showLikes: Boolean,
    showFollowers: Boolean,
    onLikes: () -> Unit,
    onFollowers: () -> Unit,
    onFollowing: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(22.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ProfileOwnerStat(
            label = state?.totalLikeCountText ?: "-",
            value = getString(R.string.pippit_general_me_like),
            highlighted = state?.accountState == ProfileAccountState.NORMAL || showFollowers,
            onClick = onLikes,
        )
        ProfileOwnerStat(
            label = state?.followerCountText ?: "-",
            value = getString(R.string.me_follower_title),
            highlighted = showLikes || showFollowers,
            onClick = onFollowers,
        )
        ProfileOwnerStat(
            label = state?.followingCountText ?: "-",
            value = getString(R.string.follower_me_follow_text),
            highlighted = showLikes || showFollowers,
            onClick = onFollowing,
        )
    }
}

/**
 * The header has a fixed height taken from the phase, so its content has to fit inside that
 * height. Tapping the avatar or the name both call onEditIdentity, each with a different field.
 * isVisitor and isCompact are passed to the stats row as showLikes and showFollowers.
 */
@Composable
fun ProfileOwnerInfoArea(
    state: ProfileUserUiState?,
    phase: ProfilePagePhase,
    commercialCardState: ProfileCommercialCardState,
    isVisitor: Boolean,
    isCompact: Boolean,
    onLikes: () -> Unit,
    onFollowers: () -> Unit,
    onFollowing: () -> Unit,
    onMembership: () -> Unit,
    onCredits: () -> Unit,
    onBenefit: () -> Unit,
    onEditIdentity: (ProfileIdentityField) -> Unit,
) {
    // Any state other than Visible becomes null. That single value both hides the card and sets
    // the hasCommercialCard flag used for the height.
    val commercialVisible = (commercialCardState as? ProfileCommercialCardState.Visible)
    // The background is applied before the padding, so the page colour also fills the 16dp padded
    // margin.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(phase.getPhaseHeightWithFlag(hasCommercialCard = commercialVisible != null))
            .background(ProfileColors.page)
            .padding(horizontal = 16.dp, vertical = 16.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ProfileAvatar(
                url = state?.avatarUrl,
                size = 64.dp,
                onClick = { onEditIdentity(ProfileIdentityField.AVATAR) },
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = getSecondaryInfoText(state),
                    color = ProfileColors.primaryColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 27.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.throttledClickable(
                        onClick = { onEditIdentity(ProfileIdentityField.NICKNAME) },
                    ),
                )
                // The secondary line and its 4dp spacer appear only when isSecondaryInfoVisible
                // returns true for this phase and state.
                if (isSecondaryInfoVisible(phase, state)) {
                    Spacer(modifier = Modifier.height(4.dp))
                    ProfileHeaderSecondaryInfo(
                        modifier = Modifier.height(18.dp),
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
        ProfileOwnerStatsRow(
            state = state,
            showLikes = isVisitor,
            showFollowers = isCompact,
            onLikes = onLikes,
            onFollowers = onFollowers,
            onFollowing = onFollowing,
        )
        if (commercialVisible != null) {
            Spacer(modifier = Modifier.height(16.dp))
            ProfileCommercialCard(
                visible = commercialVisible,
                onClick = onMembership,
                onSubtitleClick = onCredits,
                onBadgeClick = onBenefit,
            )
        }
    }
}

/**
 * Gives the scroll duration in milliseconds for a speed of 30dp per second; dividing by density
 * turns pixels into dp. Example: 90px at density 3 is 30dp, which gives 1000ms, and 200px at
 * density 2.5 gives 2666ms. The result is at least 1, so an overflow of 0 gives 1.
 */
internal fun calculateMarqueeDuration(
    overflowPx: Int,
    density: Float,
): Int {
    return max((overflowPx / (density * 30f) * 1_000).toInt(), 1)
}

/**
 * Returns Compose state that follows the system's touch-exploration setting. It starts from the
 * current value and updates through a listener. If the accessibility service cannot be obtained,
 * it stays false and no listener is registered.
 */
@Composable
private fun rememberProfileTouchExplorationEnabled(): Boolean {
    val context = LocalContext.current
    val accessibilityManager = remember(context) {
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    }
    // Keyed on the manager, so getting a different manager re-reads its current value instead of
    // keeping the old one.
    var enabled by remember(accessibilityManager) {
        mutableStateOf(accessibilityManager?.isTouchExplorationEnabled == true)
    }

    // The listener is added when the effect starts and removed when it is disposed or when the
    // manager changes, so at most one listener per manager is registered at a time.
    DisposableEffect(accessibilityManager) {
        val listener = AccessibilityManager.TouchExplorationStateChangeListener { isEnabled ->
            enabled = isEnabled
        }
        accessibilityManager?.addTouchExplorationStateChangeListener(listener)
        onDispose {
            accessibilityManager?.removeTouchExplorationStateChangeListener(listener)
        }
    }

    return enabled
}
