/*
 * Picks and draws the placeholder for a profile content area when it has nothing to list or is
 * still loading. ProfileEmptyState is the entry point. It maps a ProfileContentEmptyState and
 * whether the profile is the viewer's own to an icon, a message and an optional target work type,
 * using the private lookup helpers here. When a work type exists, the block becomes clickable and
 * shows a title and subtitle with an arrow through ProfileEmptyStateActionText; otherwise it shows
 * one plain message. ProfileStateLabel and ProfileLoadingIndicator are simpler fixed-height panels
 * that share the same grey background and size constants.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.profileapi.model.ProfileWorkType
import com.bytedance.pippit.profileimpl.R
import com.bytedance.pippit.profileimpl.mvi.ProfileContentEmptyState
import com.mimenix.core.utils.getString
import com.mimenix.ui.compose.LottieImage

/**
 * Every panel here uses this as its height, not its width, so the loading, label and empty-state
 * panels all fill the same 349dp block.
 */
private val labelWidth = 349.dp
private val bottomPadding = 24.dp

private val backgroundColor = Color(0xFFF6F6F6)
/**
 * ARGB colours: alpha 0x4D is about 30% black for text, and 0x66 below is about 40% black for the
 * arrow tint.
 */
private val textColor = Color(0x4D000000)
private val iconTint = Color(0x66000000)

/**
 * This is an exhaustive when with no else, so adding a new enum constant fails compilation until
 * it gets an icon here. All account states share one image, and the plain and liked variants of
 * challenge and inspiration share one image each.
 */
fun ProfileContentEmptyState.getEmptyStateIconRes(): Int = when (this) {
    ProfileContentEmptyState.ACCOUNT_FAKE,
    ProfileContentEmptyState.ACCOUNT_BANNED,
    ProfileContentEmptyState.ACCOUNT_CANCELLED -> R.drawable.profile_account_empty

    ProfileContentEmptyState.CHALLENGE,
    ProfileContentEmptyState.LIKED_CHALLENGE -> R.drawable.profile_challenge_empty

    ProfileContentEmptyState.INSPIRATION,
    ProfileContentEmptyState.LIKED_INSPIRATION -> R.drawable.profile_inspiration_empty

    ProfileContentEmptyState.ALL_WORKS,
    ProfileContentEmptyState.ALL_LIKED,
    ProfileContentEmptyState.GENERIC -> R.drawable.profile_all_empty
}

/**
 * Title line for the clickable layout. Only the four challenge and inspiration states have a
 * dedicated title. Any other state falls back to the message for someone else's profile, because
 * isSelf defaults to false.
 */
private fun getEmptyStateTitle(state: ProfileContentEmptyState): String = when (state) {
    ProfileContentEmptyState.CHALLENGE -> getString(R.string.pi_pit_profile_others_no_challengeyet)
    ProfileContentEmptyState.INSPIRATION -> getString(R.string.pi_pit_profile_others_no_inspiration)
    ProfileContentEmptyState.LIKED_CHALLENGE -> getString(R.string.pi_pit_profile_others_no_chall_cat)
    ProfileContentEmptyState.LIKED_INSPIRATION -> getString(R.string.pi_pit_profile_others_no_ins_cat)
    else -> getEmptyStateMessage(state)
}

/**
 * Second line paired with the title. It is empty for every state without a dedicated description,
 * so the action row would show only the arrow chip for those.
 */
private fun getEmptyStateSubtitle(state: ProfileContentEmptyState): String = when (state) {
    ProfileContentEmptyState.CHALLENGE -> getString(R.string.pi_pit_profile_others_no_challengeyet_des)
    ProfileContentEmptyState.INSPIRATION -> getString(R.string.pi_pit_profile_others_no_inspiration_des)
    ProfileContentEmptyState.LIKED_CHALLENGE -> getString(R.string.pi_pit_profile_others_no_chall_cat_des)
    ProfileContentEmptyState.LIKED_INSPIRATION -> getString(R.string.pi_pit_profile_others_no_ins_cat_des)
    else -> ""
}

// Work type the empty state links to; null when the state is not clickable.
fun getWorkType(emptyState: ProfileContentEmptyState, isSelf: Boolean): ProfileWorkType? {
    // An own profile never links anywhere, so ProfileEmptyState shows plain text rather than the
    // action layout for it.
    if (isSelf) return null

    return when (emptyState) {
        ProfileContentEmptyState.CHALLENGE,
        ProfileContentEmptyState.LIKED_CHALLENGE -> ProfileWorkType.CHALLENGE
        ProfileContentEmptyState.INSPIRATION,
        ProfileContentEmptyState.LIKED_INSPIRATION -> ProfileWorkType.INSPIRATION
        else -> null
    }
}

/**
 * Text for the non-clickable layout. The self branch covers only the states that have their own
 * wording and recurses once with isSelf false for the rest. The false branch lists every constant,
 * so the recursion always ends there.
 */
