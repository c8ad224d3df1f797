/*
 * Holds the fixed sizes of the profile page and derives header heights and offsets from the page
 * phase. VISITOR and UNAVAILABLE count as compact phases. Every other phase uses either the
 * collapsed or the expanded size. computeProfileOffsetHeight combines one of these phase heights
 * with extra height supplied by the caller.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bytedance.pippit.profileimpl.mvi.ProfilePagePhase

private val avatarSize = 40.dp
private val smallGap = 6.dp
/**
 * 6 * 2 + 40 = 52dp; listGap reuses the same value.
 */
private val sectionGap = smallGap * 2 + avatarSize
private val listGap = sectionGap
private val coverHeight = 90.dp
private val creditsIconSize = 32.dp
private val stepGap = 8.dp
private val stepBase = 18.dp
private val stepSize = 21.dp
private val tabIconSize = 26.dp

private val collapsedHeight = 260.dp
private val expandedHeight = 134.dp
private val expandedHeightHorizontal = 285.dp
private val visitorHeight = 336.dp
private val unavailableHeight = 264.dp
private val bottomBarHeight = 54.dp
private val topBarHeight = 48.dp
private val previewHeight = 120.dp

internal val ProfileAvatarSize: Dp
    get() = avatarSize

internal val ProfileSmallGap: Dp
    get() = smallGap

internal val ProfileSectionGap: Dp
    get() = sectionGap

internal val ProfileListGap: Dp
    get() = listGap

internal val ProfileCoverHeight: Dp
    get() = coverHeight

internal val ProfileStepSize: Dp
    get() = stepSize

internal val ProfileTabIconSize: Dp
    get() = tabIconSize

internal val ProfileBottomBarHeight: Dp
    get() = bottomBarHeight

internal val ProfileTopBarHeight: Dp
    get() = topBarHeight

internal val ProfilePreviewHeight: Dp
    get() = previewHeight

internal fun isVisitor(phase: ProfilePagePhase): Boolean {
    return phase == ProfilePagePhase.VISITOR
}

/**
 * Non-compact phases get 260dp here, while getPhaseHeightWithFlag gives them 134dp, or 285dp when
 * hasMediaOffset is true.
 */
internal fun getPhaseHeight(phase: ProfilePagePhase): Dp {
    return when (phase) {
        ProfilePagePhase.UNAVAILABLE -> unavailableHeight
        ProfilePagePhase.VISITOR -> visitorHeight
        else -> collapsedHeight
    }
}

internal fun getPhaseHeightWithFlag(phase: ProfilePagePhase, hasMediaOffset: Boolean): Dp {
    return when (phase) {
        ProfilePagePhase.UNAVAILABLE -> unavailableHeight
        ProfilePagePhase.VISITOR -> visitorHeight
        else -> if (hasMediaOffset) expandedHeightHorizontal else expandedHeight
    }
}

internal fun getPhaseOffset(phase: ProfilePagePhase): Dp {
    return if (phase.isCompactPhase()) {
        stepGap
    } else {
        creditsIconSize
    }
}

/**
 * Example: 1 gives 0dp and 3 gives 2 * 18 = 36dp; zero and negative receivers are clamped to 0dp.
 */
internal fun Int.getStepOffset(): Dp {
    return stepBase * (this - 1).coerceAtLeast(0)
}

// 紧凑阶段下仅在偏移量为正时可见，其余阶段始终可见
internal fun isPhaseContentVisible(phase: ProfilePagePhase, offset: Float): Boolean {
    return when (phase) {
        ProfilePagePhase.UNAVAILABLE, ProfilePagePhase.VISITOR -> offset > 0f
        else -> true
    }
}

/**
 * Compact phases ignore the given offset and get 0dp.
 */
internal fun getPhaseContentOffset(phase: ProfilePagePhase, offset: Dp): Dp {
    return if (phase.isCompactPhase()) 0.dp else offset
}

internal fun computeProfileOffsetHeight(
    phase: ProfilePagePhase,
    extraHeight: Dp,
    useFlaggedHeight: Boolean,
    hasMediaOffset: Boolean
): Dp {
    val baseHeight = if (useFlaggedHeight) {
        getPhaseHeightWithFlag(phase, hasMediaOffset)
    } else {
        getPhaseHeight(phase)
    }
    // Example: VISITOR with extraHeight 10dp gives 336 - 52 + 10 = 294dp. A non-compact phase
    // using the flagged height with a media offset gives 285dp plus extraHeight.
    return if (phase.isCompactPhase()) {
        baseHeight - sectionGap + extraHeight
    } else {
        baseHeight + extraHeight
    }
}

internal fun ProfilePagePhase.isCompactPhase(): Boolean {
    return this == ProfilePagePhase.VISITOR || this == ProfilePagePhase.UNAVAILABLE
}
