/*
 * Draws the profile header's mark row in Compose and works out how much vertical gap the header
 * leaves for it. ProfileHeaderMarkRow places an optional clickable author label, a thin divider
 * and a "followed by" mark side by side, using ProfileAuthorLabelRow and ProfileFollowedByMark.
 * resolveMarkSpacing uses the page phase, account state and relation state to decide whether any
 * mark shows. It then hands that decision to resolveMarkGap, which picks a spacing constant. Both
 * mark composables share the icon inset and text style values declared below.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.profileapi.model.ProfileAccountState
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.bytedance.pippit.profileimpl.mvi.ProfileAuthorLabelStyle
import com.bytedance.pippit.profileimpl.mvi.ProfileAuthorLabelUiState
import com.bytedance.pippit.profileimpl.mvi.ProfilePagePhase
import com.bytedance.pippit.profileimpl.mvi.ProfileUserUiState
import com.mimenix.core.utils.getString

private val actionIconSize = 16.dp
/**
 * Declared with a getter, so the 40% alpha copy is built from ProfileColors on each read rather
 * than once at file load.
 */
private val authorTagTextColor: Color
    get() = ProfileColors.primaryColor.copy(alpha = 0.4f)
private val authorTagTextSize = 13.sp
private val authorTagTextWeight = FontWeight.Medium

private val iconInset = 4.dp

@Composable
fun ProfileHeaderMarkRow(
    label: ProfileAuthorLabelUiState?,
    showDivider: Boolean,
    onAuthorLabel: (ProfileAuthorLabelUiState) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Only the label is clickable, and throttledClickable keeps rapid taps from reaching
        // onAuthorLabel each time.
        label?.let { currentLabel ->
            ProfileAuthorLabelRow(
                label = currentLabel,
                modifier = Modifier.throttledClickable { onAuthorLabel(currentLabel) },
            )
        }
        // The divider needs something on both sides, so it appears only when a label exists and
        // the followed-by mark below will also show. For example, with no label and showDivider
        // true, the row shows the mark alone.
        if (label != null && showDivider) {
            Spacer(modifier = Modifier.width(9.dp))
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .height(8.dp)
                    .background(ProfileColors.primaryColor.copy(alpha = 0.16f)),
            )
            Spacer(modifier = Modifier.width(9.dp))
        }
        // showDivider also controls the followed-by mark, so passing false hides both the divider
        // and the mark.
        if (showDivider) {
            ProfileFollowedByMark()
        }
    }
}

internal fun resolveMarkSpacing(
    phase: ProfilePagePhase,
    state: ProfileUserUiState?,
    relationState: ProfileRelationState,
): Dp {
    // A null state, a non-NORMAL account or an empty label list all count as having no labels.
    val hasLabels = state != null && state.accountState == ProfileAccountState.NORMAL &&
        state.authorLabels.isNotEmpty()
    // For example, a NORMAL account with no labels still gets a gap in a compact phase when the
    // relation is FOLLOWED_BY.
    val showMark = hasLabels || shouldShowFollowedByMark(phase, state, relationState)
    return resolveMarkGap(phase, state, showMark)
}

internal fun shouldShowFollowedByMark(
    phase: ProfilePagePhase,
    state: ProfileUserUiState?,
    relationState: ProfileRelationState,
): Boolean {
    // A null state fails this check, because null never equals NORMAL.
    val normalAccount = state?.accountState == ProfileAccountState.NORMAL
    val followedBy = relationState == ProfileRelationState.FOLLOWED_BY
    return isCompactPhase(phase) && normalAccount && followedBy
}

private fun resolveMarkGap(
    phase: ProfilePagePhase,
    state: ProfileUserUiState?,
    showMark: Boolean,
): Dp {
    // When no mark is shown, the header leaves no space for the row.
    if (!showMark) return 0.dp

    // Visitor and unavailable pages only count as having text when a description is present.
    val hasText = if (phase == ProfilePagePhase.VISITOR || phase == ProfilePagePhase.UNAVAILABLE) {
        // A null description or one made only of whitespace trims to empty, so those pages get the
        // without-description spacing.
        state?.description?.trim().orEmpty().isNotEmpty()
    } else {
        true
    }

    // Phases other than VISITOR and UNAVAILABLE always get markSpacingWithDescription.
    return if (hasText) markSpacingWithDescription else markSpacingWithoutDescription
}

@Composable
internal fun ProfileFollowedByMark() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This icon is 12dp, while author label icons use the 16dp actionIconSize.
        Image(
            painter = painterResource(R.drawable.ic_follow_viewer),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
        )

        Spacer(modifier = Modifier.width(iconInset))

        Text(
            text = R.string.profile_followed_by.getString(),
            color = authorTagTextColor,
            fontSize = authorTagTextSize,
            fontWeight = authorTagTextWeight,
            lineHeight = 17.sp,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}

@Composable
internal fun ProfileAuthorLabelRow(
    label: ProfileAuthorLabelUiState,
    modifier: Modifier = Modifier,
) {
    // The when is used as a value, so every style must map to an icon and a string, and a new
    // style needs its own branch here.
    val (iconRes, textRes) = when (label.style) {
        ProfileAuthorLabelStyle.QUALITY ->
            R.drawable.ic_author_label_quality to R.string.profile_show_pro_creator

        ProfileAuthorLabelStyle.SUPER ->
            R.drawable.ic_author_label_super to R.string.profile_super_creator
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(actionIconSize),
        )
        Spacer(modifier = Modifier.width(iconInset))
        Text(
            text = textRes.getString(),
            color = authorTagTextColor,
            fontSize = authorTagTextSize,
            fontWeight = authorTagTextWeight,
            lineHeight = 17.sp,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}