private fun getEmptyStateMessage(state: ProfileContentEmptyState, isSelf: Boolean = false): String {
    return if (isSelf) {
        when (state) {
            ProfileContentEmptyState.ACCOUNT_BANNED -> getString(R.string.pi_pit_profile_others_no_ban_user)
            ProfileContentEmptyState.ACCOUNT_CANCELLED -> getString(R.string.pi_pit_profile_others_no_logout)
            ProfileContentEmptyState.ACCOUNT_FAKE -> getString(R.string.pi_pit_profile_others_account_unavailable)
            ProfileContentEmptyState.ALL_LIKED -> getString(R.string.pi_pit_profile_self_no_likes)
            ProfileContentEmptyState.CHALLENGE -> getString(R.string.pi_pit_profile_self_no_chall)
            ProfileContentEmptyState.INSPIRATION -> getString(R.string.pi_pit_profile_self_no_ins)
            else -> getEmptyStateMessage(state, false)
        }
    } else {
        when (state) {
            ProfileContentEmptyState.ACCOUNT_BANNED -> getString(R.string.pi_pit_profile_others_no_ban_user)
            ProfileContentEmptyState.ACCOUNT_CANCELLED -> getString(R.string.pi_pit_profile_others_no_logout)
            ProfileContentEmptyState.ACCOUNT_FAKE -> getString(R.string.pi_pit_profile_others_account_unavailable)
            ProfileContentEmptyState.ALL_LIKED -> getString(R.string.pi_pit_profile_others_no_likes)
            ProfileContentEmptyState.ALL_WORKS,
            ProfileContentEmptyState.GENERIC -> getString(R.string.pi_pit_profile_others_no_works)

            // Title and description are joined with no separator. This text is shown only when
            // there is no work type. For example, an own profile with LIKED_CHALLENGE has no self
            // case, falls through to this branch, and gets the two strings run together.
            ProfileContentEmptyState.CHALLENGE -> getString(R.string.pi_pit_profile_others_no_challengeyet) + getString(R.string.pi_pit_profile_others_no_challengeyet_des)
            ProfileContentEmptyState.INSPIRATION -> getString(R.string.pi_pit_profile_others_no_inspiration) + getString(R.string.pi_pit_profile_others_no_inspiration_des)
            ProfileContentEmptyState.LIKED_CHALLENGE -> getString(R.string.pi_pit_profile_others_no_chall_cat) + getString(R.string.pi_pit_profile_others_no_chall_cat_des)
            ProfileContentEmptyState.LIKED_INSPIRATION -> getString(R.string.pi_pit_profile_others_no_ins_cat) + getString(R.string.pi_pit_profile_others_no_ins_cat_des)
        }
    }
}

/**
 * Fixed-height grey panel holding one line of text. The text hangs from the top centre and is
 * pushed down 184dp, a little over half of 349dp. This keeps its top edge fixed whatever the line
 * count, instead of centring it.
 */
@Composable
fun ProfileStateLabel(text: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(labelWidth)
            .background(backgroundColor),
        contentAlignment = Alignment.TopCenter
    ) {
        Text(
            text = text,
            modifier = Modifier.offset(y = 184.dp),
            color = textColor,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Two stacked, centred lines: the title, then the subtitle followed by a 16dp circular chip
 * holding a 12dp arrow. It has no click handling of its own; ProfileEmptyState makes the enclosing
 * column clickable.
 */
@Composable
fun ProfileEmptyStateActionText(text: String, actionText: String) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = text,
            color = textColor,
            fontSize = 14.sp,
            lineHeight = 21.sp,
            textAlign = TextAlign.Center,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = actionText,
                color = textColor,
                fontSize = 14.sp,
                lineHeight = 21.sp,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.width(4.dp))
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(color = Color(0x0D1C2B2B), shape = CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.profile_right),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    colorFilter = ColorFilter.tint(iconTint)
                )
            }
        }
    }
}

@Composable
fun ProfileLoadingIndicator(width: Dp = labelWidth, color: Color = backgroundColor) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(width)
            .background(color)
            .semantics(mergeDescendants = false) {
                // Gives accessibility services a spoken description and marks the node as an
                // indeterminate progress bar, so it is announced as loading with no known amount.
                contentDescription = getString(R.string.pi_pit_a11y_contentlegalaudit_scanningtherequest)
                progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
            },
        contentAlignment = Alignment.Center
    ) {
        // A 24dp animation loaded by asset path and centred in the panel.
        LottieImage(
            modifier = Modifier
                .size(24.dp),
            path = "global_loading_black.json"
        )
    }
}

@Composable
fun ProfileEmptyState(
    emptyState: ProfileContentEmptyState,
    isSelf: Boolean,
    onTargetClick: (ProfileWorkType) -> Unit
) {
    // Both values are recomputed on every recomposition from the two inputs; no state is kept.
    val message = getEmptyStateMessage(emptyState, isSelf)
    val workType = getWorkType(emptyState, isSelf)
    // Only states that link to a work type get a click handler. The lambda captures the non-null
    // workType, so onTargetClick always receives a real type.
    val clickableModifier = if (workType != null) {
        Modifier.throttledClickable {
            onTargetClick(workType)
        }
    } else {
        Modifier
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(labelWidth)
            .background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        // The click modifier comes after the padding, so the 24dp bottom padding lies outside the
        // tappable area. The 213dp width narrows both the text wrapping and the tap target.
        Column(
            modifier = Modifier
                .width(213.dp)
                .padding(bottom = bottomPadding)
                .then(clickableModifier),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The icon is 52dp, followed by a 12dp gap before the text.
            Box(
                modifier = Modifier.size(52.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = emptyState.getEmptyStateIconRes()),
                    contentDescription = null,
                    modifier = Modifier.size(52.dp),
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // Example: someone else's CHALLENGE gives workType CHALLENGE, so the title and
            // description show as the clickable action row. The same state on one's own profile
            // gives null, so the self_no_chall message appears as one plain line.
            if (workType == null) {
                Text(
                    text = message,
                    color = textColor,
                    fontSize = 14.sp,
                    lineHeight = 21.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )
            } else {
                // The title and subtitle come from the dedicated helpers, not from message, which
                // is unused on this path.
                ProfileEmptyStateActionText(getEmptyStateTitle(emptyState), getEmptyStateSubtitle(emptyState))
            }
        }
    }
}
